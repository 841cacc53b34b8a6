/*
 * Presenter for FragmentCSJ; it only binds the view through BasePresenter and adds no behaviour.
 */
package com.zenvezo.player.xiniu.ui.home.recommend.csj;

import com.common.lib.ui.mvp.BasePresenter;

public class CSJPresenter extends BasePresenter<CSJContract.View2> implements CSJContract.Presenter<CSJContract.View2> {
    public CSJPresenter(CSJContract.View2 view) {
        super(view);
    }
}
