/*
 * Hosts a short-drama player built by the DP SDK inside an episode-detail screen, and wires its
 * playback, lock and ad callbacks into the parent activity's episode, unlock and statistics logic.
 * Intent extras read in initPresenter shape the widget config. Each refreshEpisodeTitle after a
 * successful SDK start tries attachDramaFragment, which builds the widget through
 * createDramaWidget and places its fragment into the container. The dramaListener decides which
 * episodes are blocked, measures play time between play, pause and completion events through
 * lastTime, and routes unlock requests through requestedIndex and firstAdvIndex. touchedProgress,
 * set by pressing the progress mask, suppresses the pause dialog that would otherwise follow a
 * pause.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.csj;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.event.EventBus;
import app.track.StatisticUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.MapUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.theater.detail.AbsVideoDetailActivity;

import analytics.AppConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import episode.EpisodeUtils;

import stats.PlayTimeStats;

import log.Logger;

@Route(path = "/video/detail/csj")

public class CsjVideoDetailActivity extends AbsVideoDetailActivity implements View.OnTouchListener {
    public static final String TAG = "CsjVideoDetailActivity";

    /**
     * Overlay over the player's progress area; this activity is its touch listener, so a press on
     * it sets touchedProgress.
     */
    public FrameLayout progressBarMask;

    /**
     * Static, so every instance of the activity shares it; it is handed unchanged to the widget
     * config's scriptTipsTopMargin.
     */
    public static Integer scriptTipsTopMargin = -1;
    public LinearLayout rootLayout;

    /**
     * Stays null until createDramaWidget runs with a non-null videoDetail.
     */
    public IDPWidget dramaWidget = null;
    /**
     * Captured in showAdIfNeeded; calling onDramaRewardArrived on it from onEpisodeChanged or
     * unlockByShare reports a granted unlock back to the widget.
     */
    public IDPDramaListener.Callback rewardCallback = null;

    public EditText dramaIndexInput = null;
    public EditText msecInput = null;
    public Button goIndexButton = null;
    public Button goMsecButton = null;
    /**
     * These defaults are used only when dramaName is empty; otherwise initPresenter overwrites
     * them, and a missing free or lock extra becomes -1 rather than 5 or 2.
     */
    public Boolean infiniteScrollEnabled = false;
    public Boolean hideLeftTopTips = false;
    public Boolean hideMore = true;
    public Integer freeSet = 5;
    public Integer lockSet = 2;
    public Boolean customReportEnabled = false;
    /**
     * Set after the first attach attempt even when no widget was created, so attachDramaFragment
     * does its work at most once per activity.
     */
    public boolean fragmentAdded;
    public Long gid = -1L;
    /**
     * True from a press on the progress mask until the next continue or seek callback; while it is
     * true, a pause does not open the pause dialog.
     */
    public boolean touchedProgress = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        if (!TextUtils.isEmpty(dramaName)) {
            infiniteScrollEnabled = getIntent().getBooleanExtra("key_drama_infinite_scroll_enabled", false);

            customReportEnabled = getIntent().getBooleanExtra("key_drama_custom_report_enabled", false);
            hideLeftTopTips = getIntent().getBooleanExtra("key_drama_hide_left_top_tips", false);
            freeSet = getIntent().getIntExtra("key_drama_free_set", -1);
            lockSet = getIntent().getIntExtra("key_drama_lock_set", -1);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();

        dramaIndexInput = findViewById(R.id.et_drama_index);
        goMsecButton = findViewById(R.id.btn_go_msec);
        msecInput = findViewById(R.id.et_drama_msec);
        progressBarMask = findViewById(R.id.progress_bar_mask_csj);
        progressBarMask.setOnTouchListener(this);

    }


    @Override
    public void refreshEpisodeTitle() {
        super.refreshEpisodeTitle();
        // If the SDK has not started, nothing is attached and fragmentAdded stays false, so a
        // later title refresh can still attach.
        if (DPSdk.isStartSuccess()){
            attachDramaFragment();
        }
    }

    public final void attachDramaFragment() {

        if (fragmentAdded){
            return;
        }
        createDramaWidget();
        if (dramaWidget != null) {
            // replace swaps out any fragment already in fl_container.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, dramaWidget.getFragment()).commit();
            if (goIndexButton != null) {
                goIndexButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only all-digit text reaches parseInt, so empty or signed input is
                        // ignored.
                        if (dramaIndexInput.getText() != null && dramaIndexInput.getText().toString().matches("\\d+")) {
                            dramaWidget.setCurrentDramaIndex((Integer.parseInt(dramaIndexInput.getText().toString())));
                        }
                    }
                });
            }
            goMsecButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Empty or non-numeric input makes parseLong throw; the catch logs it
                        // instead of crashing the click.
                        dramaWidget.seekTo(Long.parseLong(msecInput.getText().toString()));
                    } catch (Exception e) {
                        Log.e("CsjVideoDetailActivity", "dpWidget.seekTo " + e);
                    }
                }
            });
        }
        fragmentAdded = true;
    }

    public final void createDramaWidget() {
        // Without a videoDetail no widget is built and dramaWidget keeps its previous value.
        if (videoDetail != null) {
            // Playback starts at the parent's currentEpisode and currentDuration, with DRAMA_CARD
            // as the entry source; the listener and adListener in the config carry widget events
            // back into this activity.
            dramaWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain()
                    .detailConfig(DPDramaDetailConfig.obtain("specific")
                            .bottomOffset(20).infiniteScrollEnabled(infiniteScrollEnabled)
                            .scriptTipsTopMargin(scriptTipsTopMargin)
                            .hideLeftTopTips(hideLeftTopTips, null)
                            .showCellularToast(true)
                            .hideMore(hideMore)
                            .freeSet(freeSet)
                            .lockSet(lockSet)
                            .listener(dramaListener)
                            .adListener(adListener))
                    .id(videoDetail.getVideoId()).index(currentEpisode).currentDuration(currentDuration).fromGid(gid.toString())
                    .from(DPWidgetDramaDetailParams.DPDramaEnterFrom.DRAMA_CARD));
        }
    }

    public IDPDramaListener dramaListener = new IDPDramaListener() {
        @Override
        public boolean isNeedBlock(@Nullable DPDrama drama, int index, @Nullable Map map) {
            if (drama != null) {
                if(!bannerEnabled){
                    return true;
                }
                if (drama.id == videoDetail.getVideoId()){
                    boolean isLocked = isEpisodeLocked(index);
                    if (isLocked){
                        int maxFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
                        // Example: with episode 4 the highest unlocked, a jump to 7 sets
                        // requestedIndex to 5, so a later requestPreUnlockData pulls playback back
                        // to the first locked episode.
                        if (index > maxFreeEpisode){
                            requestedIndex = maxFreeEpisode + 1;
                        }
                        updateEpisodeText(index);
                    }
                    return isLocked;
                }
                videoDetail = new VideoDetail(drama, AppConfig.Channel.id);
                applyEpisodeParams(0,true);
                loadVideoData(drama.id);
            }
            return false;
        }

        @Override
        public void showAdIfNeeded(@Nullable DPDrama drama, @Nullable IDPDramaListener.Callback callback, @Nullable Map map) {
            super.showAdIfNeeded(drama, callback, map);
            if (drama != null) {
                Log.d(TAG, "showAdIfNeeded:" + map);
                rewardCallback = callback;
                if(bannerEnabled) {
                    requestPreUnlockData(requestedIndex);
                }
            }
        }

        @Override
        public void onDPClose() {
            super.onDPClose();
            Log.d(TAG, "onDPClose");
        }

        @Override
        public void onDPPageChange(int index, @Nullable Map map) {
            super.onDPPageChange(index, map);
            Log.d(TAG, "onDPPageChange:" + map);
            // Each page change schedules a delayed banner load.
            loadBannerAdDelayed();

        }

        @Override
        public void onDPVideoPlay(@Nullable Map map) {
            super.onDPVideoPlay(map);
            Log.d(TAG, "onDPVideoPlay:" + map);
            if (map != null) {
                Object episodeIndex = map.get("index");
                if (episodeIndex != null) {
                    // The index value is parsed from its string form, and lastTime restarts so
                    // play time is counted from this start.
                    selectEpisode(Integer.parseInt(episodeIndex.toString()));
                    lastTime = System.currentTimeMillis();
                }
            }
        }

        @Override
        public void onDramaSwitch(Map map) {
            super.onDramaSwitch(map);
            Log.d(TAG, "onDramaSwitch:");
        }

        @Override
        public void onDPVideoContinue(Map map) {
            super.onDPVideoContinue(map);
            touchedProgress = false;
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onDPVideoCompletion(Map map) {
            super.onDPVideoCompletion(map);
            // Play time is the span since lastTime; the clock then restarts so the same span is
            // not counted twice.
            PlayTimeStats.recordPlayTime(System.currentTimeMillis() - lastTime);
            lastTime = System.currentTimeMillis();

            if (map != null) {
                Log.d(TAG, "onDPVideoCompletion:" + map.toString());
                Object totalObj = map.get("total");
                // Only when the finished index equals total, for example index 20 of total 20, is
                // the widget set to index total. equals compares the two map values as objects, so
                // they must have the same boxed type as well as the same value.
                if (totalObj != null && Integer.parseInt(totalObj.toString()) > 0) {
                    Object currentIndexObj = map.get("index");
                    if (totalObj.equals(currentIndexObj)) {
                        dramaWidget.setCurrentDramaIndex(Integer.parseInt(totalObj.toString()));
                    }
                }
            }
        }

        @Override
        public void onDPVideoPause(Map map) {
            super.onDPVideoPause(map);
            if (!touchedProgress) {
                // The dialog check runs 100 ms later on the schedulers from RxSchedulers, and the
                // subscription is tracked in disposables.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<Long>(disposables) {
                        @Override
                        public void onComplete() {
                            showPauseDialogIfReady();//打开暂停弹窗
                        }
                    });
                }
            PlayTimeStats.recordPlayTime(System.currentTimeMillis() - lastTime); //记录播放时长
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onDPSeekTo(int currentPosition, long position) {
            super.onDPSeekTo(currentPosition, position);
            // A completed seek ends the progress drag, so later pauses can open the dialog again.
            touchedProgress = false;
        }

        @Override
        public void onDPVideoOver(Map map) {
            super.onDPVideoOver(map);
            Log.i(TAG, "onDPVideoOver " + map);
        }

        @Override
        public void onDPRequestStart(Map map) {
            super.onDPRequestStart(map);
            Log.d(TAG, "onDPRequestStart:" + map);
        }

        @Override
        public void onDPRequestSuccess(List list) {
            super.onDPRequestSuccess(list);

        }

        @Override
        public void onDPRequestFail(int code, String msg, Map map) {
            super.onDPRequestFail(code, msg, map);
            Logger.e("onDPRequestFail code : " + code + "; msg : " + msg + "; map : " + MapUtils.toJson(map));
            // Code -3 shows a taken-down notice, posts an event so other screens can refresh, and
            // reports the video status; onStatusRefreshed below closes the screen.
            if(code == -3){
                showToast("该剧已下架，页面将自动返回");
                EventBus.getInstance().postEvent("video_off_need_refresh",videoDetailFrom);
                getPresenter().reportVideoStatus(videoDetail.getVideoId(), videoDetail.getChannel());
            }
        }
    };

    @Override
    public void onStatusRefreshed() {
        finish();
    }

    /**
     * Every ad callback here only logs its map.
     */
    public final IDPAdListener adListener = new IDPAdListener() {

        @Override
        public void onDPAdRequest(@NotNull Map map) {//信息流广告请求时触发
            Log.d(TAG, "onDPAdRequest map =  " + map);
        }

        @Override
        public void onDPAdRequestSuccess(@NotNull Map map) {//广告请求成功
            Log.d(TAG, "onDPAdRequestSuccess map = " + map);
        }

        @Override
        public void onDPAdRequestFail(int i, @Nullable String s, @NotNull Map map) {//广告请求失败
            Log.d(TAG, "onDPAdRequestFail map = " + map);
        }

        @Override
        public void onDPAdFillFail(@NotNull Map map) {//广告填充失败
            Log.d(TAG, "onDPAdFillFail map = " + map);
        }

        @Override
        public void onDPAdShow(@NotNull Map map) {//广告显示
            Log.d(TAG, "onDPAdShow map = " + map);
        }

        @Override
        public void onDPAdClicked(@NotNull Map map) { //广告点击
            Log.d(TAG, "onDPAdClicked map = " + map);
        }

        @Override
        public void onDPAdPlayStart(@NotNull Map map) { //广告开始播放
            Log.d(TAG, "onDPAdPlayStart: map = " + map);
        }

        @Override
        public void onDPAdPlayContinue(@NotNull Map map) {//广告继续播放
            Log.d(TAG, "onDPAdPlayContinue map = " + map);
        }


        @Override
        public void onDPAdPlayPause(@NotNull Map map) {//广告播放暂停
            Log.d(TAG, "onDPAdPlayPause map = " + map);
        }

        @Override
        public void onDPAdPlayComplete(@NotNull Map map) {//广告播放结束
            Log.d(TAG, "onDPAdPlayComplete map = " + map);
        }

        @Override
        public void onSkippedVideo(@Nullable Map map) { //广告跳过
            Log.d(TAG, "onSkippedVideo map = " + map);
        }

        @Override
        public void onRewardVerify(@Nullable Map map) {//广告激励奖励验证
            Log.d(TAG, "onRewardVerify map = " + map);
        }
    };

    @Override
    public void onSwitchEpisode(EventBus.Event<Object> event) {
        super.onSwitchEpisode(event);
        Integer maxFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
        Integer target = (Integer) event.getContent();
        StatisticUtils.reportEventWithExtras("jstk", "click", "djjj", null, "点击", null, target, null, null);
        if (!pendingEpisode.isVip) {
            target = maxFreeEpisode >= target ? target : maxFreeEpisode + 1;
        }

        if (dramaWidget != null) {
            if (isEpisodeLocked(target)){
                firstAdvIndex = target;
                requestPreUnlockData(null);
            } else {
                dramaWidget.setCurrentDramaIndex(target);
            }
        }
        selectionDialog.dismiss();
    }

    @Override
    public void onEpisodeChanged() {
        super.onEpisodeChanged();
        // Tells the widget the pending reward has arrived, which lets the episode it blocked go on
        // playing.
        if (rewardCallback != null) {
            rewardCallback.onDramaRewardArrived();
        }
    }

    @Override
    public void unlockByShare() {
        // A firstAdvIndex above 0 marks a pending locked target. If the widget is already on it,
        // the stored reward callback grants it; otherwise the widget jumps there. Resetting it to
        // 0 means one share handles one pending target.
        if(firstAdvIndex > 0 && dramaWidget != null){
            if(dramaWidget.getCurrentDramaIndex() == firstAdvIndex && rewardCallback != null){
                rewardCallback.onDramaRewardArrived();
            } else {
                dramaWidget.setCurrentDramaIndex(firstAdvIndex);
            }
            firstAdvIndex = 0;
        }
    }

    @Override
    public void onEvent(EventBus.Event event) {
        super.onEvent(event);
        // Closing the unlock dialog returns playback to the highest unlocked episode.
        if ("unlock_dialog_close".equals(event.getTag())){
            Integer maxFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
            dramaWidget.setCurrentDramaIndex(maxFreeEpisode);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the views below still receive it.
        if (v.getId() == R.id.progress_bar_mask_csj && event.getAction() == MotionEvent.ACTION_DOWN) {
            touchedProgress = true;
            return false;
        }
        return false;
    }

    @Override
    public void requestPreUnlockData(Integer targetEpisode) {
        // Example: with requestedIndex 5 and the widget on 7, the widget is moved back to 5
        // instead of requesting unlock data; otherwise the parent handles targetEpisode.
        if (requestedIndex != null && dramaWidget != null && dramaWidget.getCurrentDramaIndex() > requestedIndex){
            dramaWidget.setCurrentDramaIndex(requestedIndex);
        } else {
            super.requestPreUnlockData(targetEpisode);
        }

    }

}
