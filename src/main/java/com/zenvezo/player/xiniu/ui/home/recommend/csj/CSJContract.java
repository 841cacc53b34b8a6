/*
 * Empty MVP contract for FragmentCSJ; it adds nothing to the base presenter and view.
 */
package com.zenvezo.player.xiniu.ui.home.recommend.csj;

import com.common.lib.ui.mvp.MvpContract;

/**
 * 推荐
 */
public interface CSJContract {
    interface Presenter<V extends MvpContract.MvpView> extends MvpContract.MvpPresenter<V> {

    }

    interface View2 extends MvpContract.MvpView {

    }
}
