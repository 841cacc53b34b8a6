package com.zenvezo.player.xiniu.ui.my;

import com.common.lib.ui.mvp.MvpContract;

/**
 * Ties the profile tab views to a presenter that reports the unread state.
 */
public interface MyContract {

    interface MyView extends MvpContract.MvpView {
        void setUnread(boolean unread);
    }

    interface MyPresenter<T extends MvpContract.MvpView> extends MvpContract.MvpPresenter<T> {
        void checkUnread();
    }
}
