/*
 * Runs the launch screen. It asks the presenter for app init data, shows a splash ad once the
 * privacy agreement has been accepted, and otherwise shows the agreement dialog. jumpToMain is
 * reached either through onSplashFinished, which the jumped flag limits to one navigation, or
 * through delayJump after the agreement is accepted. A 3-second timer, the ad callbacks and
 * onResume all call onSplashFinished, and hasResumed decides whether a call navigates now or waits
 * for the next resume. isForeground and adPendingShow hold back an ad that loads while the
 * activity is paused.
 */
package com.zenvezo.player.xiniu.ui.splash;

import permission.PermissionInterceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.base.AppMVPActivity;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.SpUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.player.xiniu.AppApplication;
import com.zenvezo.player.xiniu.R;
import router.Router;
import app.track.EventType;
import app.track.StatisticUtils;
import launcher.AppLauncher;
import splashad.SplashAdCache;
import splashad.SplashEyeManager;

import io.reactivex.Observable;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppMVPActivity<SplashContract.SplashPresenterContract<SplashContract.SplashViewContract>> implements SplashContract.SplashViewContract, ATSplashExListener {

    public static final String TAG = "SplashActivity";


    public FrameLayout adContainer;

    public ATSplashAd splashAd;

    /**
     * Brings the timer thread's timeout back onto the main thread and delays the show of an ad
     * that is already cached.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public Timer timeoutTimer;

    /**
     * Set once onSplashFinished has navigated, and also set when the agreement dialog opens, so ad
     * and timeout events cannot leave the screen behind the dialog.
     */
    public boolean jumped = false;
    public boolean isForeground;
    /**
     * Set when an ad loads while the activity is not in the foreground; onResume then shows the
     * ad.
     */
    public boolean adPendingShow;
    /**
     * Cleared in onPause and set by onResume or by the first onSplashFinished call made while it
     * is false.
     */
    public boolean hasResumed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadAppInit();
    }

    @Override
    public SplashContract.SplashPresenterContract<SplashContract.SplashViewContract> createPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * Stores today's date as yyyyMMdd under auth_date whether the permission is granted or denied,
     * then jumps after delay seconds; a negative delay stores the date without jumping.
     */
    public final void requestPermissionAndJump(long delay) {
        XXPermissions.with(SplashActivity.this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        SpUtils.put("auth_date", DateUtils.format(LocalDate.now(), "yyyyMMdd"));
                        if (delay >= 0) {
                            delayJump(delay);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        SpUtils.put("auth_date", DateUtils.format(LocalDate.now(), "yyyyMMdd"));
                        if (delay >= 0) {
                            delayJump(delay);
                        }
                    }
                });
    }

    /**
     * Starts a one-shot 3000 ms timer; java.util.Timer runs its task on its own thread, so the
     * finish is posted to mainHandler before any UI work happens.
     */
    public final void startAdTimeout() {
        timeoutTimer = new Timer();
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "splashAdTimeoutHandler");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSplashFinished();
                    }
                });
            }
        };
        long timeout = 3000; // 3 seconds in milliseconds
        timeoutTimer.schedule(timeoutTask, timeout);
    }

    public final void cancelAdTimeout() {
        // Does nothing when loadSplashAd never started a timer, as happens when the agreement has
        // not been accepted yet.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            Log.i(TAG, "cancelSplashAdTimeout");
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that no entry animation plays.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        loadSplashAd();
    }

    public final void loadSplashAd() {
        boolean hideShowDlg = SpUtils.getBoolean("privacy_dlg_showed", false);
        // The ad is requested only when privacy_dlg_showed is already true; on a first launch
        // nothing starts here, and the agreement dialog drives navigation instead.
        if (hideShowDlg) {
            startAdTimeout();
            adContainer = findViewById(R.id.splash_ad_container);
            ViewGroup.LayoutParams containerLayoutParams = adContainer.getLayoutParams();

            // All three branches size the container to the full display and differ only in the
            // locked orientation; an orientation that is neither landscape nor portrait is treated
            // as portrait.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                containerLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                containerLayoutParams.height = getResources().getDisplayMetrics().heightPixels;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                containerLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                containerLayoutParams.height = getResources().getDisplayMetrics().heightPixels;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                containerLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                containerLayoutParams.height = getResources().getDisplayMetrics().heightPixels;

            }

            splashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", this, 3000, "");
            Map<String, Object> mediaExtra = new HashMap<String, Object>();
            // Passes the container's pixel width and height, computed above, to the ad through its
            // local extras.
            mediaExtra.put("key_width", containerLayoutParams.width);
            mediaExtra.put("key_height", containerLayoutParams.height);
            splashAd.setLocalExtra(mediaExtra);
            // Check the AdStatus of Splash to decide whether to request ad or show ad.
            if (splashAd.isAdReady()) {
                Log.i(TAG, "SplashAd is ready to show.");
                // A cached ad is shown from a 10 ms delayed post; an ad that is not cached is
                // loaded, and the outcome arrives in onAdLoaded or onNoAdError.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashAd.show(SplashActivity.this, adContainer, "");
                    }
                }, 10);
            } else {
                Log.i(TAG, "SplashAd isn't ready to show, start to request.");
                splashAd.loadAd();
            }
        }
    }

    public final void jumpToMain() {
        // finish removes the splash from the back stack, so pressing Back on the main screen does
        // not return here.
        Router.build("/basic/main").navigation();
        finish();
        // 去除Activity切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onAppInit(final AppInitInfo appInitInfo) {
        // A stored privacy_version equal to the server's agreement version, with the dialog
        // already accepted, means the app is launched and a launch event is reported, while
        // navigation is left to the ad flow.
        if (appInitInfo.getAgreementVersion().equals(SpUtils.getInt("privacy_version", 0))) {
            if (SpUtils.getBoolean("privacy_dlg_showed", false)) {
                AppLauncher.launch(this, false);
                StatisticUtils.reportEventType(this, EventType.APP_LAUNCH);
            }
        } else {
            // A new agreement version resets the accepted flag, so later launches skip the ad in
            // loadSplashAd until the user confirms.
            SpUtils.put("privacy_dlg_showed", false);
            // The dialog decides the outcome, so an ad or timeout already started must not finish.
            cancelAdTimeout();
            // Blocks onSplashFinished from navigating while the dialog is up; after confirm,
            // delayJump navigates instead.
            jumped = true;
            DialogPrivacy dialog = new DialogPrivacy(SplashActivity.this);
            dialog.setAgreementContent(appInitInfo.getAgreementContent(), appInitInfo.getAgreementList());
            dialog.show();
            dialog.setClickListener(new DialogPrivacy.PrivacyDialogListener() {

                @Override
                public void onConfirm() {
                    // The accepted flag and the version are stored first, so the next launch takes
                    // the ad path.
                    SpUtils.put("privacy_dlg_showed", true);
                    SpUtils.put("privacy_version", appInitInfo.getAgreementVersion());
                    dialog.dismiss();
                    // 初始化全局SDK
                    AppApplication.getInstance().initSdks();
                    // Navigation here goes through a zero-second timer rather than
                    // onSplashFinished, because jumped is already true.
                    delayJump(0);
                    AppLauncher.launch(SplashActivity.this, false);
                    StatisticUtils.reportEventType(SplashActivity.this, EventType.AGREEMENT_AGREE);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    // Declining closes the splash screen without storing acceptance, so the dialog
                    // appears again on the next launch.
                    finish();
                }
            });
        }

        // The init data is stored on every call, whichever branch ran.
        SpUtils.put("app_init", appInitInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // A finish event that arrived while the activity was paused set hasResumed, so it is
        // replayed here now that the activity is visible.
        if (hasResumed) {
            onSplashFinished();
        }
        hasResumed = true;

        // An ad that loaded while the activity was paused is shown now, if it is still ready.
        if (adPendingShow) {
            adPendingShow = false;
            if (splashAd.isAdReady()) {
                splashAd.show(SplashActivity.this, adContainer);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        hasResumed = false;
    }

    /**
     * A call made while hasResumed is false only sets it, and a later call or the next onResume
     * then navigates. For example, if the timeout fires while paused, it sets hasResumed; onResume
     * then sees true, calls here again and jumps.
     */
    public void onSplashFinished() {
        if (!hasResumed) {
            hasResumed = true;
        } else if (!jumped) {
            jumped = true;
            // When the dismissed ad left a splash-eye ad, the container's first child and the
            // window's decor view go to SplashEyeManager; a failure there is logged, and
            // navigation still happens.
            if (SplashAdCache.splashEyeAd != null) {
                try {
                    SplashEyeManager.getInstance(getApplicationContext()).showSplashEye(adContainer.getChildAt(0), getWindow().getDecorView());
                } catch (Throwable throwable) {
                    Log.e(TAG, "jumpToMainActivity: error");
                    throwable.printStackTrace();
                }
                jumpToMain();
            } else {
                jumpToMain();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it cannot post onSplashFinished after the activity has been
        // destroyed.
        cancelAdTimeout();
        // Clear memory.
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }

    public final void delayJump(long delay) {
        // The delay is in seconds, and the jump happens when the timer completes.
        Observable.timer(delay, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<Long>(disposables) {
                    @Override
                    public void onComplete() {
                        jumpToMain();
                    }
                });
    }

    /**
     * This is a callback for AnyThink's internal load process.
     */
    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i(TAG, "onAdLoaded---------isTimeout:" + isTimeout);
        // When the load finishes while the activity is paused, adPendingShow defers the show to
        // onResume.
        if (!isForeground) {
            adPendingShow = true;
            return;
        }
        // Show the ad if it is ready, otherwise leave the splash screen.
        if (splashAd.isAdReady()) {
            splashAd.show(this, adContainer, "");
        } else {
            //Loaded but not ready: handled the same way as onNoAdError.
            Log.e(TAG, "onAdLoaded: no cache");
            onSplashFinished();
        }
    }

    /**
     * This is a callback when load Ad failed.
     */
    @Override
    public void onNoAdError(AdError error) {
        Log.i(TAG, "onNoAdError---------:" + error.getFullErrorInfo());
        onSplashFinished();
    }

    /**
     * This is a callback for showing Ad event.
     */
    @Override
    public void onAdShow(ATAdInfo entity) {
        Log.i(TAG, "onAdShow:\n" + entity);
        // Once an ad is visible the 3-second timer is cancelled, so the ad's own dismiss ends the
        // splash.
        cancelAdTimeout();
    }


    /**
     * This is a callback for clicking on ads.
     */
    @Override
    public void onAdClick(ATAdInfo entity) {
        // Reports the click with the same placement id that was used to create the ad.
        StatisticUtils.reportEventWithExtras("qdy", "click", "kpgg", null, "点击", null, "YOUR_SPLASH_PLACEMENT_ID", null, null);
        Log.i(TAG, "onAdClick:\n" + entity);
    }


    /**
     * This is a callback for ad auto jump or manual skip
     */
    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        Log.i(TAG, "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity);
        // Stored before onSplashFinished, which reads SplashAdCache.splashEyeAd to decide whether
        // to run the splash-eye step.
        SplashAdCache.splashEyeAd = splashAdExtraInfo.getAtSplashEyeAd();
        onSplashFinished();
    }


    /**
     * This is a callback for loading timeout.
     */
    @Override
    public void onAdLoadTimeout() {
        // Only logs; after a slow load, leaving the screen is left to the timer started in
        // startAdTimeout.
        Log.i(TAG, "onAdLoadTimeout");
    }

    /**
     * This is a callback for download ad shows the start to download the Confirmation dialog.
     */
    @Override
    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
    }

    /**
     * This is a callback for ad which has deeplink
     */
    @Override
    public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        Log.i(TAG, "onDeeplinkCallback:" + adInfo + "--status:" + isSuccess);
    }


}
