/*
 * Pairs the history view with its presenter: the presenter loads pages or deletes entries, and
 * answers through showVideos and onOperation.
 */
package com.zenvezo.player.xiniu.ui.home.history;

import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import com.common.lib.ui.mvp.MvpContract;

public interface HistoryContract {

    interface View2 extends MvpContract.MvpView {
        /**
         * Implementations pass the load's success flag as the second argument and null videos on
         * failure.
         */
        void showVideos(List<VideoDetail> videos, boolean isRefresh, boolean hasMore);

        void onOperation(int flag);
    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {
        void loadData(boolean clearData);

        /**
         * Deletes the videos; type 4 = history. Success comes back as onOperation(type).
         */
        void delete(int type, VideoDetail[] videos);
    }
}
