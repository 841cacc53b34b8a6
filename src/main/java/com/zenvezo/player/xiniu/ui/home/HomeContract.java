/*
 * Empty view and presenter contracts for the home tab, adding nothing to the base MVP types.
 */
package com.zenvezo.player.xiniu.ui.home;

import com.common.lib.ui.mvp.MvpContract;

public interface HomeContract {
    interface View extends MvpContract.MvpView {

    }

    interface Presenter<V extends View> extends MvpContract.MvpPresenter<V> {

    }
}
