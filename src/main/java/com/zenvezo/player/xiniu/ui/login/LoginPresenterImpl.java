/*
 * Sends an SMS-code request for a phone number and keeps the string the server returns as the
 * sequence number, which the login screen reads before submitting. Results are passed to the view
 * only while it is still attached.
 */
package com.zenvezo.player.xiniu.ui.login;

import com.app.base.R;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.LoginMsg;

import analytics.AppConfig;
import api.AuthApi;

public class LoginPresenterImpl extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter<LoginContract.LoginView> {

    /**
     * Null until the first successful send; each later success overwrites it, so it always belongs
     * to the latest code.
     */
    public String seqNo;

    public LoginPresenterImpl(LoginContract.LoginView view) {
        super(view);
    }

    @Override
    public String getSeqNo() {
        return seqNo;
    }

    @Override
    public void sendCode(String phone) {
        LoginMsg msg = new LoginMsg();
        // The request carries the app's bundle name from AppConfig along with the phone number.
        msg.setBundleName(AppConfig.bundleName);
        msg.setPhone(phone);

        AuthApi.INSTANCE.sendMsgCode(msg).compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<String>(disposables) {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                seqNo = data;
                if (isViewAttached()) {
                    getView().onSendCodeResult(true, null);
                }
            }

            @Override
            public LoadingDialog getLoadingDialog() {
                // The loading dialog shown during the request comes from the view, with the shared
                // "sending code" string.
                return getView().showLoadingDialogWithResId(R.string.default_send_msg_code_ing);
            }

            @Override
            public void onFailure(int code, String message) {
                // The server's message is passed through so the screen can show it as the error.
                super.onFailure(code, message);
                if (isViewAttached()) {
                    getView().onSendCodeResult(false, message);
                }
            }
        });
    }
}
