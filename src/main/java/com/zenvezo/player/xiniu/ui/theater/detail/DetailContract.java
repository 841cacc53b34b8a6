package com.zenvezo.player.xiniu.ui.theater.detail;

import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;

import base.BaseContract;

import java.util.List;

public interface DetailContract {

    interface DetailViewContract extends BaseContract.BaseViewContract {

        void showVideoInitInfo(VideoInitInfo videoInitInfo);

        /**
         * Receives null when the detail request fails.
         */
        void showVideoDetail(VideoDetail videoDetail);

        void showUnlockedEpisode(UnlockedEpisode unlockedEpisode);

        /**
         * code is 0 on success; otherwise it is the server error code from the failed unlock
         * request.
         */
        void onUnlockResult(int code);

        void onStatusRefreshed();

        void showPreUnlockData(PreUnlockData preUnlockData);

        /**
         * Never null from DetailPresenter; a null local result arrives as an empty list.
         */
        void showLocalUnlockedEpisodes(List<UnlockedEpisodeLocalDTO> episodes);

        void onPreUnlockFailed();
    }

    interface DetailPresenterContract<V extends DetailViewContract> extends BaseContract.BasePresenterContract<V> {

        void reportDeviceInfo();

        void loadVideoInitInfo(Long videoId, Integer channel);

        void loadLocalUnlockedEpisodes(VideoDetail videoDetail);

        void loadVideoDetail(Long videoId);

        void loadUnlockedEpisode(Long videoId, Integer channel);

        void loadPreUnlockData(PreUnlockDataQuery query);

        void reportVideoStatus(Long videoId, Integer channel);

        void unlockEpisodes(UnlockEpisodeQuery query);
    }

}
