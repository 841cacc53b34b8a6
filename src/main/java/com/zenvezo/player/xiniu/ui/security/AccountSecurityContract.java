package com.zenvezo.player.xiniu.ui.security;

import com.common.lib.ui.mvp.MvpContract;

/**
 * Contract for the account screen: a logout request and its success callback.
 */
public interface AccountSecurityContract {

    interface AccountSecurityPresenter<T extends AccountSecurityView> extends MvpContract.MvpPresenter<T> {
        void logout();
    }

    interface AccountSecurityView extends MvpContract.MvpView {
        void onLogoutSuccess();
    }
}
