package com.zenvezo.player.xiniu.ui.home.collect;

import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import com.common.lib.ui.mvp.MvpContract;

/**
 * @description: 收藏页面
 */
public interface CollectContract {

    /**
     * Callbacks from the collection presenter. The list is null on failure and also when a
     * successful response carries no list. onActionCompleted receives the type of the completed
     * operation, and 3 means delete.
     */
    interface CollectView extends MvpContract.MvpView {
        /**
         * 数据返回
         */
        void onDataLoaded(List<VideoDetail> success, boolean isSuccess, boolean hasMore);

        /**
         * 删除成功
         */
        void onActionCompleted(int type);
    }

    interface CollectPresenter<V extends CollectView> extends MvpContract.MvpPresenter<V> {
        /**
         * 刷新
         * @param isRefresh 下拉刷新
         */
        void refresh(boolean isRefresh);

        /**
         * Deletes the videos; type 3 = favourites. Success comes back as onActionCompleted(type).
         */
        void delete(int type, VideoDetail[] videos);
    }
}
