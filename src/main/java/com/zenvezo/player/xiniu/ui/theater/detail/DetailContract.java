/*
 * Declares the MVP pair for the short-drama detail screen. The presenter loads init info, the
 * detail, unlocked episodes and pre-unlock data, and it performs unlocks, favourites and watch
 * records; each result comes back through a view callback.
 */
package com.zenvezo.player.xiniu.ui.theater.detail;

import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;

import com.common.lib.ui.mvp.MvpContract;

import java.util.List;

public interface DetailContract {

    interface DetailViewContract extends MvpContract.MvpView {

        void showVideoInitInfo(VideoInitInfo videoInitInfo);

        void showVideoDetail(VideoDetail videoDetail);

        void showUnlockedEpisode(UnlockedEpisode unlockedEpisode);

        /**
         * DetailPresenter passes 0 for a successful unlock, whether from the server or local, and
         * passes the server's error code otherwise.
         */
        void onUnlockResult(int code);

        /**
         * DetailPresenter calls this once a status report completes, no earlier than three seconds
         * after the report began.
         */
        void onStatusRefreshed();

        void showPreUnlockData(PreUnlockData preUnlockData);

        /**
         * DetailPresenter never passes null here; a missing local result becomes an empty list.
         */
        void showLocalUnlockedEpisodes(List<UnlockedEpisodeLocalDTO> episodes);

        void onPreUnlockFailed();

        /**
         * state is the new favourite state; isInit is true when it only reflects loaded data.
         */
        void setCollectState(int position, Boolean state, Boolean isInit);

        void onRequestComplete();
    }

    interface DetailPresenterContract<V extends DetailViewContract> extends MvpContract.MvpPresenter<V> {

        void reportDeviceInfo();

        /**
         * Logged-in users load this from the server; guests get only the favourite state, read
         * from local storage.
         */
        void loadVideoInitInfo(Long videoId, Integer channel);

        void loadLocalUnlockedEpisodes(VideoDetail videoDetail);

        void loadVideoDetail(Long videoId);

        void loadUnlockedEpisode(Long videoId, Integer channel);

        void loadPreUnlockData(PreUnlockDataQuery query);

        void reportVideoStatus(Long videoId, Integer channel);

        void unlockEpisodes(UnlockEpisodeQuery query);

        void toggleCollect(int position, VideoDetail videoDetail);

        /**
         * type 1 is the watch history (the VIDEO_HISFAVSAVE type).
         */
        void saveWatchRecord(int type, VideoDetail videoDetail);

        /**
         * Guest unlock kept on this device; type is the unlock type (2 reward video, 5 share).
         */
        void unlockLocally(int type, List<Integer> episodes, VideoDetail videoDetail);

        void onRewardCompleted();

        void notifyUnlockSuccess();
    }

}
