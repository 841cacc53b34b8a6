/*
 * Defines the view and presenter pair for a paged theater video list: the presenter loads pages
 * and toggles favourites, and reports back through showVideoList and updateFavorite.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoList;

public interface TheaterListContract {

    interface TheaterViewContract extends com.common.lib.ui.mvp.MvpContract.MvpView {

        void showVideoList(VideoList videoList, boolean isSuccess, boolean hasMore, boolean isFirstPage);

        void updateFavorite(int position, Boolean favorites, Boolean noToast);

    }

    interface TheaterPresenterContract<V extends TheaterViewContract> extends com.common.lib.ui.mvp.MvpContract.MvpPresenter<V> {

        /**
         * isFirstPage restarts paging from the beginning; innerTypeId is forwarded unchanged to
         * the page request.
         */
        void loadList(boolean isFirstPage, Long innerTypeId);

        /**
         * Adds the video to the favourites or removes it, then calls updateFavorite.
         */
        void collect(int position, VideoDetail video);

    }

}
