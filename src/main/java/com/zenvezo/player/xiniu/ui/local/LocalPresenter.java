/*
 * Presenter for the local video list that only hands its view to BasePresenter; the fragment
 * queries videos itself.
 */
package com.zenvezo.player.xiniu.ui.local;

import com.common.lib.ui.mvp.BasePresenter;

public class LocalPresenter extends BasePresenter<LocalContract.View2> implements LocalContract.Presenter<LocalContract.View2> {
    public LocalPresenter(LocalContract.View2 view) {
        super(view);
    }
}
