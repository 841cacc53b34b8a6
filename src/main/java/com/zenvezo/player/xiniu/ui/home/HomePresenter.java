/*
 * Home-tab presenter with no logic of its own beyond BasePresenter's view binding.
 */
package com.zenvezo.player.xiniu.ui.home;

import com.common.lib.ui.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

}
