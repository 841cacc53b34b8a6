/*
 * Shows a video's episodes as vertical ViewPager2 pages, with an ad page after every few episodes,
 * and drives playback through GSYVideoManager as pages change. initViews builds the adapter from a
 * stored traffic setting, and loadEpisodes fills it with one entry per renewed episode.
 * onPageSelected hides the overlays on ad pages. On video pages it shows the episode number and
 * either starts playback or records the page for onEpisodeChanged. Events from the base activity
 * switch episodes, advance after an episode ends, reload the detail or return to the last unlocked
 * episode.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.cus;

import android.view.Gravity;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.theater.detail.AbsVideoDetailActivity;

import app.event.EventBus;
import app.track.StatisticUtils;
import analytics.AppConfig;
import log.Logger;
import episode.EpisodeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/video/detail/custom")
public class CusVideoDetailActivity extends AbsVideoDetailActivity {

    public CusVideoDetailAdapter adapter;

    public SmartRefreshLayout refreshLayout3;
    public TextView collectText2;
    public ImageView collectImage2;
    public ImageView backButton;
    public View asideLayout;
    public ConstraintLayout bottomLayout;

    /**
     * Cleared by the unlock_dialog_close event. playVideoAt then skips exactly one playback
     * request and sets the flag back to true.
     */
    public boolean autoPlayEnabled = true;
    /**
     * Page recorded by onPageSelected when bannerEnabled is false. onEpisodeChanged later plays
     * this page.
     */
    public int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail_cus;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void initViews() {
        // Set before super.initViews(), so they are already in place while the base setup runs.
        drawAdEnabled = true;
        adType = AdSource.CUSTOM;

        super.initViews();

        AppInitInfo appInitInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        // The ad interval defaults to 5 and is replaced by drawTrafficConfiguration when the
        // stored app_init info and that value are both present. It becomes the number of videos
        // between ad pages.
        int trafficConfiguration = 5;
        if (appInitInfo != null) {
            if (appInitInfo.getDrawTrafficConfiguration() != null) {
                trafficConfiguration = appInitInfo.getDrawTrafficConfiguration().intValue();
            }
        }
        adapter = new CusVideoDetailAdapter(trafficConfiguration);
        adapter.setNativeTypeAdDraw(getDrawFeedAd());
        viewPager = findView(R.id.vp_video);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(adapter);
        // A back view inside a page finishes the activity, as the title and the back button below
        // also do.
        adapter.addOnItemChildClickListener(R.id.back, (quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
        episodeNumberText = findView(R.id.title);
        collectText2 = findView(R.id.text_collect);
        collectImage2 = findView(R.id.image_collect);
        backButton = findView(R.id.back);
        asideLayout = findView(R.id.layout_aside);
        bottomLayout = findView(R.id.layout_bottom);
        episodeNumberText.setOnClickListener(view -> onTitleClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));
        refreshLayout3 = findView(R.id.refresh_layout);
        refreshLayout3.setEnableOverScrollBounce(false);
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the detail for the current video id.
                getPresenter().loadVideoDetail(videoDetail.getVideoId());
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        finish();
    }

    private void onTitleClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Stops the shared player only when it is playing a page from this list, recognised by
            // its play tag, and that page is not the one now selected.
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals("CusVideoDetailViewHolder")) {
                if (position != playPosition) {
                    GSYVideoManager.releaseAllVideos();
                }
            }

            // Ad pages hide the episode title, the bottom bar and the side panel, and may show the
            // scroll guide.
            if (adapter.isAdPosition(position)) {
                episodeNumberText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                asideLayout.setVisibility(View.GONE);

                if (shouldToggleClick(position)) {
                    showScrollGuideAt(position);
                }
            } else {
                episodeNumberText.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                asideLayout.setVisibility(View.GONE);

                // Episodes are 1-based. With interval 5, position 6 is video index 5 and therefore
                // episode 6.
                int episode = adapter.getContentIndex(position) + 1;
                updateEpisodeText(episode);

                // With bannerEnabled, an unlocked page plays at once. Otherwise the position is
                // kept for onEpisodeChanged.
                if (bannerEnabled) {
                    if (isPlayable(episode)) {
                        playVideoAt(position, episode - 1);
                    }
                } else {
                    selectedIndex = position;
                }
            }
        }
    };

    public final boolean isPlayable(int nextIndex) {
        // A locked episode triggers the pre-unlock request for that episode and blocks playback.
        if (isEpisodeLocked(nextIndex)) {
            requestPreUnlockData(nextIndex);
            return false;
        }

        return true;
    }

    public void clearItems(){
        // Empties the adapter's current list in place before a new list is submitted.
        if (CollectionUtils.isNotEmpty(adapter.getItems())) {
            adapter.getItems().clear();
        }
    }

    public final int toAdapterPosition(int episode) {
        return adapter.getPositionForEpisode(episode);
    }

    @Override
    public void refreshEpisodeTitle() {
        // Resubmits the episode list, lets the base class update the title, then jumps to the page
        // of currentEpisode.
        loadEpisodes(videoDetail, false);
        super.refreshEpisodeTitle();
        scrollToPosition(toAdapterPosition(currentEpisode));
    }

    public final void loadEpisodes(VideoDetail videoDetail, boolean refresh) {
        // The constructor argument only sizes the list, which starts empty. It then gets the same
        // detail object once per renewed episode, so item i stands for episode i + 1.
        List<VideoDetail> list = new ArrayList<>(videoDetail.getRenewEpisodes());
        for (Integer episode = 1; episode <= videoDetail.getRenewEpisodes(); ++episode) {
            list.add(videoDetail);
        }

        // On refresh the old items are cleared first; both branches then submit the new list.
        if (refresh) {
            clearItems();
            adapter.submitList(list);
        } else {
            adapter.submitList(list);
        }
    }

    public final void showFinishedToast() {
        View toastView = View.inflate(this, R.layout.toast_dark, null);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        TextView textView = toastView.findViewById(R.id.toast_custom_dark);
        textView.setText("当前短剧播放完毕，已为您播放下一短剧");
        toast.show();
    }

    /**
     * Expects a position plus one, as returned by toAdapterPosition; scrollToPosition(1) shows
     * position 0.
     */
    public final void scrollToPosition(Integer index) {
        viewPager.setCurrentItem(index - 1, false);
    }

    @Override
    public void onSwitchEpisode(EventBus.Event<Object> event) {
        super.onSwitchEpisode(event);

        Integer unlockedEpisode = EpisodeUtils.getMaxUnlockedEpisode();
        Integer episode = (Integer) event.getContent();
        // The position comes from the requested episode, before the non-VIP limit below is
        // applied. That limit changes only the lock check and firstAdvIndex, not where the pager
        // scrolls. For example, a non-VIP user with episode 3 unlocked who picks episode 8 is
        // checked against episode 4.
        int position = toAdapterPosition(episode);
        StatisticUtils.reportEventWithExtras("jstk", "click", "djjj", null, "点击", null, episode, null, null);
        // non-VIP users can jump at most to the episode right after the last unlocked one
        if (!unlockInfo.isVip) {
            episode = unlockedEpisode >= episode ? episode : unlockedEpisode + 1;
        }
        if (isEpisodeLocked(episode)) {
            // Stores the locked episode so that unlockByShare can scroll to it later.
            firstAdvIndex = episode;
            requestPreUnlockData(null);
        } else {
            scrollToPosition(position);
        }
        selectionDialog.dismiss();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        super.onEvent(event);

        if ("episode_auto_complete".equals(event.getTag())) {
            // scrollToPosition subtracts one, so this shows adapter position content + 1. When that
            // index runs past the renewed episodes, the detail is reloaded instead.
            int episode = (Integer) event.getContent() + 2;
            // With interval 5 and content 3, episode is 5 and getContentIndex(5) is 4, because
            // position 5 counts as an ad slot. The reload therefore happens only when fewer than 5
            // episodes are renewed.
            int position = adapter.getContentIndex(episode);
            if (position + 1 > videoDetail.getRenewEpisodes()) {
                getPresenter().loadVideoDetail(videoDetail.getVideoId());
            } else {
                scrollToPosition(episode);
            }
        } else if ("episode_pause".equals(event.getTag())) {
            // Waits 100 ms on the schedulers from RxSchedulers before offering the pause dialog.
            // The subscriber is tied to disposables.
            Observable.timer(100L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<Long>(disposables) {
                @Override
                public void onComplete() {
                    showPauseDialogIfReady();
                }
            });
        } else if ("unlock_dialog_close".equals(event.getTag())) {
            // Makes the next playVideoAt call skip playback, then moves to the page of the highest
            // unlocked episode.
            autoPlayEnabled = false;
            int position = toAdapterPosition(EpisodeUtils.getMaxUnlockedEpisode());
            scrollToPosition(position);
        }
    }

    @Override
    public void onEpisodeChanged() {
        super.onEpisodeChanged();

        // Plays the page stored by onPageSelected. The episode index passed is 0-based, and
        // playVideoAt selects that index plus one.
        int currentIndex = selectedIndex;
        int episode = adapter.getContentIndex(currentIndex);
        playVideoAt(currentIndex, episode);
    }

    public final void playVideoAt(int targetIndex, int episodeIndex) {
        if (autoPlayEnabled) {
            // The holder lookup runs 50 ms later on the pager's thread. A page that is still
            // unbound, or that holds an ad, is only logged.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ViewPager2 keeps its pages in a RecyclerView as its first child, so holders
                    // are found by adapter position.
                    RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(targetIndex);
                    if (viewHolder != null && viewHolder instanceof CusVideoDetailViewHolder) {
                        ((CusVideoDetailViewHolder) viewHolder).getVideoPlayer().startPlayLogic();
                        // Selects the 1-based episode and schedules the banner ad only once
                        // playback has started.
                        selectEpisode(episodeIndex + 1);
                        loadBannerAdDelayed();
                    } else {
                        Logger.e("playPosition null : " + targetIndex);
                    }
                }
            }, 50);
        } else {
            // A disabled call only re-enables auto play, so one request is skipped for each
            // unlock_dialog_close.
            autoPlayEnabled = true;
        }
    }

    @Override
    public void unlockByShare() {
        // A value above zero means onSwitchEpisode stored a locked episode. It is reset to 0 after
        // use, so a later share does nothing.
        if (firstAdvIndex > 0) {
            int index = toAdapterPosition(firstAdvIndex);
            // Moving to the previous page first, then to the target, makes the pager change pages,
            // so onPageSelected runs for the target even if it was already current.
            scrollToPosition(index - 1);
            scrollToPosition(index);
            EventBus.getInstance().postEvent("to_be_unlocked", true);
            firstAdvIndex = 0;
        }
    }

    @Override
    public void onVideoDetailLoaded(VideoDetail videoDetail) {
        if (videoDetail != null) {
            // Every non-null detail shows the finished toast first. External-channel details
            // finish this screen and are passed to EpisodeUtils.openEpisode with "6".
            showFinishedToast();
            if (videoDetail.getChannel().equals(AppConfig.Channel.EXTERNAL)) {
                finish();
                EpisodeUtils.openEpisode(videoDetail, "6");
            } else {
                this.videoDetail = videoDetail;

                // Resets the episode state, replaces the list, shows page 0, stops the refresh
                // spinner and loads the video data for the new id.
                applyEpisodeParams(0, true);

                loadEpisodes(this.videoDetail, true);
                scrollToPosition(1); // 重置到第 1 集

                refreshLayout3.finishRefresh(0, true, false);
                loadVideoData(this.videoDetail.getVideoId());
            }
        } else {
            // A null detail only ends the refresh and leaves the current list in place.
            refreshLayout3.finishRefresh(0, true, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving full-screen playback uses up the back press.
        if (GSYVideoManager.backFromWindowFull(this)) return;

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Players are released and the page callback is removed before the base teardown.
        GSYVideoManager.releaseAllVideos();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is not resumed while the pause dialog is showing.
        if (!pauseDialogShown) {
            GSYVideoManager.onResume(false);
        }
    }
}
