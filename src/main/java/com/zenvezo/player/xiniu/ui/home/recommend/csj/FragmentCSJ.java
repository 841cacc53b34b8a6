/*
 * Plays one drama through the DPSdk drama detail widget, using a videoDetail set before initViews.
 * initViews fills the title and episode labels. If the SDK has started, it builds the widget from
 * videoDetail and episodeIndex and places the widget's fragment into fl_container. Both a finished
 * video and a tap on the next-episodes view go through playNextEpisode, which advances the stored
 * episode, caps it at the renewed total, and opens it with EpisodeUtils. The remaining drama and
 * ad callbacks only log.
 */
package com.zenvezo.player.xiniu.ui.home.recommend.csj;

import android.view.View;
import android.widget.TextView;

import app.event.EventBus;
import com.app.base.ui.base.AppMVPFragment;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import episode.EpisodeUtils;
import log.Logger;

public class FragmentCSJ extends AppMVPFragment<CSJContract.Presenter<CSJContract.View2>> implements CSJContract.View2, EventBus.EventListener {
    public static final String LOG_TAG = "FragmentCSJ";
    /**
     * Supplies the drama id, the episode numbers and the labels. When it is null, no labels, click
     * listener or widget are set up.
     */
    public VideoDetail videoDetail;
    /**
     * Makes attachDramaWidget run its work at most once per fragment instance.
     */
    public boolean fragmentAttached = false;
    public IDPWidget dramaWidget = null;
    public TextView titleView = null;
    public TextView episodesView = null;
    public TextView nameView = null;
    public TextView nextEpisodesView = null;
    /**
     * Set in initViews from the current episode and passed to the widget as its starting index.
     */
    public int episodeIndex = 1;//剧集索引从1开始
    public Integer startEpisode = 0;
    /**
     * Only the completion callback changes state. It hands off to playNextEpisode, and the other
     * callbacks log or defer to the default behaviour.
     */
    public IDPDramaListener dramaListener = new com.bytedance.sdk.dp.IDPDramaListener() {
        @Override
        public boolean isNeedBlock(@Nullable DPDrama drama, int episode, @Nullable Map extraInfo) {
            // Returns false for every drama and episode, so this listener never asks the SDK to
            // block one.
            return false;
        }

        @Override
        public void onDPClose() {
            super.onDPClose();
            Logger.log(LOG_TAG, "onDPClose");
        }

        @Override
        public void onDPPageChange(int page, @Nullable Map extraInfo) {
            super.onDPPageChange(page, extraInfo);
            Logger.log(LOG_TAG, "onDPPageChange:" + extraInfo);
        }

        @Override
        public void onDPRequestFail(int code, String message, Map extraInfo) {
            super.onDPRequestFail(code, message, extraInfo);
            Logger.log(LOG_TAG, "onDPRequestFail: " + code + message);
        }

        @Override
        public void onDPRequestStart(Map extraInfo) {
            super.onDPRequestStart(extraInfo);
            Logger.log(LOG_TAG, "onDPRequestStart:" + extraInfo);
        }

        @Override
        public void onDPRequestSuccess(List data) {
            super.onDPRequestSuccess(data);
        }

        @Override
        public void onDPSeekTo(int position, long time) {
            super.onDPSeekTo(position, time);
        }

        @Override
        public void onDPVideoCompletion(Map extraInfo) {
            super.onDPVideoCompletion(extraInfo);
            // Each completion advances exactly like a tap on the next-episodes view.
            playNextEpisode();
        }

        @Override
        public void onDPVideoContinue(Map extraInfo) {
            super.onDPVideoContinue(extraInfo);
        }

        @Override
        public void onDPVideoOver(Map extraInfo) {
            // Only logs; moving on is done by onDPVideoCompletion.
            super.onDPVideoOver(extraInfo);
            //播放完成
            Logger.log(LOG_TAG, "onDPVideoOver " + extraInfo);
        }

        @Override
        public void onDPVideoPause(Map extraInfo) {
            super.onDPVideoPause(extraInfo);
        }

        @Override
        public void onDPVideoPlay(@Nullable Map extraInfo) {
            super.onDPVideoPlay(extraInfo);
            // A null extra map skips the log line.
            if (extraInfo == null) return;
            Logger.log(LOG_TAG, "onDPVideoPlay:" + extraInfo);
        }

        @Override
        public void onDramaSwitch(Map extraInfo) {
            super.onDramaSwitch(extraInfo);
            Logger.log(LOG_TAG, "onDramaSwitch:");
        }

        @Override
        public void showAdIfNeeded(@Nullable DPDrama drama, @Nullable Callback callback, @Nullable Map extraInfo) {
            super.showAdIfNeeded(drama, callback, extraInfo);
        }
    };
    /**
     * Every ad callback only logs its map; no ad state is kept.
     */
    public final IDPAdListener adListener = new IDPAdListener() {

        @Override
        public void onDPAdClicked(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdClicked map = " + map);
        }

        @Override
        public void onDPAdFillFail(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdFillFail map = " + map);
        }

        @Override
        public void onDPAdPlayComplete(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdPlayComplete map = " + map);
        }

        @Override
        public void onDPAdPlayContinue(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdPlayContinue map = " + map);
        }

        @Override
        public void onDPAdPlayPause(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdPlayPause map = " + map);
        }

        @Override
        public void onDPAdPlayStart(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdPlayStart: map = " + map);
        }

        @Override
        public void onDPAdRequest(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdRequest map =  " + map);
        }

        @Override
        public void onDPAdRequestFail(int code, @Nullable String s, @NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdRequestFail map = " + map);
        }

        @Override
        public void onDPAdRequestSuccess(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdRequestSuccess map = " + map);
        }

        @Override
        public void onDPAdShow(@NotNull Map map) {
            Logger.log(LOG_TAG, "onDPAdShow map = " + map);
        }

        @Override
        public void onRewardVerify(@Nullable Map map) {
            Logger.log(LOG_TAG, "onRewardVerify map = " + map);
        }

        @Override
        public void onSkippedVideo(@Nullable Map map) {
            Logger.log(LOG_TAG, "onSkippedVideo map = " + map);
        }
    };

    @Override
    public CSJContract.Presenter<CSJContract.View2> createPresenter() {
        return new CSJPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drama_recommend_csj;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Falls back to episode 1 when either videoDetail or its current episode is missing.
        Integer currentEpisodes = videoDetail == null ? null : videoDetail.getCurrentEpisodes();
        episodeIndex = currentEpisodes == null ? 1 : currentEpisodes;//剧集索引从1开始
        titleView = findView(rootView, R.id.tv_title);
        episodesView = findView(rootView, R.id.tv_episodes);
        nameView = findView(rootView, R.id.tv_name);
        nextEpisodesView = findView(rootView, R.id.tv_next_episodes);
        if (videoDetail != null) {
            titleView.setText(videoDetail.getName());
            // For example, current episode 3 shows "第3集".
            String currentEpisodesString = "第" + videoDetail.getCurrentEpisodes() + "集";
            episodesView.setText(currentEpisodesString);


            String renewEpisodesString = "共" + videoDetail.getRenewEpisodes() + "集・" + videoDetail.getName();
            nameView.setText(renewEpisodesString);

            nextEpisodesView.setOnClickListener(this);
            // The widget is only created when the SDK reports a successful start; otherwise the
            // container stays empty here.
            if (DPSdk.isStartSuccess()) {
                attachDramaWidget();
            }
        }
    }

    public final void attachDramaWidget() {
        // A repeated call returns without creating a second widget.
        if (fragmentAttached) {
            return;
        }
        createDramaWidget();
        if (dramaWidget != null) {
            // Uses the activity's fragment manager, not this fragment's child manager, to put the
            // widget fragment into fl_container.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, dramaWidget.getFragment()).commit();
        }
        fragmentAttached = true;
    }

    public final void createDramaWidget() {
        if (videoDetail != null) {
            // The widget starts at episodeIndex from time 0, with infinite scroll off. Both
            // listeners are wired in, so the SDK's completion callback reaches playNextEpisode.
            DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                    .detailConfig(DPDramaDetailConfig.obtain("specific")
                            .bottomOffset(20)
                            .infiniteScrollEnabled(false)
                            .scriptTipsTopMargin(-1)
                            .hideLeftTopTips(true, null)
                            .showCellularToast(true)
                            .hideMore(true)
                            .freeSet(10)
                            .lockSet(2)
                            .listener(dramaListener)
                            .adListener(adListener)
                    ).id(videoDetail.getVideoId())
                    .index(episodeIndex)
                    .currentDuration(0)
                    .fromGid("-1")
                    .from(DPWidgetDramaDetailParams.DPDramaEnterFrom.DRAMA_CARD);
            //通过sdk提供的Factory创建出一个短剧组件
            dramaWidget = DPSdk.factory().createDramaDetail(params);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_next_episodes) {
            playNextEpisode();
        }
    }

    public final void playNextEpisode() {
        // Computes the next episode from videoDetail, not from episodeIndex. Examples: current 4
        // of 10 gives 5; current 10 of 10 gives 11, capped to 10; a null current gives 2.
        Integer currentEpisodes = videoDetail.getCurrentEpisodes();
        int nextEpisode = (currentEpisodes == null ? 1 : currentEpisodes) + 1;
        int renewEpisodes = videoDetail.getRenewEpisodes();
        if (nextEpisode > renewEpisodes) {
            nextEpisode = renewEpisodes;
        }
        // Writing the result back into videoDetail means each further call advances one more
        // episode.
        videoDetail.setCurrentEpisodes(nextEpisode);
        // Uses the same "3" argument as the recommend feed's episode click.
        EpisodeUtils.openEpisode(videoDetail, "3");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any event delivered here is ignored.
     */
    @Override
    public void onEvent(@Nullable EventBus.Event event) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
