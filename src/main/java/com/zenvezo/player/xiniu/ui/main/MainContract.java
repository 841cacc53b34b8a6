/*
 * Declares the main screen's view and presenter roles, with the presenter adding login sync,
 * user-data sync, device reporting and reset to the drama contract.
 */
package com.zenvezo.player.xiniu.ui.main;

import com.zenvezo.player.xiniu.domain.ReportDeviceInfo;
import com.zenvezo.player.xiniu.ui.home.drama.DramaContract;

public interface MainContract {
    interface View2 extends DramaContract.DramaView {

    }

    interface Presenter<V extends View2> extends DramaContract.DramaPresenter<V> {
        void onLoginSucceeded();
        void syncUserData(int type);

        void reportDeviceInfo(ReportDeviceInfo deviceInfo);

        void reset();
    }
}
