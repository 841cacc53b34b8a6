/*
 * Shows one AnyThink banner placement inside a FrameLayout supplied by the caller. The constructor
 * stores its arguments and calls setup. setup makes the container visible, builds the ATBannerView
 * with its listeners, adds it to the container and starts a load. Both later steps dereference
 * bannerView, so createBannerView must run first. The ad size is passed to the SDK as local
 * extras, computed from the width, ratio and padding fields. refresh re-adds a detached view and
 * recomputes those extras. When the SDK reports a close, the listener removes the view from its
 * parent and notifies the AdCloseListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.track.StatisticUtils;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.common.lib.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerAd {
    public final String TAG = "BannerAd";

    /**
     * Horizontal padding in dp, subtracted once for each side from the width sent to the SDK.
     */
    public int padding;
    public ATBannerView bannerView;
    /**
     * Requested ad width in dp; 0 means use the full screen width in pixels instead (see
     * updateLocalExtras).
     */
    public Integer width;
    /**
     * Width-to-height ratio; the height extra is the resolved width divided by this value.
     */
    public float ratio;
    public FrameLayout.LayoutParams layoutParams;
    public FrameLayout container;
    public Context context;
    public Activity activity;
    public AdCloseListener callback;
    public String placementId;

    /**
     * Runs setup right away, so container must be non-null and already carry LayoutParams;
     * attachToContainer reads their height.
     */
    public BannerAd(Activity activity, Context context, String placementId, int width, float ratio,
                    int padding, FrameLayout container, AdCloseListener callback) {
        this.container = container;
        this.context = context;
        this.activity = activity;
        this.placementId = placementId;
        this.callback = callback;
        this.width = width;
        this.ratio = ratio;
        this.padding = padding;
        setup();
    }

    /**
     * Static accessors that the anonymous listeners below use to reach this instance's fields.
     */
    public static AdCloseListener getCallback(BannerAd bannerAd) {
        return bannerAd.callback;
    }

    public static ATBannerView getBannerView(BannerAd bannerAd) {
        return bannerAd.bannerView;
    }

    public static String getPlacementId(BannerAd bannerAd) {
        return bannerAd.placementId;
    }

    public final void attachToContainer() {
        if (container != null && bannerView != null) {
            // The banner takes the container's full width and the container's declared layout
            // height, whatever that value is.
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
            container.addView(bannerView, layoutParams);
        }
    }

    /**
     * Removes every child of the container, not only the banner, and then releases the SDK banner
     * view.
     */
    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public void setup() {
        container.setVisibility(View.VISIBLE);
        createBannerView();
        attachToContainer();
        loadBanner();
    }

    public final void createBannerView() {
        ATBannerView.entryAdScenario(placementId, ""); // 若没配置场景，则传空。
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementId);
        bannerView.setVisibility(View.VISIBLE);
        // Most events are only logged; clicks send an analytics event, and a close detaches the
        // view and notifies the callback.
        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(TAG, "onBannerFailed: " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                // Click analytics are sent only for these three placement ids, each with its own
                // page tag; clicks on any other placement are only logged.
                if (getPlacementId(BannerAd.this).equals("YOUR_BANNER_PLACEMENT_ID_1")) {
                    StatisticUtils.reportEventWithExtras("sysc", "click", "bannergg", null, "点击", null, getPlacementId(BannerAd.this), null, null);
                } else if (getPlacementId(BannerAd.this).equals("YOUR_BANNER_PLACEMENT_ID_2")) {
                    StatisticUtils.reportEventWithExtras("syzj", "click", "bannergg", null, "点击", null, getPlacementId(BannerAd.this), null, null);
                } else if (getPlacementId(BannerAd.this).equals("YOUR_BANNER_PLACEMENT_ID_3")) {
                    StatisticUtils.reportEventWithExtras("jjbf", "click", "bannergg", null, "点击", null, getPlacementId(BannerAd.this), null, null);
                }
                Log.i(TAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(TAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(TAG, "onBannerClose:" + entity.toString());
                // The callback fires only while the view still has a parent, so a view that is
                // already detached does not notify a second time.
                if (getBannerView(BannerAd.this) != null) {
                    if (getBannerView(BannerAd.this).getParent() != null) {
                        // Here we remove BannerView.
                        ((ViewGroup) getBannerView(BannerAd.this).getParent()).removeView(getBannerView(BannerAd.this));
                        getCallback(BannerAd.this).onAdClose();
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(TAG, "onBannerAutoRefreshed:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(TAG, "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerLoaded() {
                Log.i(TAG, "onBannerLoaded");
            }

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean status) {
                Log.i(TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + status);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                Log.i(TAG, "onDownloadConfirm:" + adInfo.toString() + " networkConfirmInfo:" + networkConfirmInfo);
            }
        });
        // Per-source bidding and load events are only logged; they change no state here.
        bannerView.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo adTapInfo) {
                //当前广告源开始Bidding
                Log.i(TAG, "onAdSourceBiddingAttempt: " + adTapInfo.toString());
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo adTapInfo) {
                //当前广告源bidding成功
                Log.i(TAG, "onAdSourceBiddingFilled: " + adTapInfo.toString());
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo adTapInfo, AdError adError) {
                //当前广告源bidding失败
                Log.i(TAG, "onAdSourceBiddingFail Info: " + adTapInfo.toString());
                if (adError != null) {
                    Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                }
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo adTapInfo) {
                //当前广告源开始请求
                Log.i(TAG, "onAdSourceAttempt: " + adTapInfo.toString());
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo adTapInfo) {
                Log.i(TAG, "onAdSourceLoadFilled: " + adTapInfo.toString());
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo adTapInfo, AdError adError) {
                //当前广告源请求广告失败
                Log.i(TAG, "onAdSourceLoadFail Info: " + adTapInfo.toString());
                Log.i(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
            }

        });
    }

    /**
     * The size extras are set before loadAd so that the request carries the computed width and
     * height.
     */
    public final void loadBanner() {
        bannerView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // 更新LocalExtras值
        updateLocalExtras();
        //加载Banner广告
        bannerView.loadAd();
    }

    public final void updateLocalExtras() {
        // Converted by DensityUtils.dp2px before being doubled and subtracted below.
        int padding = DensityUtils.dp2px(this.padding);
        int width;
        // The Integer field is unboxed for this comparison.
        if (this.width == 0) {
            //横幅监听宽度更新后的值 例如：屏幕宽度 - Padding。
            width = activity.getResources().getDisplayMetrics().widthPixels;
        } else {
            width = DensityUtils.dp2px(this.width);
        }
        // The height is based on the unpadded width. If width resolves to 1080 px, ratio is 4 and
        // padding converts to 30 px, the SDK gets width 1020 and height 270.
        int height = (int) (width / ratio);
        // 广告的宽度需要减去Padding边距。 初次创建ATBannerView时应传递LocalExtra参数，广告宽度需要减去Padding边距，否则可能造成存在和广告实际尺寸不符
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", width - padding * 2);
        localExtras.put("key_height", height);
        bannerView.setLocalExtra(localExtras);
    }

    /**
     * Re-adds the banner only when it has no parent, for example after onBannerClose removed it.
     * The size extras are then recomputed, but no new load is requested here.
     */
    public void refresh() {
        if (bannerView != null && bannerView.getParent() == null) {
            attachToContainer();
        }
        updateLocalExtras();
    }
}
