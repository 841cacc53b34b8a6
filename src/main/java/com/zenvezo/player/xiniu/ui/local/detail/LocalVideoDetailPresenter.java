/*
 * Presenter for the local video player screen; it only passes its view to BasePresenter, while the
 * activity does all playback work.
 */
package com.zenvezo.player.xiniu.ui.local.detail;

import com.common.lib.ui.mvp.BasePresenter;

public class LocalVideoDetailPresenter extends BasePresenter<LocalVideoDetailContract.View2> implements LocalVideoDetailContract.Presenter<LocalVideoDetailContract.View2>{
    public LocalVideoDetailPresenter(LocalVideoDetailContract.View2 view) {
        super(view);
    }
}
