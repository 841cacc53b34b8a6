/*
 * Drives AnyThink auto-loading rewarded video for a list of placement ids. The constructor
 * registers the load listener and each placement through initAds, after which the SDK loads them
 * itself. showAd records the placement and scenario, clears the flags and shows only when that
 * placement is ready, using the Activity unwrapped from the context. eventListener sets
 * playStarted, rewarded and closed and forwards events tagged with the recorded placement and
 * scenario. flushPendingShow lets the caller report a play that started and was never closed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import java.util.ArrayList;

public class RewardVideoManager {
    public static final String TAG = "j";
    public Context context;
    public RewardVideoListener callback;
    /**
     * These three flags are set by eventListener and cleared by reset at the start of every
     * showAd.
     */
    public Boolean closed = false;
    public Boolean playStarted = false;
    public Boolean rewarded = false;
    /**
     * Written by showAd; load callbacks send currentScenario too, which is the empty string until
     * the first showAd.
     */
    public String currentPlacementId = "";
    public String currentScenario = "";
    public ArrayList<String> placementIds;

    /**
     * initAds runs here and iterates placementIds, so the list must be non-null when the
     * constructor is called.
     */
    public RewardVideoManager(Context context, ArrayList<String> placementIds, RewardVideoListener callback) {
        this.placementIds = placementIds;
        this.context = context;
        this.callback = callback;

        initAds();
    }

    /**
     * Load results carry the SDK's own placementId but the most recent scenario from showAd.
     */
    public final ATRewardVideoAutoLoadListener loadListener = new ATRewardVideoAutoLoadListener() {

        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            onPlacementLoaded(placementId);
            Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoaded");
            callback.onAdLoaded(placementId, currentScenario);
        }

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
            Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoadFail:\n" + adError.getFullErrorInfo());
            callback.onAdLoadFailed(placementId, currentScenario);
        }
    };

    public static void onPlacementLoaded(String placementId) {
    }

    @Nullable
    public final Activity findActivity(Context context) {

        if (context instanceof Activity) return (Activity) context;

        else if (context instanceof ContextWrapper) return findActivity(((ContextWrapper) context).getBaseContext());

        else return null;
    }

    /**
     * The load listener is registered once, then each id in the list is added to auto-loading.
     */
    public final void initAds() {
        ATRewardVideoAutoAd.init(context, null, loadListener);
        for(String id : placementIds) {
            ATRewardVideoAutoAd.addPlacementId(id);
        }

    }

    /**
     * Only play start, play failure, close, click and reward change state or reach the callback;
     * deeplink, download and replay events are only logged.
     */
    public final ATRewardVideoAutoEventListener eventListener = new ATRewardVideoAutoEventListener() {

        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            Log.i(TAG, "onDeeplinkCallback:\n" + adInfo.toString() + "| isSuccess:" + isSuccess);
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                                      ATNetworkConfirmInfo networkConfirmInfo) {
            Log.i(TAG, "onDownloadConfirm:\n" + adInfo.toString());
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + adInfo.toString());
            playStarted = true;
            callback.onAdStarted(currentPlacementId, currentScenario, adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + adInfo.toString());
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + adInfo.toString() + "｜error：" + adError.getFullErrorInfo());
            // A failed play is treated as a close: it sets closed and reports onAdClosed.
            closed = true;
            callback.onAdClosed(currentPlacementId, currentScenario, adInfo);
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdClosed:\n" + adInfo.toString());
            closed = true;
            callback.onAdClosed(currentPlacementId, currentScenario, adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + adInfo.toString());
            callback.onAdClicked(currentPlacementId, currentScenario, adInfo);
        }

        @Override
        public void onReward(ATAdInfo adInfo) {
            Log.i(TAG, "onReward:\n" + adInfo.toString());
            rewarded = true;
            callback.onRewarded(currentPlacementId, currentScenario);
        }

        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + adInfo.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + adInfo.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError adError,
                                                     ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayFailed:\n" + adInfo.toString() + "｜error：" + adError.getFullErrorInfo());
        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayClicked:\n" + adInfo.toString());
        }

        @Override
        public void onAgainReward(ATAdInfo adInfo) {
            Log.i(TAG, "onAgainReward:\n" + adInfo.toString());
        }
    };


    public final void reset() {
        rewarded = closed = playStarted = false;
    }

    /**
     * Fires at most once per started play. Example: after play start (playStarted true, closed
     * false) the first flush calls onPendingShow and clears playStarted, so a second flush does
     * nothing; after a close, no flush fires.
     */
    public void flushPendingShow() {
        if (playStarted && !closed) {
            this.callback.onPendingShow(currentPlacementId, currentScenario);
            this.playStarted = false;
        }
    }

    /**
     * Flags are cleared before the readiness check, so state from the previous show is gone even
     * when this returns false. When the placement is not ready nothing is shown. The Activity
     * passed to show is whatever findActivity returns, including null.
     */
    public boolean showAd(String placementId, String scenario) {
        currentPlacementId = placementId;
        currentScenario = scenario;
        reset();
        boolean isReady = ATRewardVideoAutoAd.isAdReady(placementId);
        if (isReady) {
            ATRewardVideoAutoAd.show(findActivity(context), placementId, scenario, eventListener);
        }
        return isReady;
    }
}
