// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: auto-loaded interstitials. An added
// placement answers loaded; a show answers shown and then closed, all on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ATInterstitialAutoAd {
    private static final Set<String> ready = new CopyOnWriteArraySet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    /**
     * In this stub the placement ids and the context are ignored and only the listener is stored.
     * The SDK starts auto-loading the placements passed to init; here a placement only becomes
     * ready through addPlacementId.
     */
    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ready.add(id);
                if (loadListener != null) {
                    loadListener.onInterstitialAutoLoaded(id);
                }
            });
        }
    }

    public static void removePlacementId(String placementId) {
        ready.remove(placementId);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATAdInfo adInfo = new ATAdInfo();
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
