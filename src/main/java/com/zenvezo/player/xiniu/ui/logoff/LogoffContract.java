/*
 * MVP contract for the logoff screen: the view receives the notice and the success callback, and
 * the presenter loads the notice and submits the logoff request.
 */
package com.zenvezo.player.xiniu.ui.logoff;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.LogoffNoticeVO;

public interface LogoffContract {

    interface LogoffView extends MvpContract.MvpView {
        void showNotice(LogoffNoticeVO notice);

        void onLogoffSuccess();
    }

    interface LogoffPresenter<V extends LogoffView> extends MvpContract.MvpPresenter<V> {
        void loadNotice();

        void submitLogoff(boolean agreed);
    }
}
