/*
 * Keeps a small queue of native ads taken from an AnyThink ATNative loader and renders them into
 * caller-supplied views. loadAd sets the size extras and fires the first request. startRequestLoop
 * timers then tick every 500 ms to top the queue up to maxSize, and pollAd hands out the oldest ad
 * and starts another loop to refill. renderAdView retries on the main looper until the loader
 * reports ready, then attaches listeners, renders an express or self-rendered layout and calls
 * prepare. setAdSize, setButtonConfig and setAdType only take effect through fields that loadAd
 * and renderAdView read later; the queue and loopCount are guarded by the instance lock, since
 * Timer threads share them with the caller.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import analytics.AppConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.common.lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NativeAdManager2 {
    public String tag = getClass().getName();
    /**
     * Capacity of the queue: a loop tick that finds this many ads queued cancels its timer instead
     * of requesting more.
     */
    public int maxSize = 2;
    /**
     * Number of ticks without a new ad after which a loop stops; loopCount counts those ticks and
     * is shared by every running timer.
     */
    public int requestLimit = 5;
    public int loopCount = 0;
    public Context context;
    public ATNative atNative;
    public String adId;
    public int adWidth = 0;
    public int adHeight = 0;
    public int placeholderFlag = 0;
    public String buttonText;
    public Boolean showShake = false;
    public Boolean isVertical = false;
    public Boolean imageFirst = false;
    /**
     * Counts consecutive not-ready render attempts and is reset to 0 once the loader is ready.
     */
    public int renderRetries = 0;
    public AppConfig.AdStyle adType = AppConfig.AdStyle.Native;
    /**
     * Stays 0 unless setAdSize received a non-zero ratio, and is passed to NativeAdBinder when
     * laying out self-rendered ads.
     */
    public float aspectRatio = 0;
    /**
     * FIFO queue of fetched ads: filled by loadAd and the loop timers, drained from index 0 by
     * pollAd.
     */
    public List<com.anythink.nativead.api.NativeAd> nativeAds = new ArrayList();

    public InterstitialListener callback;

    /**
     * Load failures are forwarded to callback.onAdFailed; a successful load is only logged,
     * because ads enter the queue when getNativeAd is polled.
     */
    public ATNativeNetworkListener networkListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            Log.i(tag, "native ad onNativeAdLoaded ");
        }
        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(tag, "native ad onNativeAdLoadFail " + adError.getFullErrorInfo());
            callback.onAdFailed();
        }

    };

    /**
     * The callback is invoked without null checks by the listeners and loops, so it has to be
     * non-null.
     */
    public NativeAdManager2(Context context, String id, InterstitialListener callback) {
        this.context = context;
        this.adId = id;
        this.callback = callback;
        atNative = new ATNative(context, id, networkListener);
    }

    /**
     * True only when at least one ad is queued and the loader also reports ready; the single &
     * evaluates both sides, so checkAdStatus runs even when the queue is empty.
     */
    public synchronized boolean isAdReady() {
        Log.i(tag, "checkAdIsReady,mNativeList.size:" + nativeAds.size() + " ;mATNative.checkAdStatus().isReady:" + atNative.checkAdStatus().isReady());
        return nativeAds.size() > 0 & atNative.checkAdStatus().isReady();
    }

    /**
     * Removes and returns the oldest queued ad, or null when the queue is empty; both paths start
     * a new request loop to refill, alongside any loop already running.
     */
    public synchronized com.anythink.nativead.api.NativeAd pollAd() {
       if (nativeAds.size() > 0) {
           com.anythink.nativead.api.NativeAd ad = nativeAds.get(0);
           nativeAds.remove(0);
           startRequestLoop();
           return ad;
       }
       startRequestLoop();
       return null;
    }


    /**
     * Width and height come from setAdSize in pixels and stay 0 if it was never called. onAdLoaded
     * fires right after the request is issued, not when the network answers, and any ad the loader
     * already holds is queued at once.
     */
    public synchronized void loadAd() {
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adWidth);
        localExtra.put("key_height", adHeight);
        localExtra.put("tt_image_height", 0);
        //广点通
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
        callback.onAdLoaded();
        Log.i(tag, "native ad start to load ad");
        com.anythink.nativead.api.NativeAd ad = atNative.getNativeAd();
        if (ad != null) {
            nativeAds.add(ad);
        }
        startRequestLoop();
    }

    /**
     * 渲染原生广告
     */
    public void renderAdView(final com.anythink.nativead.api.NativeAd nativeAd, ATNativeView adView, View container, AdRenderCallback renderAdCallback) {
        // Rendering only proceeds once the loader reports a ready ad; otherwise this method
        // reschedules itself.
        Log.i(tag, "renderAdView isReady：" + atNative.checkAdStatus().isReady());
        if (!atNative.checkAdStatus().isReady()) {
            // Trace: each not-ready call raises the count (1, 2, … 5) and posts a check one second
            // later; after the fifth not-ready call the check sees 5 and reports onAdClose instead
            // of retrying, so the wait lasts about five seconds.
            renderRetries += 1;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (renderRetries < 5) {
                        renderAdView(nativeAd, adView, container, renderAdCallback);
                    } else {
                        callback.onAdClose();
                    }
                }
            }, 1000);
            return;
        }
        // Clearing the count here gives the next render a full set of retries.
        renderRetries = 0;
        // Clicks report the ad info through callback.onAdShowed; impressions and video events are
        // only logged.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                Log.i(tag, "native ad onAdImpressed--------\n" + entity.toString());
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callback.onAdShowed(entity);
                Log.i(tag, "native ad onAdClicked--------\n" + entity.toString());
            }


            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                Log.i(tag, "native ad onAdVideoStart--------");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                Log.i(tag, "native ad onAdVideoEnd--------");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                Log.i(tag, "native ad onAdVideoProgress--------:"+progress);
            }
        });
        // Tapping the ad's own close button reports onAdClose.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                Log.i(tag, "onAdCloseButtonClick");
                callback.onAdClose();
            }
        });
        // Stays null if the try block throws before it is created, and prepare below still
        // receives that value.
        ATNativePrepareExInfo nativePrepareExInfo = null;
        try {
            Log.i(tag, "native ad start to render ad. isNativeExpress：" + nativeAd.isNativeExpress());
            nativePrepareExInfo = new ATNativePrepareExInfo();
            // Express ads draw their own layout into the cleared adView. Self-rendered ads fill
            // container from the ad material, using NativeAdRenderer for the Draw style and
            // NativeAdBinder with the button settings otherwise, then container is placed in
            // adView.
            if (nativeAd.isNativeExpress()) {
                adView.removeAllViews();
                adView.setVisibility(View.VISIBLE);
                nativeAd.renderAdContainer(adView, null);
            } else {
                adView.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                if (adType == AppConfig.AdStyle.Draw) {
                    NativeAdRenderer.renderNativeAd(adView.getContext(), nativeAd.getAdMaterial(), container, nativePrepareExInfo);
                } else {
                    NativeAdBinder.bindNativeAd(adView.getContext(), nativeAd.getAdMaterial(), container, nativePrepareExInfo, showShake, aspectRatio, 0, isVertical, imageFirst, buttonText);
                }
               nativeAd.renderAdContainer(adView, container);
            }
            // Reached only when rendering did not throw, and it reports that through
            // callback.onAdClicked.
            callback.onAdClicked(nativeAd.getAdInfo());
            Log.i(tag, "renderAdView prepare " + adView + " " + nativePrepareExInfo + " " + atNative.checkAdStatus().isReady());
        } catch (Exception e) {
            callback.onAdClose();
            Log.e(tag, "renderAdView.error");
            e.printStackTrace();
        }
        nativeAd.prepare(adView, nativePrepareExInfo);
        if (renderAdCallback != null) {
            renderAdCallback.onRendered();
        }
    }

    /**
     * Each call starts its own Timer that ticks immediately and then every 500 ms. Trace with
     * maxSize 2 and requestLimit 5: a tick that gets an ad queues it and resets loopCount; once
     * two are queued the next tick cancels. If no ad arrives, the fifth tick stops the timer after
     * about two seconds.
     */
    public final void startRequestLoop() {
        final Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
                                      @Override
                                      public void run() {
                                          // The queue and the count are shared with the main thread and with
                                          // the other loops' timers.
                                          synchronized (NativeAdManager2.this) {
                                              loopCount += 1;
                                              if (nativeAds.size() < maxSize) {
                                                  com.anythink.nativead.api.NativeAd ad = atNative.getNativeAd();
                                                  if (ad != null) {
                                                      nativeAds.add(ad);
                                                      loopCount = 0;
                                                  }
                                                  // Every tick below capacity issues another request
                                                  // and calls onAdLoaded, even when getNativeAd
                                                  // returned null.
                                                  atNative.makeAdRequest();
                                                  callback.onAdLoaded();
                                              } else {
                                                  timer.cancel();
                                              }

                                              // Runs even after the cancel above; it also resets
                                              // the shared count when the limit is hit, so other
                                              // running timers start counting again.
                                              if (loopCount >= requestLimit) {
                                                  timer.cancel();
                                                  loopCount = 0;
                                              }

                                              Log.i(tag, String.format("requestAdLoop, id: %s count: %d; list  size: %d", adId, loopCount, nativeAds.size()));
                                          }
                                      }
                                  }, 0, 500);
    }

    /**
     * Read only by NativeAdBinder on self-rendered, non-Draw renders.
     */
    public void setButtonConfig(String text, Boolean shake, Boolean vertical, Boolean first) {
        buttonText = text;
        showShake = shake;
        isVertical = vertical;
        imageFirst = first;
    }

    public void setAdType(AppConfig.AdStyle adStyle) {
        adType = adStyle;
    }

    /**
     * Width is in dp, and 0 means the full screen width in pixels; padding is removed from both
     * sides, and height is width divided by the ratio, truncated. Example: a 1080 px screen with
     * width 0, padding 0 and ratio 1.5 gives adHeight 720. A ratio of 0 leaves adHeight unchanged.
     * Returns this for chaining before loadAd.
     */
    public NativeAdManager2 setAdSize(int width, float aspectRatio, int padding) {
        if (width != 0) {
            this.adWidth = DensityUtils.dp2px(width);
        } else {
            adWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (padding != 0) {
            this.adWidth -= DensityUtils.dp2px(padding)*2;
        }
        if (aspectRatio != 0) {
            this.aspectRatio = aspectRatio;
            this.adHeight = (int)(adWidth / aspectRatio);
        }
        return this;
    }

}
