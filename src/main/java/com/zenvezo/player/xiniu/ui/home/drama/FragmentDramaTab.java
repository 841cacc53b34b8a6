/*
 * Hosts a drama feed widget from the DP SDK in this tab and records what the user watches.
 * onLazyLoad starts loading at once if the SDK has started, or later on a DpStartedEvent with
 * started true, and ensureDrawLoaded lets only the first of these through. createDrawWidget
 * retries every 100 ms until DP is initialized, wires this class's listeners into the feed and
 * detail-page configs, and puts the widget's fragment into fl_dj_container. This tab's hidden,
 * pause, resume and visibility-hint changes are passed on to that fragment. Most callbacks only
 * log; playing saves the latest video, and completion or detail entry reports an episode.
 */
package com.zenvezo.player.xiniu.ui.home.drama;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.base.ui.base.AppMVPFragment;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDramaDetailEnterDelegate;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.adhelper.csj.media.MediaServiceImpl;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.home.drama.DramaContract.DramaPresenter;
import com.zenvezo.player.xiniu.ui.home.drama.DramaContract.DramaView;
import com.zenvezo.player.xiniu.ui.main.MainActivity;

import tab.TabChangeListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import analytics.AppConfig;
import app.user.UserSession;
import login.LoginHelper;
import episode.EpisodeUtils;
import event.Event;
import event.EventBus;
import event.EventCallback;
import event.DpStartedEvent;
import log.Logger;

/**
 * Acts as both the DramaView its presenter drives and a TabChangeListener that records the
 * selected page.
 */
public class FragmentDramaTab extends AppMVPFragment<DramaPresenter<DramaView>> implements DramaView, TabChangeListener {
    public static final String TAG = "FragmentDramaTab";
    public ImageView redDot;
    /**
     * Only assigned in this class, to true, by ensureDrawLoaded right after createDrawWidget
     * returns, even when that call has only scheduled a retry.
     */
    public boolean drawLoaded; //DP组件是否已经加载
    /**
     * Last position passed in through onPageSelected.
     */
    public int currentPosition;
    /**
     * Null until createDrawWidget gets a widget from the SDK factory, so every lifecycle forward
     * checks it first.
     */
    public IDPWidget drawWidget;
    
    /**
     * Kept in a field so the same listener instance is given to register in onLazyLoad and to
     * unregister in onDestroy.
     */
    public final EventCallback eventListener = event -> this.handleEvent(event);

    /**
     * Ignores every other event type and a DpStartedEvent with started false; only a successful
     * start triggers loading, and ensureDrawLoaded drops repeats.
     */
    private void handleEvent(Event event) {
        if (event instanceof DpStartedEvent) {
            boolean started =  ((DpStartedEvent) event).started;
            if (started) {
                ensureDrawLoaded();
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast requires the host to be
     * MainActivity; called from both onVisible and onResume.
     */
    public final void notifyMainActivity() {
        ((MainActivity) requireActivity()).isHomeSelected();
    }

    /**
     * Callbacks for the feed itself; only onDPVideoPlay and onDPVideoCompletion act on the data,
     * the rest just log.
     */
    public IDPDrawListener drawListener = new IDPDrawListener() {
        @Override
        public void onDPRequestSuccess(@NotNull List dramas) {
            Log.d(TAG, "onDPRequestSuccess: " + dramas);
        }

        @Override
        public void onDPRequestFail(int code, @NotNull String msg, @Nullable Map extraInfo) {
            Log.d(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + extraInfo);
        }

        @Override
        public void onDPClose() {
            Log.d(TAG, "onDPClose");
        }

        @Override
        public void onDPVideoOver(@NotNull Map map) {
            Log.d(TAG, "onDPVideoOver: " + map);
        }

        @Override
        public void onDPVideoCompletion(@NotNull Map map) {
            Log.d(TAG, "onDPVideoCompletion: " + map);
            // Reports the episode after the map's index, capped at its total, through
            // updateEpisodeCount.
            updateEpisodeCount(map);
        }

        @Override
        public void onDPPageChange(int position) {
            Log.d(TAG, "onDPPageChange: " + position);
        }

        @Override
        public void onDPVideoPause(@NotNull Map map) {
            Log.d(TAG, "onDPVideoPause: " + map);
        }

        @Override
        public void onDPVideoContinue(@NotNull Map map) {
            Log.d(TAG, "onDPVideoContinue: " + map);
        }

        @Override
        public void onDPVideoPlay(@NotNull Map map) {
            Log.d(TAG, "onDPVideoPlay: " + map);
            // buildVideoDetail returns null when a key is missing or has the wrong type, and then
            // nothing is saved.
            VideoDetail videoDetail = buildVideoDetail(map);
            if (videoDetail != null) {
                saveLatestVideo(videoDetail);
            }
        }

        @Override
        public void onDPRequestStart(@Nullable Map map) {
            Log.d(TAG, "onDPRequestStart: " + map);
        }

        @Override
        public void onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish");
        }

        @Override
        public void onDPClickAvatar(@NotNull Map map) {
            Log.d(TAG, "onDPClickAvatar: " + map);
        }

        @Override
        public void onDPClickLike(boolean isLiked, @NotNull Map map) {
            Log.d(TAG, "onDPClickLike: isLike = " + isLiked + ", map = " + map);
        }

        @Override
        public void onDPClickComment(@NotNull Map map) {
            Log.d(TAG, "onDPClickComment: " + map);
        }

        @Override
        public void onDPClickShare(@Nullable Map map) {
            Log.d(TAG, "onDPClickShare " + map);

        }

        @Override
        public void onDPClickAuthorName(@NotNull Map map) {
            Log.d(TAG, "onDPClickAuthorName: " + map);
        }
    };

    /**
     * Ad callbacks for the feed widget; each one only logs.
     */
    public final IDPAdListener drawAdListener = new IDPAdListener() {
        @Override
        public void onDPAdRequest(@NotNull Map map) {
            Log.d(TAG, "onDPAdRequest map =  " + map);
        }

        @Override
        public void onDPAdRequestSuccess(@NotNull Map map) {
            Log.d(TAG, "onDPAdRequestSuccess map = " + map);
        }

        @Override
        public void onDPAdRequestFail(int code, @Nullable String msg, @NotNull Map map) {
            Log.d(TAG, "onDPAdRequestFail map = " + map);
        }

        @Override
        public void onDPAdShow(@NotNull Map map) {
            Log.d(TAG, "onDPAdShow map = " + map);
        }

        @Override
        public void onDPAdClicked(@NotNull Map map) {
            Log.d(TAG, "onDPAdClicked map = " + map);
        }

        @Override
        public void onDPAdPlayStart(@NotNull Map map) {
            Log.d(TAG, "onDPAdPlayStart: map = " + map);
        }

        @Override
        public void onDPAdPlayPause(@NotNull Map map) {
            Log.d(TAG, "onDPAdPlayPause map = " + map);
        }

        @Override
        public void onDPAdPlayContinue(@NotNull Map map) {
            Log.d(TAG, "onDPAdPlayContinue map = " + map);
        }

        @Override
        public void onDPAdPlayComplete(@NotNull Map map) {
            Log.d(TAG, "onDPAdPlayComplete map = " + map);
        }

        @Override
        public void onDPAdFillFail(@NotNull Map map) {
            Log.d(TAG, "onDPAdFillFail map = " + map);
        }
    };

    /**
     * Adds one to the map's index and caps it at the total: index 4 with total 10 reports episode
     * 5, while index 10 with total 10 stays at 10. A null map, or one buildVideoDetail cannot
     * read, reports nothing.
     */
    public final void updateEpisodeCount(Map map) {
        VideoDetail newVideo = null;
        if (map != null) {
            try {
                newVideo = buildVideoDetail(map);
                if (newVideo != null) {
                    Integer newIndex =  newVideo.getCurrentEpisodes() + 1;
                    int renewEpisodes = newVideo.getRenewEpisodes();
                    if (newIndex > renewEpisodes) {
                        newIndex = renewEpisodes;
                    }
                    newVideo.setCurrentEpisodes(newIndex);
                    //上报数据
                    EpisodeUtils.openEpisode(newVideo, "3");

                }
            } catch (Exception e) {
                // Catches failures from the getters or from EpisodeUtils so an error here does not
                // escape back into the SDK callback.
                Logger.logException(TAG, e);
            }

        }
    }

    /**
     * A null map gives an empty VideoDetail. A missing key or wrong type throws inside the try,
     * which is logged and returns null.
     */
    public final VideoDetail buildVideoDetail(Map map) {
        VideoDetail newVideo = new VideoDetail();
        if (map != null) {
            try {
                // Unboxing needs index and total present as Integer, and drama_id must be a Long,
                // so an Integer id also throws and is caught below.
                int newIndex = (Integer) map.get("index");
                int upCount = (Integer) map.get("total");
                newVideo.setCurrentEpisodes(newIndex);
                newVideo.setRenewEpisodes(upCount);
                // The channel comes from AppConfig, not from the map.
                newVideo.setChannel(AppConfig.Channel.id);
                newVideo.setVideoId(((Long)map.get("drama_id")));
                newVideo.setName(((String)map.get("title")));
                newVideo.setIntroduce(((String)map.get("desc")));
                newVideo.setImage(((String)map.get("cover_image")));
            } catch (Exception e) {
                Logger.logException(TAG, e);
                return null;
            }
        }
        return newVideo;
    }

    /**
     * Overwrites the same latest_recommend key on every play, so it holds only the most recently
     * started video.
     */
    public final void saveLatestVideo(VideoDetail videoDetail) {
        Logger.info("saveLatest : " + MapUtils.toJson(videoDetail));
        SpUtils.put("latest_recommend", videoDetail);
    }

    /**
     * Ad callbacks for the drama detail pages, wired in through the detail config; like
     * drawAdListener they only log, here also for reward-verify and skip events.
     */
    public final IDPAdListener adListener = new IDPAdListener() {
        @Override
        public void onDPAdRequest(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdRequest map =  " + extraInfo);
        }

        @Override
        public void onDPAdRequestSuccess(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdRequestSuccess map = " + extraInfo);
        }

        @Override
        public void onDPAdRequestFail(int code, @Nullable String msg, @NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdRequestFail map = " + extraInfo);
        }

        @Override
        public void onDPAdShow(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdShow map = " + extraInfo);
        }

        @Override
        public void onDPAdClicked(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdClicked map = " + extraInfo);
        }

        @Override
        public void onDPAdPlayStart(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdPlayStart: map = " + extraInfo);
        }

        @Override
        public void onDPAdPlayPause(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdPlayPause map = " + extraInfo);
        }

        @Override
        public void onDPAdPlayContinue(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdPlayContinue map = " + extraInfo);
        }

        @Override
        public void onDPAdPlayComplete(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdPlayComplete map = " + extraInfo);
        }

        @Override
        public void onDPAdFillFail(@NotNull Map extraInfo) {
            Log.d(TAG, "onDPAdFillFail map = " + extraInfo);
        }

        @Override
        public void onRewardVerify(@Nullable Map extraInfo) {
            Log.d(TAG, "onRewardVerify map = " + extraInfo);
        }

        @Override
        public void onSkippedVideo(@Nullable Map extraInfo) {
            Log.d(TAG, "onSkippedVideo map = " + extraInfo);
        }
    };

    /**
     * Listener for the drama detail pages; each callback runs the SDK's default first and then
     * logs.
     */
    public IDPDramaListener dramaListener = new IDPDramaListener() {
        @Override
        public void onDPRequestSuccess(@Nullable List list) {
            super.onDPRequestSuccess(list);
            if (list != null) {
                Log.d(TAG, "onDPRequestSuccess: " + list);
            }
        }

        @Override
        public void onDPRequestFail(int code, @Nullable String msg, @Nullable Map extraInfo) {
            super.onDPRequestFail(code, msg, extraInfo);
            Log.d(TAG, "onDPRequestFail:" + extraInfo);
        }

        @Override
        public void onDPRequestStart(@Nullable Map extraInfo) {
            super.onDPRequestStart(extraInfo);
            Log.d(TAG, "onDPRequestStart:" + extraInfo);
        }

        @Override
        public void onDPClose() {
            super.onDPClose();
            Log.d(TAG, "onDPClose");
        }

        @Override
        public void onDPPageChange(int position, @Nullable Map extraInfo) {
            super.onDPPageChange(position, extraInfo);
            Log.d(TAG, "onDPPageChange:" + extraInfo);
        }

        @Override
        public void onDPVideoCompletion(@Nullable Map extraInfo) {
            super.onDPVideoCompletion(extraInfo);
            Log.d(TAG, "onDPVideoCompletion:" + extraInfo);
        }

        @Override
        public void onDPVideoPlay(@Nullable Map extraInfo) {
            super.onDPVideoPlay(extraInfo);
            Log.d(TAG, "onDPVideoPlay:" + extraInfo);
            if (extraInfo != null) {
                for (Map.Entry entry : (Set<Map.Entry>) extraInfo.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if ("drama_id".equals(key)) {
                        long dramaId = Long.parseLong(value.toString());
                    } else if ("type".equals(key)) {
                        String type = value.toString();
                    } else if ("index".equals(key)) {
                        String index = value.toString();
                    } else if ("title".equals(key)) {
                        String title = value.toString();
                    } else if ("total".equals(key)) {
                        int total = Integer.parseInt(value.toString());
                    }
                }
            }
        }

        @Override
        public void onDPVideoPause(@Nullable Map extraInfo) {
            super.onDPVideoPause(extraInfo);
            Log.d(TAG, "onDPVideoPause:" + extraInfo);
        }

        @Override
        public void onDPVideoContinue(@Nullable Map extraInfo) {
            super.onDPVideoContinue(extraInfo);
            Log.d(TAG, "onDPVideoContinue:" + extraInfo);
        }

        @Override
        public void onDPVideoOver(@Nullable Map extraInfo) {
            super.onDPVideoOver(extraInfo);
            Log.d(TAG, "onDPVideoOver:" + extraInfo);
        }

        @Override
        public void onDramaSwitch(@Nullable Map extraInfo) {
            super.onDramaSwitch(extraInfo);
            Log.d(TAG, "onDramaSwitch:" + extraInfo);
        }

        @Override
        public void onDPSeekTo(int position, long duration) {
            super.onDPSeekTo(position, duration);
            Log.d(TAG, "onDPSeekTo: " + position + " time: " + duration);
        }
    };

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Registers for the start event before checking isStartSuccess, so a start that lands
        // between the two is still caught through the event.
        EventBus.getDefault().register(eventListener);
        if (DPSdk.isStartSuccess()) {
            ensureDrawLoaded();
        }
        // redDot must already be set by initRedDotView here; the presenter's loadDramaIfAvailable
        // runs on the main thread 500 ms later, posted through the red dot view.
        redDot.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().loadDramaIfAvailable();
            }
        }, 500);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Routes the message icon's taps to onClick below.
        findView(rootView, R.id.iv_msg).setOnClickListener(this);
    }

    @Override
    public void initRedDotView(View rootView) {
        super.initRedDotView(rootView);
        this.customRedDot = true;
        redDot = (ImageView) findView(rootView, R.id.iv_red_dot);
    }

    @Override
    public int getLayoutId() {
        return R.layout.drama_home_frag_wrapper;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        notifyMainActivity();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the message icon is handled here, and a logged-in user gets no further action from
        // this method.
        if (v.getId() == R.id.iv_msg) {
            if (!UserSession.isLoggedIn()) {
                //未登录，跳转登录
                LoginHelper.getInstance().startDirectLogin(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(eventListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A child fragment is not told when its parent is shown or hidden, so the change is passed
        // on to the widget's fragment by hand.
        super.onHiddenChanged(hidden);
        if (drawWidget != null) {
            Fragment fragment = drawWidget.getFragment();
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls the widget fragment's onPause directly, after this fragment's own has run.
        if (drawWidget != null) {
            Fragment fragment = drawWidget.getFragment();
            if (fragment != null) {
                fragment.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawWidget != null) {
            Fragment fragment = drawWidget.getFragment();
            if (fragment != null) {
                fragment.onResume();
            }
        }

        // Runs on every resume, whether or not drawWidget exists yet.
        notifyMainActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the widget exists the hint is only stored by super; createDrawWidget later copies
        // it from getUserVisibleHint.
        if (drawWidget != null) {
            Fragment fragment = drawWidget.getFragment();
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void setRedDotVisible(Boolean flag) {
        // A null flag hides the dot, and GONE rather than INVISIBLE frees its layout space.
        redDot.setVisibility(flag != null && flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public DramaPresenter<DramaView> createPresenter() {
        // Binds a new DramaPresenterImpl to this view.
        return new DramaPresenterImpl<>(this);
    }

    /**
     * Marks the widget as loaded as soon as creation has started, so a later DpStartedEvent or
     * lazy load does not begin a second retry chain or a second widget.
     */
    public final void ensureDrawLoaded() {
        if (drawLoaded) {
            return;
        }
        createDrawWidget();
        drawLoaded = true;
    }

    public final void createDrawWidget() {
        // While DP is not initialized this reposts itself every 100 ms on the root view; if
        // getView is null, as after the view is destroyed, the chain stops and, with drawLoaded
        // already true, nothing here restarts it.
        if (!MediaServiceImpl.Companion.getInstance().isDPInited()) {
            //初始化未完成，等待100毫秒刷新
            View rootView = getView();
            if (rootView != null) {
                rootView.postDelayed(() -> createDrawWidget(), 100);
            }
            return;
        }
        // Detail pages opened from the feed use this config; its enter delegate runs when one is
        // opened and reports the chosen episode.
        DPDramaDetailConfig dramaDetailConfig = DPDramaDetailConfig.obtain("specific")
                .freeSet(AppConfig.freeSetId)
                .lockSet(AppConfig.lockSetId)
                .hideMore(true)
                .setEnterDelegate(new IDramaDetailEnterDelegate() {
                    @Override
                    public void onEnter(Context context, DPDrama dpDrama, int index) {
                        //跳详情页，记录日志
                        VideoDetail videoDetail = new VideoDetail(dpDrama, AppConfig.Channel.id);
                        // Reports the episode after index, falling back to index when that would
                        // pass getRenewEpisodes(): index 3 with 10 episodes gives 4, index 10 with
                        // 10 episodes gives 10.
                        Integer currentEpisodes = index + 1;
                        if (currentEpisodes > videoDetail.getRenewEpisodes()) {
                            currentEpisodes = index;
                        }
                        videoDetail.setCurrentEpisodes(currentEpisodes);
                        EpisodeUtils.openEpisode(videoDetail, "3");
                    }
                })
                .hideLeftTopTips(false, null)
                .listener(dramaListener)
                .adListener(adListener);

        // Feed parameters; the feed gets drawListener and drawAdListener, while the nested detail
        // config carries dramaListener and adListener.
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .dramaDetailConfig(dramaDetailConfig)
                .listener(drawListener)
                .adListener(drawAdListener);

        // createDraw may return null, in which case nothing is attached and drawWidget stays null
        // for the lifecycle forwards.
        drawWidget = DPSdk.factory().createDraw(drawParams);
        if (drawWidget != null) {
            Fragment fragment = drawWidget.getFragment();
            if (fragment != null) {
                // Copies this tab's current visibility hint before attaching, since hints set
                // earlier were skipped while drawWidget was null.
                fragment.setUserVisibleHint(getUserVisibleHint());
            }
            // Waiting for DP can outlast this fragment's attachment, and getChildFragmentManager
            // throws when not attached, so the transaction is skipped.
            if (!isAdded()) {
                //Fragment已经退出
                return;
            }
            //Fragment.onSaveInstanceState后，不能再提交Fragment事务
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_dj_container, drawWidget.getFragment());
            // Commits synchronously so the widget's fragment is in the container before this
            // method returns.
            transaction.commitNowAllowingStateLoss();
        }
    }
}
