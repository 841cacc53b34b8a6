/*
 * Base screen for playing a drama's episodes in a vertical pager: it reads the drama from the
 * launching Intent, shows the episode title and favorite state, and drives the ads and the
 * episode-unlock flow. The presenter reloads unlock data and favorites on every resume. Server
 * results arrive in showUnlockedEpisode, and signed-out users get local records through
 * showLocalUnlockedEpisodes; both paths end in initUnlockState. To unlock, requestPreUnlockData
 * runs, showPreUnlockData opens the unlock dialog, and the dialog's choices arrive as
 * "unlock_type" events. A rewarded ad or a share then calls requestUnlock, and the presenter
 * replies through onUnlockResult. The unlock list and VIP flag are cached in shared preferences
 * for the life of the screen and cleared on entry and on destroy.
 */
package com.zenvezo.player.xiniu.ui.theater.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AppConfig;
import analytics.PageSource;
import analytics.TrackingEvent;
import app.ads.BannerAd;
import app.ads.AdCloseListener;
import app.ads.InfoFormatter;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialListener;
import app.ads.NativeAdManager2;
import app.ads.RewardVideoListener;
import app.ads.RewardVideoManager;
import app.event.EventBus;
import app.event.EventBus.Event;
import app.event.EventBus.EventListener;
import app.track.StatisticUtils;
import app.user.UserSession;
import model.DialogCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.NativeAd;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.event.ShareEvent;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.share.ShareController;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.common.lib.utils.SpUtils;
import com.common.lib.utils.ToastUtils2;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;
import com.zenvezo.player.xiniu.ui.dialog.DramaPauseDialog;
import com.zenvezo.player.xiniu.ui.dialog.DramaSelectionDialog;
import com.zenvezo.player.xiniu.ui.dialog.GuideDialog;
import com.zenvezo.player.xiniu.ui.dialog.UnlockDramaDialogNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import log.Logger;
import login.LoginHelper;
import episode.EpisodeUtils;
import router.Router;

/**
 * Subclasses must supply unlockByShare and may fill in the empty hooks such as onPrepareAds,
 * onSwitchEpisode, onVideoDetailLoaded and onUnlockDialogShown. The public fields hold state
 * shared between the event handlers, the ad callbacks and the presenter callbacks below.
 */
public abstract class AbsVideoDetailActivity extends AppMVPActivity<DetailContract.DetailPresenterContract<DetailContract.DetailViewContract>> implements DetailContract.DetailViewContract, EventListener {
    public VideoDetail videoDetail;
    public InterstitialAdManager interstitialAd;
    public BannerAd bannerAd;
    /**
     * Read from the Intent extra in initViews and only stored here.
     */
    public String videoDetailFrom;
    public String tag = "AbsVideoDetailActivity";  //当前类名
    public ViewPager2 viewPager;
    public TextView titleText = null;//标题
    public TextView episodeNumberText;
    public ImageView collectImage;
    public ImageView shareImage;
    public View awardView;
    public TextView collectText;
    /**
     * Last server unlock result; initUnlockState takes its currentEpisodes as the starting episode
     * when the screen would otherwise start at episode 1.
     */
    public UnlockedEpisode unlockedEpisode;
    public long lastTime;
    public String dramaName = "";             // 剧名
    public Integer totalEpisodes = 0;         // 总集数
    /**
     * Set by the last rewarded-ad load callback; the type 2 unlock handler checks it right after
     * showAd to choose its toast.
     */
    public boolean networkError = false;      // 激励广告加载失败
    /**
     * Set in onRewarded and cleared in onAdClosed, which unlocks only when it was set.
     */
    public boolean rewardPending = false;     // 是否已获得激励奖励
    public RewardVideoManager rewardedAd;    // 激励广告
    public boolean bannerClosed = false;    // 底部banner广告关闭
    /**
     * Held true for 2 seconds after a rewarded-ad unlock starts; showPauseDialogIfReady shows
     * nothing while it is set.
     */
    public boolean unlockInProgress = false;  // 解锁是否在进行中
    /**
     * Set when any local unlock record has status 5, and passed to the unlock dialog as
     * autoShowAd.
     */
    public boolean fullyUnlocked = false;
    /**
     * When true, or when no saved episode exists, applyEpisodeParams starts at episode 1.
     */
    public boolean playFromFirst = true;
    public TTNativeExpressAd expressAd = null;

    public NativeAdManager2 dialogAd = null;
    public NativeAdManager2 pauseDialogAd = null;  //暂停广告
    public NativeAdManager2 drawFeedAd = null;
    /**
     * Keeps the pause dialog from being shown again until its close callback resets this flag.
     */
    public boolean pauseDialogShown = false;
    public boolean drawAdEnabled = false;
    public Integer currentEpisode = 1;   // 当前集
    public Integer currentDuration = 0;  // 从Intent传入的duration

    public UnlockedEpisode pendingEpisode = new UnlockedEpisode();
    /**
     * Stored by requestPreUnlockData; it may be null, in which case firstAdvIndex was used for the
     * query.
     */
    public Integer requestedIndex = null;   // 记录请求的预解锁集数索引
    /**
     * Makes initUnlockState run only once.
     */
    public boolean episodeInitialized = false;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    public DramaSelectionDialog selectionDialog = new DramaSelectionDialog();
    public UnlockDramaDialogNew unlockDialog = new UnlockDramaDialogNew();
    public DramaPauseDialog pauseDialog = new DramaPauseDialog();
    public GuideDialog guideDialog = new GuideDialog();
    /**
     * True after a reward unlock that did not finish the drama; the next dialog cancel or failed
     * reward then runs unlockByShare instead of only closing the dialog.
     */
    public Boolean shareUnlockPending = false;
    public Integer unlockType;
    public ShareController shareHelper;
    public Timer countdownTimer;
    public PreUnlockData preUnlockData = null;
    /**
     * Server unlock result that isEpisodeLocked reads for the VIP flag; it stays null until
     * showUnlockedEpisode runs, and null counts as non-VIP.
     */
    public UnlockedEpisode unlockInfo = null;
    /**
     * Set by onUnlockResult before the follow-up pre-unlock request; showPreUnlockData copies it
     * to rewardRetried and then clears it.
     */
    public Boolean rewardRetry = false;
    /**
     * Selects the AGAIN variants of the rewarded-ad tracking events.
     */
    public Boolean rewardRetried = false;
    /**
     * Episodes unlocked by the last reward, handed to the unlock dialog.
     */
    public List<Integer> advDescList = null;

    /**
     * Cleared in onPause and set in onResume; the pause dialog is shown only while this is true.
     */
    public boolean resumed2 = true;                 // 是否在前台
    /**
     * Share results in onEvent are ignored while this is false.
     */
    public boolean shareEnabled = false;
    /**
     * Checked by loadBannerAd before it creates the banner.
     */
    public boolean bannerEnabled = true;
    public enum AdSource {
        CUSTOM,
        CSJ
    }
    /**
     * First episode unlocked on this screen, set once by onUnlockResult. It is the default index
     * for requestPreUnlockData. When it is above 0, a failed reward can fall back to
     * unlockByShare.
     */
    public int firstAdvIndex;
    public AdSource adType;
    /**
     * Seconds the scroll guide blocks swiping; initPresenter replaces it with the value from the
     * app init config.
     */
    public int drawAdvStopTime = 5;
    /**
     * Seconds left in the scroll guide. A value above 1 means a guide is counting down, and it
     * rests at 1 once the guide ends.
     */
    public int guideCountdown = 0;
    /**
     * Used by shouldToggleClick: the map records positions already counted, and the counter tracks
     * how many distinct positions were counted.
     */
    public int clickCount=0;
    public HashMap<Integer,Boolean> positionClicked=new HashMap<>();

    /**
     * Gates both the loading and the showing of the pause-dialog native ad.
     */
    public boolean nativeAdEnabled=false;
    public int pendingIndex = 0;


/**
 * Updates the favorite flag on videoDetail, then the icon and the label. The success toast is
 * skipped when isInit is true, as when showVideoInitInfo restores the state from the server. The
 * position argument is not used.
 */
@Override
public void setCollectState(int position, Boolean state, Boolean isInit) {
    videoDetail.setFavorites(state);
    if (state) {
        collectImage.setImageResource(R.mipmap.ic_collect);
        if(!isInit)showToast("收藏成功");
        collectText.setText("已收藏");
    } else {
        collectImage.setImageResource(R.mipmap.ic_collect_un);
        collectText.setText("收藏");
    }
}

@Override
public void initPresenter() {
    super.initPresenter();
    // applyEpisodeParams reads videoDetail, currentDuration and playFromFirst, which initViews
    // fills from the Intent, so initViews must have run first. If videoDetail is null, it shows a
    // toast and finishes the screen.
    applyEpisodeParams(currentDuration, playFromFirst);
    // The stored app init config sets how long the scroll guide blocks swiping.
    drawAdvStopTime = SpUtils.getObject("app_init", AppInitInfo.class).getDrawAdvStopTime();
}

@Override
public void initData() {
    super.initData();
    // Tapping the bottom bar opens the episode picker with the total count and the drama name, and
    // reports the click with the current episode.
    ViewGroup bottomRelative = findViewById(R.id.layout_bottom);
    bottomRelative.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectionDialog.totalCount = totalEpisodes;                              //剧集总数
            selectionDialog.subtitle = dramaName;                                     //剧名
            selectionDialog.show(fragmentManager, "DramaSelectionDialog");                 //显示对话框
            StatisticUtils.reportEventWithExtras("jstk", "click", "js", null, "点击", null, currentEpisode, null, null);
        }
    });

    awardView.setOnClickListener(new View.OnClickListener() {   // 打开福利页面
        @Override
        public void onClick(View v) {
            Router.navigate("/ui/welfare");
        }
    });

    collectImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                getPresenter().toggleCollect(0, videoDetail);
        }
    });

    shareImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The share helper is created on first use and then reused; onDestroy releases it.
            if (shareHelper == null) {
                shareHelper = new ShareController(AbsVideoDetailActivity.this);
            }
            if (videoDetail != null) {
                shareHelper.prepareVideoShare(videoDetail.getVideoId(), videoDetail.getChannel(), videoDetail.getName(), videoDetail.getImage());
            }
        }
    });

    // 解锁反馈
    EventBus.getInstance().subscribeTag(new EventListener<Object>() {
        @Override
        public void onEvent(Event<Object> event) {
            // The payload is cast to an Integer code; codes 5, 2, 98 and 99 are handled below, and
            // any other code does nothing.
            Integer type = (Integer) event.getContent();
            if (type == 5) {        // 分享
                if (selectionDialog.isAdded()) {
                    selectionDialog.dismiss();
                }
                if (shareHelper == null) {
                    shareHelper = new ShareController(AbsVideoDetailActivity.this);
                }
                shareHelper.prepareVideoShare(videoDetail.getVideoId(), videoDetail.getChannel(), videoDetail.getName(), videoDetail.getImage());
            } else if (type == 2) { // 看激励视频
                if (selectionDialog.isAdded()) {
                    selectionDialog.dismiss();
                }
                if (rewardedAd != null) {
                    // Marking the unlock as in progress keeps showPauseDialogIfReady from showing
                    // the pause dialog over the ad.
                    unlockInProgress = true;
                    // showAd returns whether an ad was ready. networkError comes from the last
                    // load callback and is checked first when choosing the toast. Both failure
                    // paths close the unlock dialog; otherwise the ad's close callback decides the
                    // result.
                    boolean adReady = rewardedAd.showAd("REWARD_VIDEO_PLACEMENT_ID", "");
                    if (networkError) {
                        showToast("网络异常，请稍后再试");
                        notifyUnlockDialogClose();
                    } else if (!adReady) {
                        showToast("加载中，请稍后");
                        notifyUnlockDialogClose();
                    }
                    // 解锁操作结束后延迟重置标记
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unlockInProgress = false;
                        }
                    }, 2000);
                }
            } else if (type == 98) {
            } else if (type == 99) {    // 关闭解锁弹窗
                // After a reward unlock that left more episodes, cancelling the dialog unlocks by
                // share instead of just closing it. The pending flag is cleared first, so this
                // happens once.
                if (shareUnlockPending) {
                    shareUnlockPending = false;
                    unlockByShare();
                } else {
                    EventBus.getInstance().postEvent("unlock_dialog_close", true);
                }
                StatisticUtils.reportEventWithExtras(
                        "jstk",
                        "click",
                        "qx",
                        null,
                        "点击",
                        null,
                        null,
                        null,
                        null
                );
            }
        }
    }, getDisposables(), "unlock_type");

    // This activity's own onEvent receives these tags; only share_event is acted on there.
    EventBus.getInstance().subscribeTags(this, disposables,
            "share_event",
            "episode_auto_complete",
            "episode_pause",
            "unlock_dialog_close"
            );

    // 切集
    EventBus.getInstance().subscribeTag(new EventListener<Object>() {
        @Override
        public void onEvent(Event<Object> event) {
            onSwitchEpisode(event);
        }
    }, getDisposables(), "switch_episode");}

/**
 * Hook for "switch_episode" events; it is empty here.
 */
public void onSwitchEpisode(Event<Object> event) {
}

// 滑动提示
public void showScrollGuideAt(int position) {
    // A countdown above 1 means a guide is already running, so a second one is not started.
    if(guideCountdown>1)return;
    // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the page is looked
    // up by adapter position there.
    RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
    if (viewHolder != null) {
        showScrollGuide(viewHolder);
    }else{
        // If the page is not bound yet, the lookup is retried once after 500 ms. If the page is
        // still missing, no guide is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                RecyclerView.ViewHolder viewHolder1 = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder1 != null) {
                    showScrollGuide(viewHolder1);
                }
            }
        }, 500);
        Logger.log(tag, "viewHolder is null");
    }
}

//播放页锁定
public boolean isEpisodeLocked(int index) {
    // With 10 as the highest unlocked episode, index 11 is locked for a non-VIP user and index 10
    // is not. A VIP flag unlocks every index.
    int maxFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
    boolean isVIP = unlockInfo != null ? unlockInfo.isVip : false;
    return index > maxFreeEpisode && !isVIP;
}

public final void clearUnlockCache() {
    // Removes the server unlock list and the VIP flag that showUnlockedEpisode caches; the cached
    // free-episode count stays.
    SpUtils.remove("http_unlocks");
    SpUtils.remove("isVIPUser");
}

@Override
public void initViews() {
    super.initViews();
    titleText = findViewById(R.id.text_title_total);
    collectImage = findViewById(R.id.image_collect);
    shareImage = findViewById(R.id.image_wechat);
    awardView = findViewById(R.id.lav_view_award);
    collectText = findViewById(R.id.text_collect);
    // The drama and the playback options come from the launching Intent; duration defaults to 0
    // and play-from-first defaults to true.
    videoDetail = (VideoDetail) getIntent().getSerializableExtra("outer_drama");
    currentDuration = getIntent().getIntExtra("drama_current_duration", 0);
    playFromFirst = getIntent().getBooleanExtra("play_from_first", true);
    videoDetailFrom = getIntent().getStringExtra("video_detail_from");
    initAllAds();
}

@Override
public DetailContract.DetailPresenterContract<DetailContract.DetailViewContract> createPresenter() {
    return new DetailPresenter(this);
}

@Override
public boolean isFitsSystemWindows() {
    return false;
}

/**
 * 滑动提示指引
 */
public final void showScrollGuide(RecyclerView.ViewHolder holder) {
    // With drawAdvStopTime 5, the text first shows 5. The timer ticks after 1 s to 4, then to 3, 2
    // and 1. The fifth tick, about 5 s in, finds 1, stops the timer, re-enables swiping and
    // changes the text.
    guideCountdown = drawAdvStopTime;
    // Swiping stays blocked until the countdown ends.
    viewPager.setUserInputEnabled(false);
    TextView guideText = holder.itemView.findViewById(R.id.tv_scroll_guide_text);
    CardView tipToast = holder.itemView.findViewById(R.id.cv_ad_stay_tip_toast);
    postText(guideText, String.format("%ds后可继续上划观看短剧", guideCountdown));

    FrameLayout layout = holder.itemView.findViewById(R.id.fl_ad_stay_tip_mask);
    // Touching the mask flashes the tip card for 1 second.
    layout.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tipToast.setVisibility(View.VISIBLE);
                tipToast.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipToast.setVisibility(View.GONE);
                    }
                }, 1000);
            }
            return false; // 返回 false，允许事件继续传递到下层视图
        }
    });
    // 倒计时
    countdownTimer = new Timer();
    // TimerTask runs on the timer's own thread, so view changes go through postText and
    // runOnUiThread to reach the main thread. The first tick comes one second after start, then one
    // per second.
    countdownTimer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
            if(guideCountdown<=1){
                // guideCountdown is left at 1, which lets showScrollGuideAt start a later guide.
                countdownTimer.cancel();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setUserInputEnabled(true);
                        // Removing the touch listener stops the tip card from appearing once
                        // swiping is allowed again.
                        layout.setOnTouchListener(null);
                    }
                });
                postText(guideText,"上滑继续观看短剧");
            }else{
                guideCountdown--;
                postText(guideText, String.format("%ds后可继续上划观看短剧", guideCountdown));
            }
        }
    }, 1000, 1000);}

public NativeAdManager2 getDrawFeedAd(){
    return drawFeedAd;
}

@Override
public void showVideoDetail(VideoDetail videoDetail) {
    // Forwards the presenter's detail result to the onVideoDetailLoaded hook, which is empty here.
    onVideoDetailLoaded(videoDetail);
}

public void notifyUnlockDialogClose() {
    // Posts "unlock_dialog_close" with true for any subscriber to that tag.
    EventBus.getInstance().postEvent("unlock_dialog_close", true);
}

public boolean isInnerPageGuideShown() {
    // Returns false until the guide flag has been stored.
    return SpUtils.getBoolean("drama_inner_page_guide", false);
}

public void loadBannerAd() {
    // Creates the banner once. When the user closes it, the close listener destroys it and clears
    // the field, so a later call creates a new banner unless bannerEnabled is false.
    if(bannerAd == null) {
        if(bannerEnabled == false) return;
        FrameLayout layout = findViewById(R.id.layout_bottom_banner);
        bannerAd = new BannerAd(this, this,
                "BANNER_PLACEMENT_ID",
                0,
                6.6666665F,
                0,
                layout,
                new AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        bannerClosed = true;
                        bannerAd.destroy();
                        bannerAd = null;
                    }
                });

    }
}

    public void loadBannerAdDelayed() {
        // Checks for an existing banner now, and loadBannerAd checks again after the 1 second
        // delay.
        if(bannerAd == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBannerAd();
                }
            }, 1000);
        }
    }

public void refreshEpisodeTitle() {
    updateEpisodeText(null);
}

public void loadDrawFeedAd() {
    // The draw feed ad is created at most once, and only when drawAdEnabled is set and adType is
    // CUSTOM.
    if (drawFeedAd != null) return;
    if(Boolean.TRUE.equals(drawAdEnabled) && adType==AdSource.CUSTOM) {
            drawFeedAd = new NativeAdManager2(this, "DRAW_FEED_PLACEMENT_ID", new InterstitialListener() {
                @Override
                public void onAdLoaded() {
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("content", InfoFormatter.getVideoName(videoDetail));
                    extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
                    extras.put("channel", InfoFormatter.getChannelText(videoDetail));
                    extras.put("type", "draw信息流");
                    StatisticUtils.reportPageEventDetail(
                            PageSource.THEATER_DETAIL,
                            TrackingEvent.PLAY_DETAILS_DRAW_FEED_AD_REQUEST,
                            extras,
                            1
                    );
                }

                @Override
                public void onAdShowed(ATAdInfo entity) {
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("content", InfoFormatter.getVideoName(videoDetail));
                    extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
                    extras.put("channel", InfoFormatter.getChannelText(videoDetail));
                    extras.put("show", InfoFormatter.getNetworkName(entity));
                    extras.put("price", InfoFormatter.getPublisherRevenueText(entity));
                    extras.put("type", "draw信息流");
                    StatisticUtils.reportPageEventDetail(
                            PageSource.THEATER_DETAIL,
                            TrackingEvent.PLAY_DETAILS_DRAW_FEED_AD_CLICK,
                            extras,
                            1
                    );
                }

            @Override
            public void onAdFailed() {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("content", InfoFormatter.getVideoName(videoDetail));
                extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
                extras.put("channel", InfoFormatter.getChannelText(videoDetail));
                extras.put("type", "draw信息流");
                // A failed load reports the same request event as a successful load.
                StatisticUtils.reportPageEventDetail(
                        PageSource.THEATER_DETAIL,
                        TrackingEvent.PLAY_DETAILS_DRAW_FEED_AD_REQUEST,
                        extras,
                        1
                );
            }

            @Override
            public void onAdClicked(ATAdInfo adInfo) {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("content", InfoFormatter.getVideoName(videoDetail));
                extras.put("show", InfoFormatter.getNetworkName(adInfo));
                extras.put("price", InfoFormatter.getPublisherRevenueText(adInfo));
                extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
                extras.put("channel", InfoFormatter.getChannelText(videoDetail));
                extras.put("type", "draw信息流");
                StatisticUtils.reportPageEventDetail(
                        PageSource.THEATER_DETAIL,
                        TrackingEvent.PLAY_DETAILS_DRAW_FEED_AD_SHOW,
                        extras,
                        1
                );
            }

            @Override
            public void onAdClose() {

            }
        });

        int widthInDp = 0;
        float heightInCentimeters = 0.6F;
        int closeButtonAppearTime = 0;
        drawFeedAd.setAdSize(widthInDp, heightInCentimeters, closeButtonAppearTime);

        drawFeedAd.setAdType(AppConfig.AdStyle.Draw);
        drawFeedAd.loadAd();
        drawFeedAd.setButtonConfig(null, true, true, true);
        }
    }

@Override
public void onRequestComplete() {
}

public void onPrepareAds() {  // 供子类按需加载广告
}

public void onStatusRefreshed() {
}

public final void loadPauseDialogAd() {
    // Native pause ads are skipped entirely unless nativeAdEnabled is set.
    if(!nativeAdEnabled)return;
    if (pauseDialogAd == null) {
        // Creation waits 1 second. A failed load clears pauseDialogAd, so the next call builds a
        // new manager.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                pauseDialogAd = new NativeAdManager2(AbsVideoDetailActivity.this, "PAUSE_NATIVE_PLACEMENT_ID", new InterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdShowed(ATAdInfo entity) {
                        StatisticUtils.reportEventWithExtras(
                                "jjbf",
                                "click",
                                "cpgg",
                                null,
                                "点击",
                                null,
                                "PAUSE_NATIVE_PLACEMENT_ID",
                                null,
                                null
                        );
                    }

                    @Override
                    public void onAdFailed() {
                        pauseDialogAd = null;
                    }

                    @Override
                    public void onAdClicked(ATAdInfo adInfo) {
                    }
                    @Override
                    public void onAdClose() {
                        // Closing the ad also closes the pause dialog.
                        pauseDialog.dismiss();
                    }
                });

                pauseDialogAd.setAdSize(288, 0.5625f, 0);
                pauseDialogAd.loadAd();
                pauseDialogAd.setButtonConfig(null, true, true, true);

                pauseDialog.setCallBack(new DialogCallBack() {
                    @Override
                    public void onClose() {
                        // Lets showPauseDialogIfReady show the dialog again.
                        pauseDialogShown = false;
                    }
                });
                pauseDialog.setNativeTypeAd(pauseDialogAd);

            }
        }, 1000);
    }
}

public void initAllAds() {
    // onPrepareAds runs before the loaders so a subclass can set bannerEnabled, nativeAdEnabled,
    // drawAdEnabled and adType, which those loaders check.
    onPrepareAds();  // 供子类按需加载广告
    loadBannerAd();
    loadPauseDialogAd();
    loadRewardedAd();
    loadDialogAd();
    loadDrawFeedAd();
}

// 加载激励视频广告
public final void loadRewardedAd() {
    ArrayList<String> placementIds = new ArrayList<>();
    placementIds.add("REWARD_VIDEO_PLACEMENT_ID");
    // 初始化激励广告
    rewardedAd = new RewardVideoManager(this, placementIds, new RewardVideoListener() {
        @Override
        public void onAdLoaded(String curPlacementId, String curScenario) {
            // The load result is kept for the unlock handler's toast; both outcomes report a
            // request event.
            networkError = false;
            reportAdRequest();
        }

        @Override
        public void onAdLoadFailed(String curPlacementId, String curScenario) {
            networkError = true;
            reportAdRequest();
        }

        @Override
        public void onRewarded(String curPlacementId, String curScenario) {
            rewardPending = true;  // 标记已获得奖励
            // The unlock itself waits for onAdClosed.
            getPresenter().onRewardCompleted();
        }

        @Override
        public void onAdClosed(String curPlacementId, String curScenario, ATAdInfo adInfo) {
            // Only a reward earned before closing unlocks, with type 2; closing early counts as a
            // failure.
            if (rewardPending) {
                rewardPending = false;
                requestUnlock(2, 0);
            } else {
                handleUnlockFailed();
            }
            reportAdClose(adInfo);
        }

        public final void reportAdRequest() {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("content", InfoFormatter.getVideoName(videoDetail));
            extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
            extras.put("channel", InfoFormatter.getChannelText(videoDetail));
            extras.put("type", "激励视频");
            // rewardRetried picks the AGAIN event for the follow-up ad that comes after an earlier
            // reward.
            if(rewardRetried) {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_AGAIN_REQUEST, extras, 1);
            } else {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_REQUEST, extras, 1);
            }
        }

        public final void reportAdClose(ATAdInfo adInfo) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("click", InfoFormatter.getNetworkName(adInfo));
            extras.put("price", InfoFormatter.getPublisherRevenueText(adInfo));
            extras.put("content", InfoFormatter.getVideoName(videoDetail));
            extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
            extras.put("channel", InfoFormatter.getChannelText(videoDetail));
            extras.put("type", "激励视频");
            if(rewardRetried) {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_CLOSE_AGAIN_CLICK, extras, 1);
            } else {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_CLOSE_CLICK, extras, 1);
            }
        }

        public final void handleUnlockFailed() {  // 未获得奖励，解锁失败
            showToast("解锁失败，需看完整广告才能成功解锁");
            // A failed reward after an earlier unlock falls back to unlockByShare when a share
            // unlock is pending. The pending flag is cleared in either case.
            if (firstAdvIndex > 0 && shareUnlockPending) {
                unlockByShare();
            } else {
                notifyUnlockDialogClose();
            }
            shareUnlockPending = false;
        }

        @Override
        public void onPendingShow(String curPlacementId, String curScenario) {
            // A pending show is handled as a failed unlock.
            handleUnlockFailed();
        }

        @Override
        public void onAdStarted(String curPlacementId, String curScenario, ATAdInfo adInfo) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("show", InfoFormatter.getNetworkName(adInfo));
            extras.put("price", InfoFormatter.getPublisherRevenueText(adInfo));
            extras.put("content", InfoFormatter.getVideoName(videoDetail));
            extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
            extras.put("channel", InfoFormatter.getChannelText(videoDetail));
            extras.put("type", "激励视频");
            if(rewardRetried) {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_AGAIN_SHOW, extras, 1);
            } else {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_SHOW, extras, 1);
            }
        }

        @Override
        public void onAdClicked(String curPlacementId, String curScenario, ATAdInfo adInfo) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("click", InfoFormatter.getNetworkName(adInfo));
            extras.put("price", InfoFormatter.getPublisherRevenueText(adInfo));
            extras.put("content", InfoFormatter.getVideoName(videoDetail));
            extras.put("videoId", InfoFormatter.getVideoIdText(videoDetail));
            extras.put("channel", InfoFormatter.getChannelText(videoDetail));
            extras.put("type", "激励视频");
            if(rewardRetried) {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_AGAIN_CLICK, extras, 1);
            } else {
                StatisticUtils.reportPageEventDetail(PageSource.THEATER_DETAIL, TrackingEvent.PLAY_EPISODE_REWARDED_AD_CLICK, extras, 1);
            }
        }
    });
}

public final void loadDialogAd() {
    // The native ad for the unlock dialog is loaded up front and handed to the dialog.
    dialogAd = new NativeAdManager2(this, "UNLOCK_NATIVE_PLACEMENT_ID", new InterstitialListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdShowed(ATAdInfo entity) {
            StatisticUtils.reportEventWithExtras(
                    "jjbf",
                    "click",
                    "cpgg",
                    null,
                    "点击",
                    null,
                    "UNLOCK_NATIVE_PLACEMENT_ID",
                    null,
                    null
            );
        }

        @Override
        public void onAdFailed() {
        }

        @Override
        public void onAdClicked(ATAdInfo adInfo) {
        }


        @Override
        public void onAdClose() {
        }
    });
    dialogAd.setAdSize(305, 0.9f, 0);
    dialogAd.loadAd();
    unlockDialog.setNativeTypeAd(dialogAd);
}

public void applyEpisodeParams(Integer duration, boolean playFromFirst) {
    // Cached unlock state from a previous drama is dropped before this one is set up.
    clearUnlockCache();
    if (videoDetail == null) {
        showToast("参数有误");
        finish();
    } else {
        currentDuration = duration;
        this.playFromFirst = playFromFirst;
        dramaName = videoDetail.getName();
        totalEpisodes = videoDetail.getRenewEpisodes();
        Integer savedEpisode = videoDetail.getCurrentEpisodes();
        // With playFromFirst false and saved episode 7, playback starts at 7; with playFromFirst
        // true or no saved episode, it starts at 1.
        currentEpisode = playFromFirst || savedEpisode == null ? 1 : savedEpisode;
        updateEpisodeText(null);
    }
}

    public boolean shouldToggleClick(int position) {
        // For positions 3, 4, 3, 5 the results are false (count 1), true (count 2), false without
        // counting, and false (count 3). Every second new position returns true.
        if(Boolean.TRUE.equals(positionClicked.get(position)))return false;
        positionClicked.put(position,true);
        return ++clickCount % 2 == 0;
    }

public void selectEpisode(int index) {
    currentEpisode = index;
    // Both the index and the whole detail with its new episode are cached. The presenter then
    // records a watch event with status 1.
    SpUtils.put("current_index", currentEpisode); // 缓存集数
    updateEpisodeText(null);
    videoDetail.setCurrentEpisodes(currentEpisode);
    SpUtils.put("latest_history", videoDetail); // 缓存观看记录
    saveWatchRecord(1, videoDetail);// 切集
}

@Override
public void onUnlockResult(int resultCode) {
    if (resultCode == 0) {      // 解锁成功
        // Success needs the pre-unlock data that requestUnlock sent; without it nothing is
        // recorded.
        if (this.preUnlockData == null) return;
        EpisodeUtils.addUnlockedEpisodes(preUnlockData.nowAdvDescList);
        // firstAdvIndex keeps the first unlocked episode seen and is not replaced later.
        firstAdvIndex = firstAdvIndex <= 0 ? preUnlockData.nowAdvDescList.get(0) : firstAdvIndex;
        // Only reward (type 2) and share (type 5) unlocks continue the chain here.
        if(unlockType == 2 || unlockType == 5) {
            // When the pre-unlock data marks the end of the reward-and-share chain, the dialog
            // closes and unlockByShare runs.
            if (preUnlockData.endAdvShareEpisode) {
                unlockDialog.dismissNow();
                unlockByShare();
                ToastUtils2.show("恭喜您成功解锁本剧所有内容");
            } else {
                shareUnlockPending = true;
                advDescList = preUnlockData.nowAdvDescList;
                if (advDescList == null) return;
                // After unlocking [11, 12], the next pre-unlock request is for 13 and is flagged
                // as a retry.
                int nextEpisode = advDescList.get(advDescList.size() - 1);
                rewardRetry = true;
                unlockDialog.dismissNow();
                requestPreUnlockData(nextEpisode + 1);  //触发解锁下一集流程
            }
        }
    } else if (resultCode == 5001) {
            // Code 5001 sends the user to login, 5002 only shows a toast, and 5003 and any other
            // code do nothing.
            showToast("请登录");
            LoginHelper.getInstance().startDirectLogin(this);
    } else if (resultCode == 5002) {
        showToast("已购买");
    } else if (resultCode == 5003) {
    }
}

public void onEpisodeChanged() {
}

public final void initUnlockState() {
    // Runs once per screen, so later unlock refreshes on resume do not move the current episode.
    if (episodeInitialized) return;
    if (currentEpisode == 1) {
        if (unlockedEpisode != null) {
            currentEpisode = unlockedEpisode.currentEpisodes != null ? unlockedEpisode.currentEpisodes : currentEpisode;
        }
    }
    int lastFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
    // Starting at 1 with a server episode of 15 and 12 as the highest unlocked episode, the screen
    // starts at 12.
    currentEpisode = currentEpisode > lastFreeEpisode ? lastFreeEpisode : currentEpisode;
    refreshEpisodeTitle();
    episodeInitialized = true;
}

/**
* 显示解锁弹窗
*/
@Override
public void showPreUnlockData(PreUnlockData preUnlockData) {
    if (preUnlockData == null) return;
    // A visible dialog is left alone, so a second response does not replace its data.
    if (this.unlockDialog.isVisible()) return;

    this.preUnlockData = preUnlockData;
    // The dialog gets the retry flag and the episodes just unlocked, so it can show the follow-up
    // state.
    this.unlockDialog.unlocked = rewardRetry;
    this.unlockDialog.unlockedEpisodes = advDescList;
    this.unlockDialog.preUnlockData = preUnlockData;
    this.unlockDialog.videoDetail = videoDetail;
    this.unlockDialog.autoShowAd = this.fullyUnlocked;
    // rewardRetried mirrors rewardRetry for the ad events; rewardRetry is cleared only when there
    // is something to unlock.
    if (rewardRetry) {
        rewardRetried = true;
    } else {
        rewardRetried = false;
    }
    if (preUnlockData.nowAdvDescList != null && preUnlockData.nowAdvDescList.size() > 0) {
        rewardRetry = false;
        // If the dialog is already attached, its content is refreshed before the visibility check.
        if (this.unlockDialog.isAdded()) {
            this.unlockDialog.updateUnlockInfo();
        }
        if (!this.unlockDialog.isVisible()) {         // 未显示才显示弹窗
            this.unlockDialog.setCancelable(false);
            this.unlockDialog.show(fragmentManager, "unlockDramaDialogNew");
            onUnlockDialogShown();
        }
    } else {
        // An empty list is reported as a network problem and the dialog is not shown.
        showToast("网络异常，请稍后再试");
    }
}

public void onUnlockDialogShown() {
}

public abstract void unlockByShare();

public void loadVideoData(Long videoId) {
    Long currentVideoId=videoDetail.getVideoId();
    // 0 stands for the current drama.
    if(videoId==0L)videoId=currentVideoId;
    // Unlock state and the init info with the favorite flag are requested together.
    getPresenter().loadUnlockedEpisode(videoId,videoDetail.getChannel());
    getPresenter().loadVideoInitInfo(videoId,videoDetail.getChannel());
}
/**
 * 显示用户解锁集数据
 *
 */
@Override
public void showUnlockedEpisode(UnlockedEpisode unlockedEpisode) {

        // 缓存返回的解锁数据
    this.unlockInfo=unlockedEpisode;
    // The unlock list is cached only when present; the free episodes and the VIP flag are always
    // stored.
    String unLockEpisodes = unlockedEpisode.unLockEpisodes;
    if (unLockEpisodes != null){
        SpUtils.put("http_unlocks", unLockEpisodes);
    }
    SpUtils.put("http_free", unlockedEpisode.freeEpisodes);
    SpUtils.put("isVIPUser", unlockedEpisode.isVip);

    this.unlockedEpisode = unlockedEpisode;
    // Signed-in users rely on the server result. Otherwise the presenter loads locally saved
    // unlocks, which return through showLocalUnlockedEpisodes and then call initUnlockState.
    if (UserSession.isLoggedIn()) {
        initUnlockState();
    } else {
        getPresenter().loadLocalUnlockedEpisodes(this.videoDetail);
    }
}

public void requestUnlock(int type, int coins) {
    // Without pre-unlock data there is no episode list to send, so nothing happens.
    if (this.preUnlockData == null) return;
    this.unlockType = type;
    boolean isLoggedIn = UserSession.isLoggedIn();
    if (isLoggedIn) {
        // The server request sends the episode list from the pre-unlock data along with the type
        // and the coins.
        UnlockEpisodeQuery unlockQuery = new UnlockEpisodeQuery(this.videoDetail.getVideoId(), type,this.videoDetail.getChannel(), coins, preUnlockData.nowAdvDescList, AppConfig.bundleName);
        getPresenter().unlockEpisodes(unlockQuery);
    } else {
        // 分享解锁且有两集时，去掉第二集
        if (type == 5 && preUnlockData.nowAdvDescList.size() == 2) {
            // A share unlock of [11, 12] becomes [11]. This edits the pre-unlock list itself, so
            // onUnlockResult later sees the shortened list.
            preUnlockData.nowAdvDescList.remove(1);
        }

        getPresenter().unlockLocally(type, preUnlockData.nowAdvDescList,videoDetail);
    }
}

@Override
public boolean isToolbarEnabled() {
    return false;
}

public boolean isPlayable() {
    return true;
}

@Override
public void onDestroy() {
    // The share helper, the interstitial placements and the banner are released, and the unlock
    // cache is cleared, before the base teardown.
    if (shareHelper != null) {
        shareHelper.release();
        shareHelper = null;
    }
    if (interstitialAd != null) {
        interstitialAd.removePlacementIds();
    }
    if (bannerAd != null) {
        bannerAd.destroy();
    }
    clearUnlockCache();
    super.onDestroy();
}

@Override
public void onEvent(Event event) {
// Events that arrive after the screen finishes are dropped.
if (event == null || isFinished()) return;
if ("share_event".equals(event.getTag())) {
    ShareEvent shareEvent = (ShareEvent) event.getContent();
    if (shareEvent == null) return;
    // Share results count only while sharing is enabled.
    if (Boolean.FALSE.equals(shareEnabled)) return;

    switch (shareEvent.getType())
        {

        // A successful share unlocks with type 5; types 2 and 3 only hide the loading state.
        case ShareEvent.TYPE_SUCCESS:
        if (shareHelper != null) {
            shareHelper.dismissLoading();
        }
        requestUnlock(5, 0);
        break;
        case 2:
        case 3:
        if (shareHelper != null) {
            shareHelper.dismissLoading();
        }
        break;
        }
        }
        }

@Override
public void onPause() {
    super.onPause();
    resumed2 = false;
}

    @Override
    public void onResume() {
        // Returning from a share hides its loading indicator before the base resume.
        if (shareHelper != null) {
            shareHelper.dismissLoading();
        }
        super.onResume();
        resumed2 = true;
        if (rewardedAd != null) {
            rewardedAd.flushPendingShow();
        }
        loadVideoData(0L);  //刷新解锁和收藏状态
    }

public void showPauseDialogIfReady() {
    if(!nativeAdEnabled)return;
    // The dialog shows only when no unlock is running, the screen is in the foreground and the
    // dialog is not already up; the ad is taken from the manager with pollAd.
    if (!unlockInProgress && resumed2 && !pauseDialogShown) {
        if (pauseDialogAd != null && pauseDialogAd.isAdReady()) {

            NativeAd ad=pauseDialogAd.pollAd();
            pauseDialog.setNativeAd(ad);
            pauseDialog.show(fragmentManager, "dramaPauseDialog");
            pauseDialogShown = true;

        }
    }
    // Runs on every call, but builds a new pause ad only when pauseDialogAd is null, such as after
    // a failed load.
    loadPauseDialogAd();
}

@Override
public void showVideoInitInfo(VideoInitInfo videoInitInfo) {
    // isInit true restores the favorite icon without the success toast.
    setCollectState(0,videoInitInfo.isFavorites(), true);
}

@Override
public void onPreUnlockFailed() {
    // With 10 as the highest unlocked episode, a failure at episode 10 or later closes the unlock
    // dialog; at episode 9 the dialog is left as it is.
    int lastFreeEpisode = EpisodeUtils.getMaxUnlockedEpisode();
    if (currentEpisode >= lastFreeEpisode) {
        notifyUnlockDialogClose();
    }
}

public void requestPreUnlockData(Integer episodeIndex) {
    if (this.videoDetail == null) return;
    this.requestedIndex = episodeIndex;
    // A null index falls back to the first unlocked episode.
    int advIndex = episodeIndex != null ? episodeIndex : this.firstAdvIndex;
    PreUnlockDataQuery query = new PreUnlockDataQuery(this.videoDetail.getVideoId(), advIndex,this.videoDetail.getChannel(), "");
    getPresenter().loadPreUnlockData(query);
}

public void saveWatchRecord(int status, VideoDetail video) {
    getPresenter().saveWatchRecord(status, video);
}

public void onVideoDetailLoaded(VideoDetail videoDetail) {
}

public final void postText(TextView view, String text) {
    // Posting to the main looper lets the timer thread update the text; the change happens later,
    // not before this method returns.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
            view.setText(text);
        }
    });
}

public void updateEpisodeText(Integer currentEpisode) {
    // A null argument uses the current episode field. For drama name X, episode 3 of 20 gives
    // 《X》第3集/共20集, plus the short label 第3集 when that view exists.
    currentEpisode = currentEpisode == null ? this.currentEpisode : currentEpisode;
    String episodeText = String.format("《%s》第%d集/共%d集", dramaName, currentEpisode, totalEpisodes);
    titleText.setText(episodeText);
    if (episodeNumberText != null) {
        episodeNumberText.setText("第" + currentEpisode + "集");
    }
}

@Override
public void showLocalUnlockedEpisodes(List<UnlockedEpisodeLocalDTO> list) {
    // Each record adds its episode number to the unlocked set, and any record with status 5 marks
    // the drama fully unlocked.
    if (list != null && list.size() > 0) {
        List<Integer> unlockEpisodes = new ArrayList<>();
        for (UnlockedEpisodeLocalDTO unlockedEpisodeLocalDTO : list) {
            unlockEpisodes.add(unlockedEpisodeLocalDTO.getUnlockEpisode().intValue());
            if(unlockedEpisodeLocalDTO.getUnlockStatus() == 5) {
                fullyUnlocked = true;
            }
        }
        EpisodeUtils.addUnlockedEpisodes(unlockEpisodes);
    }

    // Runs even with no records, so the start episode is still clamped.
    initUnlockState();
}

}
