/*
 * Fragment form of the web page screen. The URL comes from its arguments or from the host
 * activity's intent. loadUrl builds AgentWeb once from overridable hooks and reuses its loader
 * afterwards, and pause, resume and destroy are passed on to AgentWeb. Unlike the activity, it
 * does not react to titles, finished pages or errors, and the host must drive key handling through
 * handleKeyEvent.
 */
package com.app.base.ui.web.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.R;
import com.app.base.ui.base.AppBaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;

import java.util.HashMap;
import java.util.Map;

import websettings.CustomWebSettings;

@Route(path = "/web/fragment")
public class WebFragment extends AppBaseFragment
        implements BaseWebChromeClient.TitleListener, BaseWebViewClient.WebViewListener {

    /**
     * 网页页面容器
     */
    public LinearLayout webContainer;

    /**
     * 网页加载地址
     */
    public String url = null;

    /**
     * AgentWeb布局
     */
    public AgentWeb agentWeb;

    public static WebFragment newInstance(String url) {
        // The URL travels in the arguments bundle under the key url, which initData reads back.
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_layout_web;
    }

    /**
     * 网页js交互项
     */
    public HashMap<String, Object> getJsInterfaces() {
        return null;
    }

    /**
     * 网页加载请求头
     */
    public HashMap<String, String> getHttpHeaders() {
        return null;
    }

    /**
     * 网页设置
     */
    public IAgentWebSettings getWebSettings() {
        return CustomWebSettings.create();
    }

    @Override
    public void initData() {
        // Expects arguments to be set, as newInstance does. Arguments take priority; the host
        // activity's url intent extra is only used when they hold none.
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                url = intent.getStringExtra("url");
            }
        }
        loadUrl(url);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // loadUrl needs this container to be found already. Without it, setupAgentWebParent
        // returns null and the builder chain is called on that result.
        webContainer = view.findViewById(R.id.ll_web_container);
    }

    /**
     * 网页布局
     */
    public IWebLayout getWebLayout() {
        return null;
    }

    /**
     * 网页视图
     */
    public WebView getWebView() {
        return null;
    }

    public void loadUrl(String url) {
        // AgentWeb is built on the first call only. Later calls load the new URL through the
        // existing loader.
        if (agentWeb == null) {
            AgentWeb.CommonBuilder agentWebBuilder = setupAgentWebParent(AgentWeb.with(this))
                    .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.default_color_guide))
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
                // Extra headers are registered only for this first URL.
                agentWebBuilder.additionalHttpHeader(url, httpHeaderMap);
            }

            this.agentWeb = agentWebBuilder.interceptUnkownUrl().createAgentWeb().ready().go(url);
        } else {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    public AgentWeb.IndicatorBuilder setupAgentWebParent(AgentWeb.AgentBuilder agentWebBuilder) {
        // Places the web view in the container, filling it in both directions. Returns null when
        // the builder or the container is missing.
        return agentWebBuilder != null && webContainer != null
                ? agentWebBuilder.setAgentWebParent(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                : null;
    }

    public String getUrl() {
        // Returns the URL resolved in initData, not the page shown after in-page navigation.
        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        // The web lifecycle calls run before the fragment's own pause and resume callbacks.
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

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Fragments get no key callbacks of their own, so the host activity must call this. False
        // means AgentWeb did not consume the key or does not exist yet.
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
