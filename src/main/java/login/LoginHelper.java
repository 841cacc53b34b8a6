/*
 * Drives one-tap phone-number login through the UMVerify SDK and falls back to the SMS login
 * screen whenever that path is switched off or fails. startLogin stores the context, blocks repeat
 * taps with loginBusy, shows a loading dialog and asks the SDK to check the environment. The SDK
 * then reports back through onTokenSuccess and onTokenFailed, which configure and open the
 * authorization page and, once a token arrives, hand it to submitLogin. submitLogin sends the
 * token with device details to the login API and broadcasts the outcome as a "login_complete"
 * event. All state lives in one shared instance, and release drops it so the next getInstance
 * starts over.
 */
package login;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.rx.SubscriptionBag;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.ToastUtils2;
import com.common.lib.utils.SpUtils;
import com.nirvana.tools.core.AppUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginVO;
import com.zenvezo.player.xiniu.domain.event.LoginCompleteEvent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.List;

import app.event.EventBus;
import app.track.StatisticUtils;
import app.user.UserSession;
import analytics.AppConfig;
import router.Router;
import log.Logger;
import api.AuthApi;

/**
 * Acts as the SDK's token listener: checkEnvironment and requestLoginToken both register this
 * object, so every SDK result for the environment check, the page launch and the token arrives in
 * the two callbacks below.
 */
public class LoginHelper implements UMTokenResultListener {
    public static LoginHelper instance = null;
    public UMVerifyHelper verifyHelper;
    public Context context;
    public LoadingDialog loadingDialog;
    /**
     * Set true right after the authorization page is requested on the environment-ready code, and
     * cleared by either branch of onTokenFailed; isAuthPageShowing exposes it.
     */
    public boolean authPageShowing = false;
    /**
     * True from the moment startLogin accepts a request until the SDK reports the page shown, a
     * failure, an unrecognised code or an exception; while it is true, further startLogin calls
     * return at once.
     */
    public boolean loginBusy = false;
    /**
     * Holds the API subscriptions made by submitLogin and submitCode; release cancels all of them.
     */
    public SubscriptionBag disposables = new SubscriptionBag();


    /**
     * Returns the shared helper, creating it on first use or after release has cleared it; the
     * second null check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public boolean isAuthPageShowing() {
        return authPageShowing;
    }
    private void onSwitchToSmsClicked(Context context) {
        ToastUtils2.show("切换到短信登录方式");
        // 埋点统计
        StatisticUtils.reportEventWithExtras("yjdl", "click", "yzmdl", null, "点击", null, null, null, null);
        switchToSmsLogin();
    }

    /**
     * Creates the SDK helper lazily with this object as listener, then starts the environment
     * check, whose result arrives in onTokenSuccess or onTokenFailed. This must run before
     * configureAuthPage and requestLoginToken, which use verifyHelper without a null check.
     */
    public final void checkEnvironment(Context context) {
        if(verifyHelper == null){
            verifyHelper = UMVerifyHelper.getInstance(context, this);
        }
        verifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * Registers the replacement switch button and builds the authorization page UI. It is called
     * from onTokenSuccess only after the environment check succeeds, so verifyHelper is already
     * set.
     */
    public final void configureAuthPage(Context context) {
        float switchTopMarginDp = 350;
        //自定义切换到其他登录方式的按钮用来覆盖原有按钮
        verifyHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setRootViewId(UMAuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setView(createOtherLoginView(context, switchTopMarginDp))
                .setCustomInterface((customInterfaceContext) -> onSwitchToSmsClicked(customInterfaceContext))
                .build());

        // Android 8.0 跟随下层 Activity 的方向，其余版本为传感器竖屏
        int screenOrientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        verifyHelper.expandAuthPageCheckedScope(true);
        // 协议
        List<AgreementInfo> agreementList = SpUtils.getObject("app_init", AppInitInfo.class).getAgreementList();

        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setScreenOrientation(screenOrientation)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne(agreementList.get(0).getName(), agreementList.get(0).getUrl())
                .setAppPrivacyTwo(agreementList.get(1).getName(), agreementList.get(1).getUrl())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#133160"))
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_login_check))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_login_uncheck))
                .setNavHidden(false)
                .setNavReturnHidden(false)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.round_arrow_back_ios_new_24))
                .setNavText("")
                .setNavColor(Color.WHITE)
                .setSwitchAccHidden(true)
                .setLogoHidden(false)
                .setLogoWidth(90)
                .setLogoHeight(90)
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setWebViewStatusBarColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavTextColor(Color.BLACK)
                .setWebNavTextSize(18)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_button_play_enabled))
                .create());
    }
    /**
     * Completes the LoginInfo with the build's bundle name and channel, state 3, and the device
     * model, device, brand, manufacturer and id, then posts it to the login API on the schedulers
     * from RxSchedulers. Both outcomes post a LoginCompleteEvent on "login_complete". Only direct
     * one-tap logins act on the authorization page afterwards: it is closed on success, and on
     * failure the flow switches to SMS.
     */
    public void submitLogin(@NonNull LoginInfo loginInfo) {
        loginInfo.setBundleName(AppConfig.bundleName);
        loginInfo.setChannel(AppConfig.channel);
        loginInfo.setState(3);
        loginInfo.setMobileModel(DeviceUtils.getModel());
        loginInfo.setMobileDevice(Build.DEVICE);
        loginInfo.setMobileType(Build.BRAND);
        loginInfo.setMobileBrand(DeviceUtils.getManufacturer());
        loginInfo.setDeviceId(DeviceUtils.getUniqueDeviceId());

        AuthApi.INSTANCE.login(loginInfo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<LoginVO>(disposables) {
                    @Override
                    public void onSuccess(LoginVO loginVO) {
                        super.onSuccess(loginVO);
                        // 标识新人登录完成
                        SpUtils.put("is_first_login", false);

                        // An empty or null hint removes any stored one, so a hint from an earlier
                        // login is not shown again.
                        if (TextUtils.isEmpty(loginVO.getFirstLoginRewardHint())) {
                            SpUtils.remove("first_login_reward_hint");
                        }else {
                            SpUtils.put("first_login_reward_hint", loginVO.getFirstLoginRewardHint());
                        }
                        // 更新用户信息
                        UserSession.refreshUser();
                        EventBus.getInstance().postEvent("login_complete", new LoginCompleteEvent(true, null));

                        // SMS-code logins also reach this callback, and they have no authorization
                        // page to close.
                        if (loginInfo.isLoginTypeDirect()) {
                            quitAuthPage();
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        EventBus.getInstance().postEvent("login_complete", new LoginCompleteEvent(false, msg));
                        if (loginInfo.isLoginTypeDirect()) {
                            ToastUtils2.show("一键登录失败，切换验证码登录");
                            switchToSmsLogin();
                        }
                    }
                });
    }


    /**
     * Called when the SDK cannot pass the environment check or open the page. It first clears the
     * busy flag and the dialog so the user can try again, then parses the result JSON for its
     * code. Code 700000 only closes the page; any other code closes it and also opens the SMS
     * screen with a toast.
     */
    @Override
    public void onTokenFailed(String result) {
        Logger.e("唤起授权页失败：" + result);
        loginBusy = false;
        dismissLoadingDialog();
        String code = UMTokenRet.fromJson(result).getCode();
        // 返回码 700000 时直接关闭授权页
        if ("700000".equals(code)) {
            authPageShowing = false;
            quitAuthPage();
        } else {
            // Like the 700000 branch, this branch clears authPageShowing.
            authPageShowing = false;
            switchToSmsLogin();
            ToastUtils2.show("一键登录唤起失败，切换到短信登录方式");
        }
    }

    /**
     * Dispatches on the SDK result code. Environment-ready configures and opens the page;
     * page-shown clears the busy state and the dialog; token-received submits a direct login. Any
     * other code, or an exception while parsing, clears the busy flag and falls back to SMS. The
     * loading dialog stays up until the page-shown code or a failure arrives.
     */
    @Override
    public void onTokenSuccess(String result) {
        try {
            Logger.e("sdk onTokenSuccess：" + UMTokenRet.fromJson(result).getCode());
            UMTokenRet tokenRet = UMTokenRet.fromJson(result);
            // 环境检查成功回调
            if ("600024".equals(tokenRet.getCode())) {
                // 配置授权页
                configureAuthPage(context);
                // 拉起授权页
                requestLoginToken(context);
                // Set once the page request is sent, before the SDK confirms the page opened;
                // onTokenFailed resets it if the launch fails.
                authPageShowing = true;
            }
            // 拉起授权页成功回调
            else if ("600001".equals(tokenRet.getCode())) {
                Logger.e("唤起授权页成功：" + result);
                // 重置标志位
                loginBusy = false;
                dismissLoadingDialog();
            }
            // 一键登录获取 token 成功，返回码600000
            else if ("600000".equals(tokenRet.getCode())) {
                // The token and the SDK request id travel as token and verifyId, marked with the
                // direct login type so that submitLogin's callbacks act on the authorization page.
                String token = tokenRet.getToken();

                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setLoginType(LoginInfo.LOGIN_TYPE_DIRECT);
                loginInfo.setToken(token);
                loginInfo.setVerifyId(tokenRet.getRequestId());
                submitLogin(loginInfo);

                // 埋点统计
                StatisticUtils.reportEventWithExtras("yjdl", "click", "yjdl", null, "点击", null, null, null, null);
            } else {
                // 其他错误码
                loginBusy = false;
                switchToSmsLogin();
            }
        } catch (Exception e) {
            Logger.logException("LoginHelper", e);
            loginBusy = false;
            switchToSmsLogin();
        }
    }

    /**
     * Re-registers this object as the auth listener and asks the SDK for a login token with a
     * timeout argument of 1500; the page-shown and token codes come back through onTokenSuccess.
     */
    public final void requestLoginToken(@NonNull Context context) {
        verifyHelper.setAuthListener(LoginHelper.this);
        verifyHelper.getLoginToken(context, 1500);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void hideLoginLoading() {
        if (verifyHelper != null) {
            verifyHelper.hideLoginLoading();
        }
    }

    /**
     * Hides the SDK's loading indicator before closing the page; both steps are skipped once
     * release has cleared verifyHelper.
     */
    public final void quitAuthPage() {
        hideLoginLoading();
        if (verifyHelper != null) {
            verifyHelper.quitLoginPage();
        }
    }

    /**
     * Closes any open authorization page first, so the SMS screen does not open beneath it.
     */
    public final void switchToSmsLogin() {
        quitAuthPage();
        //跳转短信登录页面
        Router.navigate("/login/activity");
    }

    /**
     * Builds the replacement switch button: 50 dp high, centred horizontally, placed
     * switchTopMarginDp dp below the top of its parent.
     */
    public final View createOtherLoginView(Context context, float switchTopMarginDp) {
        TextView otherLoginView = new TextView(context);
        // 使用RelativeLayout来处理X和Y的偏移
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(context, 50f));
        // 设置绝对位置（X, Y）
        int leftMargin = 0; // 固定X坐标
        // The top margin follows switchTopMarginDp; configureAuthPage passes 350 dp, which is
        // converted to pixels for the current screen density.
        int topMargin = AppUtils.dp2px(context, switchTopMarginDp);
        params.setMargins(leftMargin, topMargin, 0, 0); // 设置左边和上边的边距
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        otherLoginView.setText("其他手机号码登录");
        otherLoginView.setTextColor(Color.BLACK);
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        otherLoginView.setLayoutParams(params);
        return otherLoginView;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clears the stored context, cancels and drops the subscription bag, detaches the SDK
        // listener and custom views, and nulls the shared instance. The next getInstance therefore
        // returns a fresh helper, which rebuilds verifyHelper on its next checkEnvironment.
        if (context != null) {
            context = null;
        }
        if (disposables != null) {
            disposables.cancelAll();
            disposables = null;
        }
        if (verifyHelper != null) {
            verifyHelper.releasePreLoginResultListener();
            verifyHelper.removeAuthRegisterViewConfig();
            verifyHelper.removeAuthRegisterXmlConfig();
            verifyHelper = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 开启一键登录
     */
    public void startDirectLogin(Context context) {
        // The loading dialog is always requested on this path.
        startLogin(context, true);
    }

    /**
     * 开启登录
     */
    public void startLogin(Context context, boolean showLoadingDialog) {
        // The context is kept for onTokenSuccess, which uses it to configure and open the page
        // once the environment check returns.
        this.context = context;
        // The switch comes from the cached init data. When it is off, the request goes straight to
        // SMS without touching the busy flag or the SDK.
        boolean directLoginSwitch = SpUtils.getObject("app_init", AppInitInfo.class).getDirectLoginSwitch();
        if (directLoginSwitch) {
            if (loginBusy) {
                return;
            }
            // 防止连续点击
            loginBusy = true;
            dismissLoadingDialog();
            // 显示加载框
            if (showLoadingDialog) {
                // An existing dialog is reused. A new one is made only when the top activity
                // exists and is not finishing, and that activity is cast to AppBaseActivity. If no
                // dialog can be made, the login continues without one.
                if (loadingDialog == null) {
                    AppBaseActivity activity = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                    if (activity != null && !activity.isFinishing()) {
                        loadingDialog = activity.showLoadingDialogWithText("一键登录唤起中...");
                    }
                }
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            checkEnvironment(context);
        }
        // 一键登录开关没开
        else {
            switchToSmsLogin();
        }
    }

    /**
     * Sends the given code through the API's sendCode call on the shared subscription bag; on
     * success only the base callback runs.
     */
    public void submitCode(String code) {
        AuthApi.INSTANCE.sendCode(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }

                });
    }
}
