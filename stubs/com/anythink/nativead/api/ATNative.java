// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: native ad loader. A request answers
// loaded on the main looper; from then on an ad (plain empty material) can be taken.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private volatile boolean loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    /** A fresh ad once a request has answered, null before. */
    public NativeAd getNativeAd() {
        return loaded ? new NativeAd() : null;
    }
}
