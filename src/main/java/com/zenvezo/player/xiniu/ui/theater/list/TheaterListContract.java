package com.zenvezo.player.xiniu.ui.theater.list;

import com.zenvezo.player.xiniu.domain.VideoList;

public interface TheaterListContract {

    interface TheaterViewContract extends mvp.BaseContract.View {

        /**
         * data is null and isSuccess false on failure; hasMore reflects the page state after this
         * request.
         */
        void showVideoList(VideoList videoList, boolean isSuccess, boolean hasMore, boolean isFirstPage);

    }

    interface TheaterPresenterContract<V extends TheaterViewContract> extends mvp.BaseContract.Presenter<V> {

        void loadList(boolean isFirstPage, Long innerTypeId);

    }

}
