/*
 * Base screen that shows one web page in an AgentWeb view. initPresenter resolves the URL and
 * title. loadUrl then builds AgentWeb once from overridable hooks for settings, layout, WebView,
 * JavaScript interfaces and headers, and reuses its loader afterwards. The web clients report page
 * titles, finished pages and URL decisions back to this activity. The activity's pause, resume and
 * destroy calls are forwarded to AgentWeb's lifecycle, and back navigation goes through the web
 * history before the screen closes.
 */
package com.app.base.ui.web.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.utils.ToastUtils2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;

import java.util.HashMap;
import java.util.Map;

import log.Logger;
import websettings.CustomWebSettings;

/**
 * description : 网页页面基类
 */
public class BaseWebActivity extends AppBaseActivity
        implements BaseWebChromeClient.TitleListener, BaseWebViewClient.WebViewListener {

    /** 网页额外标题*/
    public CharSequence title = null;
    /** 网页加载地址*/
    public String url = null;
    /** 网页页面容器*/
    public LinearLayout webContainer;
    /** AgentWeb布局*/
    public AgentWeb agentWeb;
    /** 网页底部容器*/
    public FrameLayout bottomContainer;

    @Override
    public int getLayoutId() {
        return R.layout.base_layout_web;
    }

    /**
     * 网页底部布局
     */
    public int getBottomLayoutId() {
        // Zero means no bottom area. A positive layout id is inflated into the bottom container by
        // initPresenter.
        return 0;
    }

    /**
     * 网页js交互项
     */
    public HashMap<String, Object> getJsInterfaces() {
        // A null or empty map adds no JavaScript interfaces. Each entry is registered under its
        // key.
        return null;
    }

    /**
     * 网页加载请求头
     */
    public HashMap<String, String> getHttpHeaders() {
        // A null or empty map adds no extra request headers. The headers are attached for the URL
        // passed to the first loadUrl call.
        return null;
    }

    @Override
    public int getTransparentBarColorRes() {
        return R.color.white;
    }

    /**
     * 网页默认地址
     */
    public String getDefaultUrl() {
        // This is the fallback when the intent has no URL. The base version returns the
        // still-empty url field, so the screen finishes unless a subclass overrides it.
        return url;
    }

    /**
     * 网页设置
     */
    public IAgentWebSettings getWebSettings() {
        return CustomWebSettings.create();
    }

    /**
     * 网页布局
     */
    public IWebLayout getWebLayout() {
        // Null leaves the builder's own layout in place. The same holds for getWebView below.
        return null;
    }

    /**
     * 网页视图
     */
    public WebView getWebView() {
        return null;
    }

    @Override
    public void initPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }

        // An intent URL takes priority, and only an empty one falls back to getDefaultUrl. With
        // neither, the screen closes before any web view is built.
        if (TextUtils.isEmpty(url)) {
            url = getDefaultUrl();
        }

        Logger.e("web url : " + url);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        if (getBottomLayoutId() > 0) {
            bottomContainer = findView(R.id.view_web_bottom);
            getLayoutInflater().inflate(getBottomLayoutId(), bottomContainer, true);
        }

        // A title from the intent stays fixed, because onTitleReceived then ignores page titles.
        if (!TextUtils.isEmpty(title)) {
            setCenterTitle(title);
        }

        // Must be set before loadUrl. setupAgentWebParent returns null without it, and the
        // builder chain depends on that result.
        webContainer = findView(R.id.ll_web_container);
        loadUrl(url);
    }

    public void loadUrl(String url) {
        // The first call builds AgentWeb and loads the URL. Later calls, such as a refresh, reuse
        // its loader and skip the hooks.
        if (agentWeb == null) {
            AgentWeb.CommonBuilder agentWebBuilder = setupAgentWebParent(AgentWeb.with(this))
                    .useDefaultIndicator(ContextCompat.getColor(this, R.color.default_webview_indicator_color))
                    .setAgentWebWebSettings(getWebSettings())
                    .setWebViewClient(new BaseWebViewClient(this))
                    .setWebChromeClient(new BaseWebChromeClient(this))
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);

            if (getWebLayout() != null) {
                agentWebBuilder.setWebLayout(getWebLayout());
            }

            if (getWebView() != null) {
                agentWebBuilder.setWebView(getWebView());
            }

            HashMap<String, Object> jsInterfaceMap = getJsInterfaces();
            if (jsInterfaceMap != null && jsInterfaceMap.size() > 0) {
                for (Map.Entry<String, Object> entry : jsInterfaceMap.entrySet()) {
                    agentWebBuilder.addJavascriptInterface(entry.getKey(), entry.getValue());
                }
            }

            HashMap<String, String> httpHeaderMap = getHttpHeaders();
            if (httpHeaderMap != null && httpHeaderMap.size() > 0) {
                agentWebBuilder.additionalHttpHeader(url, httpHeaderMap);
            }
            // interceptUnkownUrl, strict security checks and asking before opening other apps
            // apply to every page this view loads.
            agentWeb = agentWebBuilder.interceptUnkownUrl().createAgentWeb().ready().go(url);
        } else {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    public AgentWeb.IndicatorBuilder setupAgentWebParent(AgentWeb.AgentBuilder agentWebBuilder) {
        return agentWebBuilder != null && webContainer != null
                ? agentWebBuilder.setAgentWebParent(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                : null;
    }

    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(msg);
        }
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        // Page titles only fill the header when no intent title was given, and empty page titles
        // are skipped.
        if (TextUtils.isEmpty(this.title)
                && !TextUtils.isEmpty(title)) {
            setCenterTitle(title);
        }
    }

    @Override
    public void onRefreshRequested() {
        // Reloads the URL resolved at start, not the page the user has navigated to.
        loadUrl(url);
    }

    @Override
    public void onCloseAllClick(View v) {
        CustomDialog dialog = new CustomDialog(this, false);
        dialog.setHeaderText(R.string.close_all_default_title);
        dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public boolean isCloseAllEnabled() {
        return true;
    }

    @Override
    public void onNavigationClick() {
        // Steps back in the web history first. The screen finishes when there is no page to go
        // back to or no web view.
        if (agentWeb == null || !agentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed after the base teardown. The field is then cleared, so later
        // key or back events see no web view.
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the base callback here, and resumed before it in onResume
        // below.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets key events first; for example, back steps through the history. Keys it
        // does not handle fall through to the default handling.
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        resetLoadState();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false leaves every navigation to the WebView itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
