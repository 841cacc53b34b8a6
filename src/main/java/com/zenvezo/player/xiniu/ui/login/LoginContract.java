/*
 * Splits login work between screen and presenter: the presenter sends SMS codes and keeps the
 * returned sequence number, and the view receives the send result and supplies the loading dialog.
 */
package com.zenvezo.player.xiniu.ui.login;

import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.ui.mvp.MvpContract;

public interface LoginContract {

    interface LoginView extends MvpContract.MvpView {

        void onSendCodeResult(boolean succeed, String errMsg);

        /**
         * 显示加载框
         */
        LoadingDialog showLoadingDialogWithResId(int resId);

    }

    interface LoginPresenter<V extends LoginView> extends MvpContract.MvpPresenter<V> {

        /**
         * 发送验证码
         */
        void sendCode(String phone);

        /**
         * 获取验证码返回的唯一序号
         */
        String getSeqNo();
    }

}
