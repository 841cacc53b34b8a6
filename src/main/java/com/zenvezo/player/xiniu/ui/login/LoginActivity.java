/*
 * SMS-code login screen. initViews binds the widgets and builds the tappable agreement text, and
 * initData wires the click handlers. Tapping send-code checks the phone number, then asks the
 * presenter to send a code; the presenter answers through onSendCodeResult, which starts the
 * countdown. Tapping login checks the agreement box, the phone number, the presenter's sequence
 * number and the 6-character code, then hands a LoginInfo to LoginHelper. The outcome comes back
 * as a "login_complete" event in onEvent, so the subscription made in initPresenter must exist
 * before any login is submitted.
 */
package com.zenvezo.player.xiniu.ui.login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.CountDownTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.event.LoginCompleteEvent;
import com.zenvezo.player.xiniu.ui.login.LoginContract;
import com.zenvezo.player.xiniu.ui.login.LoginPresenterImpl;

import app.event.EventBus;
import app.track.StatisticUtils;
import analytics.PageSource;
import analytics.TrackingEvent;
import login.LoginHelper;
import span.ClickableSpanCompat;
import router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/login/activity")
public class LoginActivity extends AppMVPActivity<LoginContract.LoginPresenter<LoginContract.LoginView>> implements LoginContract.LoginView, EventBus.EventListener {

    /**
     * The view fields are null until initViews assigns them from the layout, so nothing may touch
     * them before that call.
     */
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView errorTip;
    public CheckBox agreementCheck;
    public CountDownTextView sendCodeButton;
    public TextView loginButton;
    public TextView agreementText;
    /**
     * Shown only when LoginHelper reports that its auth page is showing; otherwise it is gone from
     * the layout.
     */
    public TextView oneLoginButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginContract.LoginPresenter<LoginContract.LoginView> createPresenter() {
        return new LoginPresenterImpl(this);
    }

    /**
     * Writes into the inline tip under the form and replaces any earlier text; used for both local
     * validation errors and server errors.
     */
    public final void showError(String err) {
        errorTip.setText(err);
    }

    /**
     * 查找str符号下标
     */
    public final ArrayList<Integer> findIndexes(String search, String str) {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        if (StringUtils.isEmpty(search)) {
            return indexes;
        }
        // Finds non-overlapping matches, because each search resumes after the end of the previous
        // match. For example, "协议" in "用户协议和隐私协议" gives indexes 2 and 7.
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
        // Every occurrence of str in text gets its own clickable span, so a name that appears
        // twice is linked twice.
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
            // The span covers exactly the matched characters [index, index + length).
            build.setSpan(clickableSpanCompat, index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setupAgreementText() {
        // The link colour is resolved once and shared by every agreement link.
        int agreeColor = ResourcesCompat.getColor(getResources(), R.color.app_splash_color, null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Agreement names and URLs come from the init info cached under "app_init".
        AppInitInfo appInitInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        List<AgreementInfo> names = appInitInfo.getAgreementList();
        for (AgreementInfo agreementItem : names) {
            // An empty builder means this is the first name, so no separator is added. Names A, B
            // and C become "A和B和C".
            if (StringUtils.isEmpty(builder)) { // 第一次
            } else {
                builder.append("和"); // 用户协议和隐私协议
            }
            builder.append(agreementItem.getName());
        }
        // Linking runs only after the full text is built, so the indexes found in
        // builder.toString() line up with positions in the builder itself.
        for (AgreementInfo agreementItem : names) {
            linkAgreement(builder, agreementItem.getName(), agreementItem.getUrl(), agreeColor, builder.toString());
        }
        // Without a LinkMovementMethod the TextView does not route taps to its ClickableSpans.
        agreementText.setMovementMethod(new LinkMovementMethod());
        agreementText.setText(builder);
        // The checkbox starts in the state that the init info asks for.
        agreementCheck.setChecked(appInitInfo.getLoginAgreementChecked());
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The subscription is tied to disposables, so it ends with them; only the "login_complete"
        // tag reaches onEvent.
        EventBus.getInstance().subscribeTag(this, disposables, "login_complete");
    }

    @Override
    public void initData() {
        super.initData();
        // The back icon is looked up and wired here rather than kept in a field.
        findView(R.id.iv_back_login).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        oneLoginButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        phoneEdit = (EditText) findView(R.id.et_login_phone);
        codeEdit = (EditText) findView(R.id.et_login_code);
        sendCodeButton = (CountDownTextView) findView(R.id.tv_send_msg_code);
        agreementCheck = (CheckBox) findView(R.id.cb_login_agreement);
        agreementText = (TextView) findView(R.id.tv_login_agreement);
        errorTip = (TextView) findView(R.id.login_error_tip);
        loginButton = (TextView) findView(R.id.tv_login_login);
        oneLoginButton = (TextView) findView(R.id.tv_one_login);
        oneLoginButton.setVisibility(LoginHelper.getInstance().isAuthPageShowing() ? View.VISIBLE : View.GONE);
        setupAgreementText();
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int viewId = v.getId();
        // Back reports a LOG_OUT_CLICK event for the "my" page source, then closes the screen.
        if (viewId == R.id.iv_back_login) {
            HashMap map = new HashMap<>();
            map.put("click", "");
            StatisticUtils.reportPageEvent(PageSource.my.getKey(), PageSource.my.getDisplayName(),
                    TrackingEvent.LOG_OUT_CLICK.getEventName(), TrackingEvent.LOG_OUT_CLICK.getDescription(), map, 2);
            finish();
        } else if (viewId == R.id.tv_one_login) {
            StatisticUtils.reportEventWithExtras("yzmdl", "click", "yjdlqh", null, "点击", null, null, null, null);
            // Hands control to LoginHelper's direct login flow; its result also arrives as a
            // "login_complete" event.
            LoginHelper.getInstance().startDirectLogin(this);
        } else if (viewId == R.id.tv_login_login) {
            // The checks run in a fixed order: agreement, phone, sequence number, code. Each
            // returns at the first failure, so only one message is shown.
            if (!agreementCheck.isChecked()) {
                showToast("请先同意并勾选协议");
                return;
            }
            String phone = phoneEdit.getText().toString().trim();
            if (!RegexUtils.isMobileExact(phone)) {
                showError("请输入正确的手机号码");
                return;
            }
            // The sequence number stays null until a send-code request succeeds, so a code must
            // have been requested before login can be submitted.
            if (StringUtils.isEmpty((getPresenter().getSeqNo()))) {
                showError("请点击获取最新验证码");
                return;
            }
            String code = codeEdit.getText().toString().trim();
            // The trimmed code must be exactly 6 characters. "12345" is rejected, and so is
            // "1234567".
            if (StringUtils.isEmpty(code) || code.length() != 6) {
                showError("请输入正确的验证码");
                return;
            }
            LoginInfo info = new LoginInfo();
            info.setLoginType(LoginInfo.LOGIN_TYPE_SMS);
            info.setMsgType(LoginInfo.MSG_TYPE_CODE);
            info.setPhone(phone);
            info.setCode(code);
            info.setSeqNo(getPresenter().getSeqNo());
            // The button stays disabled until onEvent re-enables it on "login_complete", which
            // blocks duplicate submissions.
            loginButton.setEnabled(false);
            LoginHelper.getInstance().submitLogin(info);
            StatisticUtils.reportEventWithExtras("yzmdl", "click", "yzmdl", null, "点击", null, null, null, null);
        } else if (viewId == R.id.tv_send_msg_code) {
            String phone = phoneEdit.getText().toString().trim();
            if (!RegexUtils.isMobileExact(phone)) {
                showError("请输入正确的手机号码");
                return;
            }
            // Taps are ignored while a countdown is running.
            if (sendCodeButton.isCountDowning()) {
                return;
            }
            // The flag is set before the request goes out, so a second tap during the request is
            // also ignored. onSendCodeResult clears it and starts the real countdown only on
            // success.
            sendCodeButton.setCountDowning(true);
            getPresenter().sendCode(phone);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown timer; the null check covers destruction before initViews assigned
        // the button.
        if (sendCodeButton != null) {
            sendCodeButton.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events that arrive after the screen has finished, or null events, are dropped.
        if (isFinished() || event == null) {
            return;
        }
        if (TextUtils.equals("login_complete", event.getTag())) {
            Object obj = event.getContent();
            // Other content types under this tag are ignored and leave the button disabled.
            if (obj instanceof LoginCompleteEvent) {
                loginButton.setEnabled(true);
                LoginCompleteEvent loginCompleteEvent = (LoginCompleteEvent) obj;
                // A failure shows the message both as a toast and in the tip; a success closes the
                // screen.
                if (!loginCompleteEvent.getSucceed()) {
                    String errMsg = loginCompleteEvent.getErrMsg();
                    showToast(errMsg);
                    showError(errMsg);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onSendCodeResult(boolean succeed, String errMsg) {
        // Clears the in-flight flag set in onClick whatever the outcome.
        sendCodeButton.setCountDowning(false);
        if (succeed) {
            sendCodeButton.start();
            // The number shown is read from the field now, so it reflects any edit made after the
            // request was sent.
            showError("已发送验证码至" + phoneEdit.getText());
        } else {
            showError(errMsg);
        }
    }

}
