/*
 * Pairs the video grid view with its presenter: the presenter loads a page for refresh or
 * load-more, and the view receives the list with success and hasMore flags.
 */
package com.zenvezo.player.xiniu.ui.theater.sh;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

public interface TheaterShContract {

    interface View2 extends MvpContract.MvpView {
        void showVideos(List<VideoDetail> videoDetails, boolean success, boolean hasMore);
    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {
        void loadVideos(boolean isRefresh);
    }
}
