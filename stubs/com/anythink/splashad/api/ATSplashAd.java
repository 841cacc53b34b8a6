// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: splash ad. It never has an ad: a load
// answers "no ad" on the main looper, so the splash screen goes on to the main screen.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis, String defaultConfig) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("stand-in: no splash ad"));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, "");
    }

    /** Never reached while no ad is ready; answers shown and dismissed if it is. */
    public void show(Activity activity, ViewGroup container, String scenario) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                ATAdInfo adInfo = new ATAdInfo();
                listener.onAdShow(adInfo);
                listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
            }
        });
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(Object listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }
}
