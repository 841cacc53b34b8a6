/*
 * Defines the splash screen's MVP pair, in which the presenter fetches app init data with
 * loadAppInit and hands the result to the view's onAppInit.
 */
package com.zenvezo.player.xiniu.ui.splash;

import com.app.base.domain.model.AppInitInfo;
import com.common.lib.ui.mvp.MvpContract;

public interface SplashContract {

    interface SplashViewContract extends MvpContract.MvpView {

        void onAppInit(AppInitInfo result);
    }

    interface SplashPresenterContract<V extends SplashViewContract> extends MvpContract.MvpPresenter<V> {

        void loadAppInit();
    }
}
