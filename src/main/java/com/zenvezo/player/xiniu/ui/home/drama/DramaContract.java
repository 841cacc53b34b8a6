/*
 * Declares the drama tab's MVP pair: a view that shows or hides a red dot, and a presenter with
 * two parameterless actions.
 */
package com.zenvezo.player.xiniu.ui.home.drama;

import com.common.lib.ui.mvp.MvpContract;

public interface DramaContract {
    interface DramaView extends MvpContract.MvpView {
        void setRedDotVisible(Boolean flag);
    }

    interface DramaPresenter<T extends DramaView> extends MvpContract.MvpPresenter<T> {
        void loadDramaIfAvailable();
        void checkUnread();
    }
}
