package com.zenvezo.player.xiniu.ui.security;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;

import api.AuthApi;

public class AccountSecurityPresenterImpl extends BasePresenter<AccountSecurityContract.AccountSecurityView> implements AccountSecurityContract.AccountSecurityPresenter<AccountSecurityContract.AccountSecurityView> {

    public AccountSecurityPresenterImpl(AccountSecurityContract.AccountSecurityView view) {
        super(view);
    }

    @Override
    public void logout() {
        // Only success is handled here. onLogoutSuccess runs only when the call succeeds while the
        // view is still attached.
        AuthApi.INSTANCE.logout().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Object>(disposables) {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (!isViewAttached()) {
                    return;
                }
                getView().onLogoutSuccess();
            }
        });
    }
}
