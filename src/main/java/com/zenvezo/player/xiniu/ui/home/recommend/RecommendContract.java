/*
 * Pairs the feed's presenter and view: the presenter adds loadVideos to the drama presenter
 * contract, and the view receives each result through onVideosLoaded.
 */
package com.zenvezo.player.xiniu.ui.home.recommend;

import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.ui.home.drama.DramaContract;

/**
 * 推荐
 */
public interface RecommendContract {
    interface Presenter<V extends RecommendContract.View2> extends DramaContract.DramaPresenter<V> {
        void loadVideos(boolean isRefresh);
    }

    interface View2 extends DramaContract.DramaView {
        void onVideosLoaded(VideoList videoList, boolean success, boolean hasMore);
    }
}
