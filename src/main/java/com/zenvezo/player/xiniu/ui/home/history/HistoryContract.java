package com.zenvezo.player.xiniu.ui.home.history;

import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import mvp.BaseContract;

public interface HistoryContract {

    interface View2 extends BaseContract.View {
        void showVideos(List<VideoDetail> videos, boolean isRefresh, boolean hasMore);

        /**
         * flag names the operation that succeeded; FragmentHistory treats 4 as delete.
         */
        void onOperation(int flag);
    }

    interface Presenter<V extends View2> extends BaseContract.Presenter<V> {
        void loadData(boolean clearData);
    }
}
