/*
 * Drives AnyThink batch auto-loading interstitials for a list of placement ids. The constructor
 * registers the load listener and adds every id to the auto loader. From then on, show plays an ad
 * only if one is already ready. currentPlacementId is overwritten on every show call, even when
 * nothing plays. Show, click and close events are forwarded to the InterstitialCallback under that
 * last-requested id, not an id taken from the ad info. removePlacementIds unregisters the same
 * ids.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.track.StatisticUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import java.util.ArrayList;

public class InterstitialAdManager {
    public final String TAG = "InterstitialAd";
    public ArrayList<String> placementIds;
    public Context context;
    public Activity activity;
    public InterstitialCallback callback;
    /**
     * The id from the most recent show call; it is empty until show is first called.
     */
    public String currentPlacementId = "";

    /**
     * 创建实例
     */
    public InterstitialAdManager(Activity activity, Context context, ArrayList<String> placementIds, InterstitialCallback callback) {
        this.context = context;
        this.placementIds = placementIds;
        this.activity = activity;
        this.callback = callback;
        init();
    }

    public static InterstitialCallback getCallback(InterstitialAdManager manager) {
        return manager.callback;
    }

    public static String getCurrentPlacementId(InterstitialAdManager manager) {
        return manager.currentPlacementId;
    }

    /**
     * 移除placementId
     */
    public void removePlacementIds() {
        // Walks the same list reference given to the constructor, so any later edits the caller
        // made to it also apply here.
        for (String placementId : placementIds) {
            ATInterstitialAutoAd.removePlacementId(placementId);
        }
    }

    /**
     * 初始化插屏广告
     */

    public void init() {
        //接入批量自动加载时调用
        ATInterstitialAutoAd.init(context, null, this.autoLoadListener);
        // Every id in placementIds is registered with the auto loader after the listener is
        // installed.
        for (String placementId : placementIds) {
            ATInterstitialAutoAd.addPlacementId(placementId);
        }
    }

    /**
     * 是否已准备好
     */

    public boolean isReady(String placementId) {
        return ATInterstitialAutoAd.isAdReady(placementId);
    }

    /**
     * 显示广告，仅在广告已就绪时展示。
     */
    public void show(String placementId) {
        // Recorded before the ready check, so a show call that plays nothing still changes the id
        // that later callbacks report.
        this.currentPlacementId = placementId;
        if (isReady(placementId)) {
            // An empty scenario is passed, and autoEventListener receives the show, click and
            // close events for this ad.
            ATInterstitialAutoAd.show(activity, placementId, "", autoEventListener);
        }
    }

    /**
     * Each auto load sends a success analytics event tagged with the placement id; a failed load
     * sends a failure event without the id.
     */
    public final ATInterstitialAutoLoadListener autoLoadListener = new ATInterstitialAutoLoadListener() {
        @Override
        public void onInterstitialAutoLoaded(String placementId) {
            StatisticUtils.reportEventWithExtras("jjbf","click","cpgg","success","点击",null,placementId,null,null);

            Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoaded");
        }

        @Override
        public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
            // Any exception thrown while reporting or reading the error is swallowed, so a load
            // failure never escapes the SDK callback.
            try {
                StatisticUtils.reportEventWithExtras("jjbf","click","cpgg","fail","点击",null,null,null,null);

                Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoadFail:\n" + adError.getFullErrorInfo());
            } catch (Exception e) {
            }
        }
    };

    public final ATInterstitialAutoEventListener autoEventListener = new ATInterstitialAutoEventListener() {

        @Override

        public void onInterstitialAdClicked(ATAdInfo entity) {

            Log.i(TAG, "onInterstitialAdClicked:" + entity);
            // callback is used without a null check, so the manager needs a non-null
            // InterstitialCallback before an ad is shown.
            InterstitialAdManager.this.callback.onInterstitialAdClicked(currentPlacementId);

        }


        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {

            Log.i(TAG, "onInterstitialAdShow:" + entity);
            InterstitialAdManager.this.callback.onAdShow(currentPlacementId);

        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {

            Log.i(TAG, "onInterstitialAdClose:" + entity);
            InterstitialAdManager.this.callback.onInterstitialAdClosed(currentPlacementId);
        }


        // Video, deeplink and download events are only logged and are not forwarded to the
        // callback.
        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {
            Log.i(TAG, "onInterstitialAdVideoStart:" + entity);
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            Log.i(TAG, "onInterstitialAdVideoEnd:" + entity);
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            try {
                Log.i(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            } catch (Exception e) {
            }

        }

        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            Log.i(TAG, "onDeeplinkCallback:\n" + adInfo + "| isSuccess:" + isSuccess);
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            Log.i(TAG, "onDownloadConfirm:\n" + adInfo);

        }

    };
}
