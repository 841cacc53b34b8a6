// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: auto-loaded reward videos. An added
// placement answers loaded; a show plays through at once (start, end, reward, closed) on the main
// looper, so the app's reward paths run.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ATRewardVideoAutoAd {
    private static final Set<String> ready = new CopyOnWriteArraySet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ready.add(id);
                if (loadListener != null) {
                    loadListener.onRewardVideoAutoLoaded(id);
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, String scenario, ATRewardVideoAutoEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATAdInfo adInfo = new ATAdInfo();
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
