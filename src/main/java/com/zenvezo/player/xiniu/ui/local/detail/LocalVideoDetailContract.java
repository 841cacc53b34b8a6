/*
 * Marker MVP interfaces that type the local video player screen's view and presenter, adding no
 * methods.
 */
package com.zenvezo.player.xiniu.ui.local.detail;

import com.common.lib.ui.mvp.MvpContract;

public interface LocalVideoDetailContract {

    interface View2 extends MvpContract.MvpView {

    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {

    }

}
