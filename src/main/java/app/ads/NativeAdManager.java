/*
 * Keeps one process-wide cache of AnyThink native ads, grouped by placement id, and refills it
 * with timer loops. init sets the current slot index and aspect ratio, resolves the placement id
 * from the configured slot list, and calls loadAd. loadAd creates the shared ATNative and starts a
 * refill loop. pollAd hands out the oldest cached ad for the current slot and starts another
 * refill. Each loop ticks every intervalMillis: it moves any ready ad into the cache and requests
 * another, until the list reaches its target or requestLimit ticks pass without a new ad.
 * startAdLoop does the same for any index with its own ATNative. Cache methods are synchronized on
 * the instance, while the counters are changed from timer threads without locking.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.common.lib.utils.DensityUtils;

import analytics.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NativeAdManager {
    /**
     * Size the refill loop aims for; it starts at 2 and becomes 3 on the first successful pollAd.
     */
    public int refillTarget = 2;
    /**
     * Size that each startAdLoop aims for in its own index's list.
     */
    public int initialTarget = 2;
    public Map<String, List<NativeAd>> adCache = new HashMap<>();
    public Context context;
    public ATNative atNative;

    /**
     * Ticks in a row without a new ad after which a loop stops; at 500 ms per tick that is about
     * 2.5 seconds.
     */
    public int requestLimit = 5;
    /**
     * Tick counters for the refill loops and for startAdLoop; every running loop of the same kind
     * shares and resets the same field.
     */
    public int requestCount = 0;
    public int loopCount = 0;
    public float ratio = 1f;
    public int intervalMillis = 500;
    /**
     * Sentinel until init runs. A negative index reaches List.get and throws, so getCurrentAdList
     * and pollAd need init first.
     */
    public int curIndex = -99;
    public String placementId = "";
    public int pendingCount = 0;

    public static String TAG = "NativeAdHelper";
    public static volatile NativeAdManager instance;


    /**
     * Double-checked lazy singleton; only the context from the first call is kept, and contexts
     * passed later are ignored.
     */
    public static NativeAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Ads are keyed by placement id, not by index, so every index at or past the last slot adds to
     * the same list.
     */
    public final synchronized void addAdToMap(Integer index, NativeAd nativeAd) {
        String slotId = placementIdFor(index);
        List<NativeAd> list = adCache.get(slotId);
        if (list == null) {
            list = new ArrayList<>();
            adCache.put(slotId, list);
        }
        list.add(nativeAd);
        adCache.put(slotId, list);
        Log.i(TAG, "addAdToMap mNativeMap = " + adCache.toString());

    }

    /**
     * Returns the live cached list, or null when nothing was ever cached for the current slot;
     * removing from it changes the cache.
     */
    @Nullable
    public final synchronized List<NativeAd> getCurrentAdList() {
        Log.i(TAG, "getAdList curIndex = " + curIndex);
        String slotId = placementIdFor(curIndex);
        return adCache.get(slotId);
    }

    public final synchronized List<NativeAd> getAdListAt(Integer index) {
        String slotId = placementIdFor(index);
        List<NativeAd> list = adCache.get(slotId);
        // For a missing slot this returns a new empty list that is not stored, so adding to it
        // never reaches the cache.
        return list == null ? new ArrayList<>() : list;
    }

    public ATNativeNetworkListener networkListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            Log.i(TAG, "native ad onNativeAdLoaded ");
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(TAG, "native ad onNativeAdLoadFail " + adError.getFullErrorInfo());

        }
    };

    public NativeAdManager(Context context) {
        this.context = context;
    }

    public static int getRefillTarget(NativeAdManager manager) {
        return manager.refillTarget;
    }

    public static int getInitialTarget(NativeAdManager manager) {
        return manager.initialTarget;
    }

    public static int getCurIndex(NativeAdManager manager) {
        return manager.curIndex;
    }

    public static int getRequestCount(NativeAdManager manager) {
        return manager.requestCount;
    }

    public static int getLoopCount(NativeAdManager manager) {
        return manager.loopCount;
    }

    public static ATNative getAtNative(NativeAdManager manager) {
        return manager.atNative;
    }

    public static int getRequestLimit(NativeAdManager manager) {
        return manager.requestLimit;
    }

    public static void setRequestCount(NativeAdManager manager, int requestCount) {
        manager.requestCount = requestCount;
    }

    public static void setLoopCount(NativeAdManager manager, int loopCount) {
        manager.loopCount = loopCount;
    }

    public static void addAdAt(NativeAdManager manager, Integer index, NativeAd nativeAd) {
        manager.addAdToMap(index, nativeAd);
    }

    public static List getAdListFor(NativeAdManager manager, Integer index) {
        return manager.getAdListAt(index);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Takes whatever ad the shared ATNative has ready, which may be null, and issues another
     * request at once, bypassing the cache.
     */
    public NativeAd takeAtNativeAd() {
        if (atNative != null) {
            NativeAd nativeAd = atNative.getNativeAd();
            atNative.makeAdRequest();
            return nativeAd;
        } else {
            return null;
        }
    }


    /**
     * Takes the first ad from the current cached list and starts refilling the cache.
     *
     * @return null, if there is no ads in the pool
     */
    public synchronized NativeAd pollAd() {
        // Every poll sets the refill target to 3, so after the first poll the current slot is
        // topped up to three ads.
        refillTarget = 3;
        NativeAd nativeAd = null;
        List<NativeAd> list = getCurrentAdList();
        if (list != null && list.size() > 0) {
            nativeAd = list.get(0);
            // The oldest cached ad is handed out first.
            list.remove(0);

            // A refill starts only when an ad was handed out; an empty pool returns null and
            // requests nothing. Each successful poll starts a new timer, so several refill loops
            // can run at once.
            startRequestLoop();
        }
        return nativeAd;
    }

    /**
     * Clamps the index to the last slot. With three slots, index 1 gives slot 1, while index 2 and
     * index 5 both give slot 2. A negative index, or an empty slot list, makes get throw.
     */
    public String placementIdFor(int index) {
        List<String> slotIds = AppConfig.SdkCredentials.SlotConfig.SLOT_LIST;
        int maxIndex = slotIds.size() - 1;
        return index < maxIndex ? slotIds.get(index) : slotIds.get(maxIndex);
    }

    /**
     * Uses a local ATNative rather than the field, so it leaves the current slot's refill loop
     * alone; the timer task captures this local instance.
     */
    public void startAdLoop(int index, float ratioNew) {
        String slotId = placementIdFor(index);
        ATNative atNative = new ATNative(context, slotId, networkListener);
        int curWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width minus 15 dp on each side. If 15 dp converts to 45 px, a
        // 1080 px screen gives 990 px, and a ratio of 1.5 gives a height of 660.0 (a float,
        // because ratioNew is a float).
        int adWidth = curWidth - DensityUtils.dp2px(15f) * 2;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adWidth); //THE width of the ad
        localExtra.put("key_height", adWidth / ratioNew); //THE height of the ad
        localExtra.put("tt_image_height", 0); //头条的特定参数
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT); //GDT的特定参数
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();

        Log.i(TAG, "native ad start to load");
        // An ad is stored here only if one is already available; the timer's first tick runs with
        // no delay and checks again.
        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd != null) {
            addAdToMap(index, nativeAd);
        }

        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                loopCount++;
                List<NativeAd> adList = getAdListAt(index);
                // The loop stops once the list holds initialTarget ads. Each fetched ad resets
                // loopCount, so only ticks in a row without an ad count toward requestLimit.
                if (adList.size() < initialTarget) {
                    NativeAd nativeAd = atNative.getNativeAd();
                    if (nativeAd != null) {
                        addAdToMap(index, nativeAd);
                        loopCount = 0;
                    }
                    // 请求下一条
                    atNative.makeAdRequest();
                } else {
                    timer.cancel();
                }

                if (loopCount >= requestLimit) {
                    timer.cancel();
                    loopCount = 0;
                }
                Log.i(TAG, String.format("requestAdLoop next, count: %d; list size: %d", requestCount, adList.size()));
            }
        }, 0, intervalMillis);
    }


    /**
     * Reads the atNative field and curIndex on every tick, so loadAd must have created atNative
     * first. A later init points loops that are already running at the new slot and instance.
     */
    public final void startRequestLoop() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestCount++;
                List<NativeAd> adList = getAdListAt(curIndex);
                if (adList.size() < refillTarget) {
                    // 存储当前广告
                    NativeAd nativeAd = atNative.getNativeAd();
                    if (nativeAd != null) {
                        addAdToMap(curIndex, nativeAd);
                        requestCount = 0;
                    }
                    // 请求下一条
                    atNative.makeAdRequest();
                } else {
                    timer.cancel();
                }

                if (requestCount >= requestLimit) {
                    timer.cancel();
                    requestCount = 0;
                }
                Log.i(TAG, String.format("requestAdLoop, count: %d; list size: %d", requestCount, adList.size()));
            }
        }, 0, intervalMillis);
    }

    /**
     * Replaces the shared ATNative; any refill loop that is running uses the new instance from its
     * next tick.
     */
    public final void loadAd() {
        atNative = new ATNative(context, placementId, networkListener);
        int curWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        int adWidth = curWidth - DensityUtils.dp2px(15f) * 2;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adWidth); //THE width of the ad
        localExtra.put("key_height", adWidth / ratio); //THE height of the ad
        localExtra.put("tt_image_height", 0); //头条的特定参数
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT); //GDT的特定参数
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();

        Log.i(TAG, "native ad start to load");
        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd != null) {
            addAdToMap(curIndex, nativeAd);
        }

        startRequestLoop();
    }

    /**
     * Entry point for the current slot; it must run before pollAd or getCurrentAdList. The ratio
     * is stored for the height extra in loadAd.
     */
    public void init(int index, float ratio) {
        curIndex = index;
        this.ratio = ratio;
        placementId = placementIdFor(index);
        loadAd();

    }

}
