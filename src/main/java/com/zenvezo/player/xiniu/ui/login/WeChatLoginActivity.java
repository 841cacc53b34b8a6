/*
 * WeChat login screen. It builds the same tappable agreement text as the SMS screen and, on a
 * login tap, sends a WeChat auth request through WeChatHelper. A "wechat_authorized" event carries
 * the WeChat code, which is submitted to LoginHelper as a WeChat-type login. A failed
 * "login_complete" shows a toast, and "user_info_changed" closes the screen. wechatLoginPending
 * blocks repeat requests until onPause clears it.
 */
package com.zenvezo.player.xiniu.ui.login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.base.AppMVPActivity;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.event.LoginCompleteEvent;
import com.zenvezo.player.xiniu.ui.login.LoginContract;
import com.zenvezo.player.xiniu.ui.login.LoginPresenterImpl;

import app.event.EventBus;
import app.track.StatisticUtils;
import login.LoginHelper;
import wechat.WeChatHelper;
import span.ClickableSpanCompat;
import router.Router;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/activity/wechat")
public class WeChatLoginActivity extends AppMVPActivity<LoginContract.LoginPresenter<LoginContract.LoginView>> implements LoginContract.LoginView, EventBus.EventListener {

    public CheckBox agreementCheck;
    public TextView agreementText;
    public TextView loginButton;
    /**
     * Set from sendAuthRequest's return value and cleared in onPause, once this screen leaves the
     * foreground.
     */
    public boolean wechatLoginPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_wechat;
    }

    @Override
    public LoginContract.LoginPresenter<LoginContract.LoginView> createPresenter() {
        return new LoginPresenterImpl(this);
    }

    /**
     * 查找str符号下标
     */
    public final ArrayList<Integer> findIndexes(String search, String str) {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        if (StringUtils.isEmpty(search)) {
            return indexes;
        }
        // Matching resumes after the end of each match, so matches never overlap; an empty search
        // string yields an empty list.
        Integer index = search.indexOf(str);
        while (index != -1) {
            indexes.add(index);
            index = search.indexOf(str, index + str.length());
        }
        return indexes;
    }

    /**
     * 关联链接
     *
     * @param build 内容
     * @param str   要连接的文字
     * @param url   地址
     * @param color 显示颜色
     * @param text  查找目标
     */
    public final void linkAgreement(SpannableStringBuilder build, String str, String url, int color, String text) {
        // Each occurrence gets a span that opens "/web/activity" with the agreement URL and its
        // name as the title.
        ArrayList<Integer> indexes = findIndexes(text, str);
        for (Integer index : indexes) {
            ClickableSpanCompat clickableSpanCompat = new ClickableSpanCompat(new ClickableSpanCompat.OnSpanClickListener() {
                @Override
                public void onClick(View widget) {
                    Router.build("/web/activity")
                            .withString("url", url)
                            .withString("title", str)
                            .navigation();
                }
            }, color);
            build.setSpan(clickableSpanCompat, index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setupAgreementText() {
        int agreeColor = ResourcesCompat.getColor(getResources(), R.color.app_splash_color, null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        AppInitInfo appInitInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        List<AgreementInfo> names = appInitInfo.getAgreementList();
        for (AgreementInfo agreementItem : names) {
            // Names are joined with "和", and no separator goes before the first one.
            if (StringUtils.isEmpty(builder)) { // 第一次
            } else {
                builder.append("和"); // 用户协议和隐私协议
            }
            builder.append(agreementItem.getName());
        }
        // Linking runs after the whole text exists, so the indexes match positions in the builder.
        for (AgreementInfo agreementItem : names) {
            linkAgreement(builder, agreementItem.getName(), agreementItem.getUrl(), agreeColor, builder.toString());
        }
        // Needed for the ClickableSpans to receive taps.
        agreementText.setMovementMethod(new LinkMovementMethod());
        agreementText.setText(builder);
        agreementCheck.setChecked(appInitInfo.getLoginAgreementChecked());
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // All three tags are routed to onEvent and tied to disposables.
        EventBus.getInstance().subscribeTags(this, disposables, "wechat_authorized",
                "login_complete", "user_info_changed");
    }

    @Override
    public void initData() {
        super.initData();
        // Only the login button is wired here.
        loginButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        agreementCheck = (CheckBox) findView(R.id.cb_login_agreement);
        agreementText = (TextView) findView(R.id.tv_login_agreement);
        loginButton = (TextView) findView(R.id.tv_login_login);
        setupAgreementText();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int viewId = v.getId();
        // Reports the back-click event, then closes the screen.
        if (viewId == R.id.iv_back_login) {
            StatisticUtils.reportEventWithExtras("yzmdl", "click", "fh", null, "点击", null, null, null, null);
            finish();
        } else if (viewId == R.id.tv_login_login) {
            if (!agreementCheck.isChecked()) {
                showToast("请先同意并勾选协议");
                return;
            }
            // Taps are ignored while pageState reports busy.
            if (!pageState.isBusy()) {
                if (!wechatLoginPending) {
                    // Stores the result, so only a request that was actually sent blocks further
                    // taps.
                    wechatLoginPending = WeChatHelper.getInstance().sendAuthRequest();
                } else {
                    // While a request is pending, a second tap shows a toast instead of sending
                    // again.
                    showToast(getString(R.string.login_opening_wechat));
                }
            }
        }
    }

    @Override
    public void onEvent(EventBus.Event event) {
        if (isFinished() || event == null) {
            return;
        }
        if (TextUtils.equals("login_complete", event.getTag())) {
            Object obj = event.getContent();
            if (obj instanceof LoginCompleteEvent) {
                LoginCompleteEvent loginCompleteEvent = (LoginCompleteEvent) obj;
                // Only failures are handled here; a successful login closes the screen through
                // "user_info_changed".
                if (!loginCompleteEvent.getSucceed()) {
                    String errMsg = loginCompleteEvent.getErrMsg();
                    showToast(errMsg);
                }
            }
        } else if (TextUtils.equals("user_info_changed", event.getTag())) {
            finish();
        } else if (TextUtils.equals("wechat_authorized", event.getTag())) {
            LoginInfo info = new LoginInfo();
            info.setLoginType(LoginInfo.LOGIN_TYPE_WECHAT);
            // String.valueOf turns null content into the text "null" rather than throwing.
            info.setWechatCode(String.valueOf(event.getContent()));
            LoginHelper.getInstance().submitLogin(info);
        }
    }

    /**
     * Left empty because this screen never sends SMS codes.
     */
    @Override
    public void onSendCodeResult(boolean succeed, String errMsg) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag lets a user who comes back without finishing authorization tap login
        // again.
        if (wechatLoginPending) {
            wechatLoginPending = false;
        }
    }

}
