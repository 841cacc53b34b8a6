/*
 * Plays a drama as a vertical pager of episode pages with ad pages mixed in, and hosts one
 * drama-player widget from the DP SDK in fl_container2 at a time. Selecting a page runs
 * pageChangeCallback. On an ad page it hides the overlays. On an episode page it either plays at
 * once after an unlock check or remembers the page for onEpisodeChanged. playPosition then
 * rebuilds the widget for the chosen episode after short delays, and dramaListener turns
 * completion, pause and request failures into pager moves, play-time records or bus events. Going
 * past the last episode reloads the detail and opens the next drama in a new screen.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.csjcus;

import app.event.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.AppInitInfo;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.theater.detail.AbsVideoDetailActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

import episode.EpisodeUtils;

import stats.PlayTimeStats;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import log.Logger;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.track.StatisticUtils;

@Route(path = "/video/detail/csj/custom")
public class CsjCusVideoDetailActivity extends AbsVideoDetailActivity implements View.OnTouchListener {
    /**
     * Log tag, also read by the listeners below.
     */
    public String tag = CsjCusVideoDetailActivity.class.getSimpleName();
    public CsjCusVideoDetailAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout progressMask;
    public ImageView backView;
    public View asideLayout;
    public ConstraintLayout bottomLayout;
    public boolean initialized;
    public boolean playEnabled = true;
    /**
     * Pager item remembered by onPageSelected when bannerEnabled is false; onEpisodeChanged later
     * plays it.
     */
    public int pendingPosition = 0;
    /**
     * One-based episode handed to initDramaWidget. The delayed runnable reads it only when it
     * runs, so a newer playPosition call before then changes which episode is built.
     */
    public int targetEpisode = 1;
    public IDPWidget dpWidget = null;
    public IDPDramaListener.Callback adCallback = null;
    /**
     * True while the selected page is an ad page; the delayed pause dialog is skipped in that
     * case.
     */
    public boolean isAdPage = false;
    /**
     * Set on a touch-down on the progress mask and cleared by seek, continue or a new episode
     * page, so a pause caused by dragging the progress bar does not post episode_pause.
     */
    public boolean progressTouched = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail_csj_cus;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        // Both fields are set before super.initViews() so the base class sees them while building
        // the screen.
        drawAdEnabled = true;
        adType = AdSource.CUSTOM;
        super.initViews();

        // The draw traffic setting from the saved init info is passed to the adapter and falls
        // back to 5 when the info or the value is missing.
        AppInitInfo initInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        int configNumber = 5;
        if (initInfo != null && initInfo.getDrawTrafficConfiguration() != null) {
            configNumber = initInfo.getDrawTrafficConfiguration().intValue();
        }
        adapter = new CsjCusVideoDetailAdapter(configNumber);

        adapter.setAdDraw(getDrawFeedAd());
        viewPager = (ViewPager2) findView(R.id.vp_video);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(adapter);
        // The back button inside each page also closes the screen.
        adapter.addOnItemChildClickListener(R.id.back,
                (adapter, view, position) -> finish());

        episodeNumberText = (TextView) findView(R.id.title);
        asideLayout = findView(R.id.layout_aside);
        backView = (ImageView) findView(R.id.back);
        bottomLayout = (ConstraintLayout) findView(R.id.layout_bottom);

        episodeNumberText.setOnClickListener(v -> finish());
        backView.setOnClickListener(v -> finish());

        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the video detail; onVideoDetailLoaded closes this screen and opens the
                // loaded drama in a new one, as it does after the last episode.
                getPresenter().loadVideoDetail(videoDetail.getVideoId());
            }
        });

        progressMask = findViewById(R.id.progress_bar_mask_csj);
        // onTouch only flags progressTouched and returns false, so the touch still reaches the
        // views below the mask.
        progressMask.setOnTouchListener(this);
    }


    @Override
    public void refreshEpisodeTitle() {
        setEpisodeList(videoDetail, false);
        super.refreshEpisodeTitle();
        scrollToPosition(getPositionOfEpisode(currentEpisode));
    }

    @Override
    public void onStatusRefreshed() {
        finish();
    }

    @Override
    public void onSwitchEpisode(EventBus.Event<Object> event) {
        super.onSwitchEpisode(event);

        // For a non-VIP user the requested episode is capped at one past the highest unlocked
        // episode. For example, max unlocked 10 and a pick of 15 gives 11, which then goes through
        // the lock check. The scroll target is computed before the cap, from the original pick.
        Integer episodeMax = EpisodeUtils.getMaxUnlockedEpisode();
        Integer episode = (Integer) event.getContent();
        int position = getPositionOfEpisode(episode);
        StatisticUtils.reportEventWithExtras("jstk", "click", "djjj", null, "点击", null , episode , null, null);
        if (!unlockInfo.isVip) {
            episode = episodeMax >= episode ? episode : episodeMax + 1;
        }

        if (isEpisodeLocked(episode)) {
            // The locked episode is kept in firstAdvIndex so unlockByShare can jump to it once it
            // is unlocked.
            firstAdvIndex = episode;
            requestPreUnlockData(null);
        } else {
            scrollToPosition(position);
        }
        selectionDialog.dismiss();
    }

    @Override
    public void onEpisodeChanged() {
        super.onEpisodeChanged();
        // Plays the page stored by onPageSelected while bannerEnabled was false.
        int episodeIndex = adapter.positionToEpisode(pendingPosition);
        playPosition(pendingPosition, episodeIndex);
    }

    @Override
    public void unlockByShare() {
        if (firstAdvIndex > 0) {
            int position = getPositionOfEpisode(firstAdvIndex);
            scrollToPosition(position - 1);
            scrollToPosition(position);
            firstAdvIndex = 0;
        }
    }

    /**
     * Returns true only for an unlocked episode. For a locked one it starts the unlock request
     * with that episode and returns false, so the caller must not play.
     */
    public final boolean checkEpisodeUnlocked(int episode) {
        if (isEpisodeLocked(episode)) {
            requestPreUnlockData(episode);
            return false;
        }
        return true;
    }

    public void resumePlay() {
        if (dpWidget != null) {
            dpWidget.getFragment().onResume();
        }
    }

    public void clearItems() {
        if (CollectionUtils.isNotEmpty(adapter.getItems())) {
            adapter.getItems().clear();
        }
    }

    public void pausePlay() {
        if (dpWidget != null) {
            dpWidget.getFragment().onPause();
        }
    }

    /**
     * Converts the current pager item into a one-based episode number, skipping ad pages through
     * the adapter mapping.
     */
    public final int getCurrentEpisode() {
        return adapter.positionToEpisode(viewPager.getCurrentItem()) + 1;
    }

    /**
     * The result is passed to scrollToPosition, which subtracts one to get the pager item.
     */
    public final int getPositionOfEpisode(int episode) {
        return adapter.episodeToPosition(episode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The callback is removed before the base teardown so no page change reaches views that
        // are going away.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        super.onEvent(event);
        if ("episode_auto_complete".equals(event.getTag())) {
            Integer position = (Integer) event.getContent();
            // Same offset as the completion listener: the posted value plus 2 goes to playNext as
            // a one-based item number.
            playNext(position + 2);
        } else if ("episode_pause".equals(event.getTag())) {
            // The dialog shows only after 100 ms, and only if the pager is not on an ad page at
            // that moment.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<Long>(disposables) {
                        @Override
                        public void onComplete() {
                            if (!isAdPage) {
                                showPauseDialogIfReady();
                            }
                        }
                    });
        } else if ("unlock_dialog_close".equals(event.getTag())) {
            // When the unlock dialog closes on an episode past the highest unlocked one, the pager
            // goes back to that unlocked episode. Otherwise the paused widget fragment is resumed.
            int episode = getCurrentEpisode();
            Integer episodeMax = EpisodeUtils.getMaxUnlockedEpisode();
            if (episode > episodeMax) {
                scrollToPosition(getPositionOfEpisode(episodeMax));
            } else {
                resumePlay();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.progress_bar_mask_csj
                && event.getAction() == MotionEvent.ACTION_DOWN) {
            progressTouched = true;
        }
        return false;
    }

    /**
     * At most one widget exists. The old one is destroyed before a new one is built, and if
     * createDramaWidget builds nothing, dpWidget stays null and no fragment is placed. A failing
     * fragment transaction is only logged.
     */
    public final void initDramaWidget(int position) {
        if (dpWidget != null) {
            dpWidget.destroy();
            dpWidget = null;
        }
        createDramaWidget(position);
        if (dpWidget != null) {
            try {
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.fl_container2, dpWidget.getFragment()).commit();
            } catch (Exception e) {
                Logger.e(tag, "initDP getSupportFragmentManager error：" + e);
            }
        }
    }

    /**
     * Builds the widget only when videoDetail is loaded. It uses renewEpisodes as the free set,
     * lockSet 1, infinite scroll off and the given start index, and wires dramaListener for
     * playback events.
     */
    public final void createDramaWidget(int positionInit) {
        if (videoDetail != null) {
            dpWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain()
                    .detailConfig(DPDramaDetailConfig.obtain("specific")
                            .bottomOffset(20)
                            .infiniteScrollEnabled(false)
                            .scriptTipsTopMargin(-1)
                            .hideLeftTopTips(true, null)
                            .showCellularToast(false)
                            .hideMore(true)
                            .freeSet(videoDetail.getRenewEpisodes())
                            .lockSet(1)
                            .listener(dramaListener)
                            .adListener(null)
                    )
                    .id(videoDetail.getVideoId())
                    .index(positionInit)
                    .currentDuration(0)
                    .fromGid("-1")
                    .from(DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT));
        }
    }

    @Override
    public void onVideoDetailLoaded(VideoDetail video) {
        // A loaded drama closes this screen and opens it in a new one with the toast. A null
        // result only stops the pull-to-refresh animation.
        if (video != null) {
            showNextDramaToast();
            finish();
            EpisodeUtils.openEpisode(video, "6");
        } else refreshLayout.finishRefresh(0, true, false);
    }

    /**
     * True while the current episode is below renewEpisodes minus 5. With 80 episodes, episode 74
     * gives true and 75 gives false.
     */
    public final boolean lessThanLast5() {
        return getCurrentEpisode() < videoDetail.getRenewEpisodes() - 5;
    }

    public final void playPosition(final int position, final int nextPosition) {
        // A false playEnabled skips exactly one call and turns playing back on.
        if (playEnabled) {
            // Runs after 50 ms so the pager has time to bind the page. The holder lookup only
            // finds attached holders, and without a CsjCusVideoDetailViewHolder nothing plays and
            // only an error is logged.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder holder = ((RecyclerView) viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
                    if (holder == null || !(holder instanceof CsjCusVideoDetailViewHolder)) {
                        Logger.e("playPosition null : " + position);
                    } else {
                        // nextPosition is zero-based, so one is added to get the episode used by
                        // both the widget and selectEpisode.
                        targetEpisode = nextPosition + 1;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initDramaWidget(targetEpisode);
                            }
                        }, 300);
                        selectEpisode(nextPosition + 1);
                        loadBannerAdDelayed();
                    }
                }
            }, 50);
        } else playEnabled = true;
    }

    /**
     * Builds one list entry per episode, each the same VideoDetail, so the adapter gets
     * renewEpisodes items. With reset the old items are cleared and the new ones appended;
     * otherwise the list is submitted for diffing.
     */
    public final void setEpisodeList(VideoDetail video, boolean reset) {
        List<VideoDetail> list;
        list = new ArrayList<>(video.getRenewEpisodes());
        for (Integer i = 1; i <= video.getRenewEpisodes(); i++) {
            list.add(video);
        }
        if (reset) {
            clearItems();
            adapter.addAll(list);
        } else adapter.submitList(list);
    }

    public final void showNextDramaToast() {
        View view = View.inflate(this, R.layout.toast_dark, null);

        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        
        TextView textView = view.findViewById(R.id.toast_custom_dark);
        textView.setText("当前短剧播放完毕，已为您播放下一短剧");
        toast.show();
    }

    /**
     * Takes a one-based number and moves the pager without animation to the item one lower.
     */
    public final void scrollToPosition(Integer position) {
        viewPager.setCurrentItem(position - 1, false);
    }

    public final void playNext(int episode) {
        // A target past the last episode reloads the detail, which lets onVideoDetailLoaded move on
        // to another drama. Otherwise the pager moves to item episode - 1. For example, current
        // item 3 gives playNext(5) and then item 4.
        int position = adapter.positionToEpisode(episode) + 1;
        if (position > videoDetail.getRenewEpisodes()) {
            getPresenter().loadVideoDetail(videoDetail.getVideoId());
        } else {
            scrollToPosition(episode);
        }
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            // Ad pages hide the title, bottom bar and side layout, and can show the scroll guide.
            if (adapter.isAdPosition(position)) {
                isAdPage = true;
                episodeNumberText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                asideLayout.setVisibility(View.GONE);
                if (shouldToggleClick(position)) showScrollGuideAt(position);
            } else {
                isAdPage = false;
                progressTouched = false;
                episodeNumberText.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                asideLayout.setVisibility(View.GONE);
                // positionToEpisode gives a zero-based sequence without ad pages, so the shown
                // episode is one higher.
                int sequence = adapter.positionToEpisode(position);
                int episode = sequence + 1;
                updateEpisodeText(episode);
                // Outside banner mode, the page is only remembered. onEpisodeChanged
                // plays it later.
                if (bannerEnabled) {
                    // A locked episode starts the unlock request instead of playing.
                    if (checkEpisodeUnlocked(episode))
                        playPosition(position, sequence);
                } else pendingPosition = position;
            }
            Logger.log(tag, "onPageChangeCallback, position:" + position);
        }
    };

    public IDPDramaListener dramaListener = new IDPDramaListener() {
        @Override
        public boolean isNeedBlock(@Nullable DPDrama drama, int index, @Nullable Map<String, Object> extraMap) {
            return false;
        }

        @Override
        public void onDPClose() {
            super.onDPClose();
            Log.d(tag, "onDPClose");
        }

        @Override
        public void onDPPageChange(int index, @Nullable Map<String, Object> extraMap) {
            super.onDPPageChange(index, extraMap);
            Log.d(tag, "onDPPageChange:" + extraMap);
        }

        @Override
        public void onDPRequestFail(int code, String msg, Map<String, Object> extraMap) {
            super.onDPRequestFail(code, msg, extraMap);
            Logger.e("onDPRequestFail code : " + code + "; msg : " + msg + "; map : " + MapUtils.toJson(extraMap)
                    + " ;!lessThanLast5(): " + !lessThanLast5());
            // Only code -3 that arrives while the current episode is within the last six episodes
            // (lessThanLast5 false) shows the toast, posts video_off_need_refresh with
            // videoDetailFrom and reports the video's status.
            if (code == -3 && !lessThanLast5()) {
                CsjCusVideoDetailActivity.this.showToast("该剧已下架，页面将自动返回");
                EventBus.getInstance().postEvent("video_off_need_refresh", videoDetailFrom);
                getPresenter().reportVideoStatus(videoDetail.getVideoId(), videoDetail.getChannel());
            }
        }

        @Override
        public void onDPRequestStart(Map<String, Object> extraMap) {
            super.onDPRequestStart(extraMap);
            Log.d(tag, "onDPRequestStart:" + extraMap);
        }

        @Override
        public void onDPRequestSuccess(List<DPDrama> drama) {
            super.onDPRequestSuccess(drama);
        }

        @Override
        public void onDPSeekTo(int duration, long currentTime) {
            super.onDPSeekTo(duration, currentTime);
            progressTouched = false;
        }

        @Override
        public void onDPVideoCompletion(Map<String, Object> extraMap) {
            super.onDPVideoCompletion(extraMap);
            // Each completion, pause and play resets lastTime after adding the elapsed time,
            // so no interval is counted twice.
            PlayTimeStats.recordPlayTime(System.currentTimeMillis() - lastTime);
            lastTime = System.currentTimeMillis();
            Log.i(tag, "onDPVideoCompletion " + extraMap);
            // The current item plus 2 goes to playNext, which moves the pager one item forward or
            // reloads the detail after the last episode.
            int position = viewPager.getCurrentItem();
            playNext(position + 2);
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> extraMap) {
            super.onDPVideoContinue(extraMap);
            progressTouched = false;
            // Play-time counting restarts when playback continues.
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onDPVideoOver(Map<String, Object> extraMap) {
            super.onDPVideoOver(extraMap);
            Log.i(tag, "onDPVideoOver " + extraMap);

        }

        @Override
        public void onDPVideoPause(Map<String, Object> extraMap) {
            super.onDPVideoPause(extraMap);
            // A pause that follows a touch on the progress mask posts no episode_pause event;
            // other pauses post it after 100 ms.
            if (!progressTouched) {
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseSubscriber<Long>(disposables) {
                            @Override
                            public void onComplete() {
                                EventBus.getInstance().postEvent("episode_pause", true);
                            }
                        });
            }
            // The time since the last play, continue or pause is recorded, and lastTime moves to
            // now.
            PlayTimeStats.recordPlayTime(System.currentTimeMillis() - lastTime);
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onDPVideoPlay(@Nullable Map<String, Object> extraMap) {
            super.onDPVideoPlay(extraMap);
            Log.d(tag, "onDPVideoPlay:" + extraMap);
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onDramaSwitch(Map<String, Object> extraMap) {
            super.onDramaSwitch(extraMap);
            Log.d(tag, "onDramaSwitch:");

        }

        @Override
        public void showAdIfNeeded(@Nullable DPDrama drama, @Nullable Callback callback, @Nullable Map<String, Object> extraMap) {
            super.showAdIfNeeded(drama, callback, extraMap);
            if (drama != null) {
                Log.d(tag, "showAdIfNeeded:" + extraMap);
                // The callback is kept only when a drama is given.
                adCallback = callback;
            }
        }
    };
}
