/*
 * Empty contract for the detail screen; neither side declares methods of its own.
 */
package com.zenvezo.player.xiniu.ui.theater.sh.detail;

import com.common.lib.ui.mvp.MvpContract;

public interface TheaterShDetailContract {

    interface View2 extends MvpContract.MvpView {

    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {

    }
}
