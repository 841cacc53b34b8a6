/*
 * Splits the search screen into a view that receives hint text and pages of videos, and a
 * presenter that loads them page by page. result says whether the request succeeded, hasMore says
 * whether more pages are expected, and refresh marks a first page.
 */
package com.zenvezo.player.xiniu.ui.theater.search;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.VideoDetail;

public interface SearchContract {
    interface SearchViewContract extends MvpContract.MvpView {
        void showHint(String hint);
        void onVideosLoaded(Page<VideoDetail> data, boolean result, boolean hasMore, boolean refresh);
        void onSearchResult(Page<VideoDetail> data, boolean result, boolean hasMore);

    }

    interface SearchPresenterContract<V extends SearchViewContract> extends MvpContract.MvpPresenter<V> {
        void searchVideos(final String value, final boolean refresh);
        void loadSearchHint();
        void loadVideos(boolean refresh, int type);
        void reset();
    }

}
