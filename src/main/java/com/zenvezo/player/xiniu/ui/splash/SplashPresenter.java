/*
 * Fetches app init data from InitRepository and passes it to the view only while the view is
 * attached. The public loadAppInit allows one retry: a not-logged-in response starts a second
 * request with retrying switched off, so each call makes at most two requests. onFailure calls no
 * method of the view.
 */
package com.zenvezo.player.xiniu.ui.splash;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import repository.InitRepository;

public class SplashPresenter extends BasePresenter<SplashContract.SplashViewContract> implements SplashContract.SplashPresenterContract<SplashContract.SplashViewContract> {

    public SplashPresenter(SplashContract.SplashViewContract view) {
        super(view);
    }

    @Override
    public void loadAppInit() {
        loadAppInit(true);
    }

    private void loadAppInit(final boolean retryOnNotLogin) {
        InitRepository.INSTANCE.getAppInitInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<AppInitInfo>(disposables) {

                    @Override
                    public void onSuccess(AppInitInfo data) {
                        super.onSuccess(data);
                        // Keeps the result from reaching a view that was detached while the
                        // request was in flight.
                        if (isViewAttached()) {
                            getView().onAppInit(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        isViewAttached();
                    }

                    @Override
                    public void onNotLogin() {
                        super.onNotLogin();
                        // When the user is not logged in, the same data is requested again once.
                        if (retryOnNotLogin) {
                            loadAppInit(false);
                        }
                    }
                });
    }
}
