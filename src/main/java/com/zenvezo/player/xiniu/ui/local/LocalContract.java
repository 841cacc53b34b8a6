/*
 * Marker MVP interfaces that type the local video list's view and presenter; neither adds methods.
 */
package com.zenvezo.player.xiniu.ui.local;

import com.common.lib.ui.mvp.MvpContract;

public interface LocalContract {
    interface View2 extends MvpContract.MvpView {

    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {

    }
}
