/*
 * Lays out a RecyclerView list of VideoDetail items: leading preview rows come first, then a
 * native ad row after every interval video rows, with adapter positions mapped to list indexes by
 * integer arithmetic. The constructor registers the row types, and overridable factories supply
 * the video listener, the optional preview listener and the ad item. NativeAdItem gets one ad per
 * ad position, trying its cached ad, then the ATNative handler, then the NativeAdManager pool. It
 * renders that ad, keeps it in a position-keyed map, and marks positions that got no ad so they
 * stay hidden. Pause, resume and release reach every cached ad, and setupAds must supply the
 * handler before any ad row binds.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.track.StatisticUtils;

import analytics.AppConfig;
import analytics.PageSource;
import analytics.TrackingEvent;

import app.ads.InfoFormatter;
import app.ads.NativeAdBinder;
import app.ads.NativeAdManager;

import log.Logger;

public abstract class TheaterBaseMultiAdapter extends BaseMultiItemAdapter<VideoDetail> {

    public static final String TAG = "TheaterBaseMultiAdapter";
    /**
     * Row type ids given to addItemType and returned by getItemViewType; TYPE_PREVIEW is
     * registered only when createPreviewListener returns non-null.
     */
    public static final Integer TYPE_VIDEO = 0;
    public static final Integer TYPE_AD = 1;
    public static final Integer TYPE_PREVIEW = 2;
    /**
     * Number of video rows between consecutive ad rows; it is a divisor in every position formula,
     * so it must be at least 1.
     */
    public final int interval;
    /**
     * Positions below this value are preview rows; they are stored in the same item list but are
     * left out of the ad spacing.
     */
    public int headerCount = 0;
    public NativeAdItem adItem;

    public TheaterBaseMultiAdapter(int interval) {
        this.interval = interval;
        // interval is assigned before this call, so overriding factories can read it. Subclass
        // fields set by those factories must have no initializer, or the initializer would run
        // afterwards and overwrite them.
        setupItemTypes();
    }

    public NativeAdItem createAdItem() {
        return new NativeAdItem();
    }

    @Override
    public int getItemCount(@NonNull List<? extends VideoDetail> items) {
        // Adds one ad row per full group of interval non-header items: with 9 items, headerCount 1
        // and interval 4, (9 - 1) / 4 = 2, giving 11 rows. A trailing partial group gets no ad.
        return items.size() + (items.size() - getHeaderCount()) / interval;
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends VideoDetail> list) {
        if (position < getHeaderCount()) {
            return TYPE_PREVIEW;
        }
        // Every (interval + 1)-th row after the headers is an ad: with headerCount 1 and interval
        // 4, positions 5 and 10 both satisfy it, since (5 - 1 + 1) % 5 == 0 and (10 - 1 + 1) % 5
        // == 0.
        if ((position - getHeaderCount() + 1) % (interval + 1) == 0) {
            return TYPE_AD;
        }
        return TYPE_VIDEO;
    }

    /**
     * 创建视频列表的监听
     */
    public abstract <VH extends QuickViewHolder> OnMultiItemAdapterListener<VideoDetail, VH> createItemListener();

    /**
     * 创建视频预览的监听
     */
    public <VH extends QuickViewHolder> OnMultiItemAdapterListener<VideoDetail, VH> createPreviewListener() {
        // Returning null leaves TYPE_PREVIEW unregistered in setupItemTypes.
        return null;
    }

    public int getAdCount(int position) {
        // Counts the ad rows at or before position: with headerCount 1 and interval 4, position 7
        // gives (7 - 1 + 1) / 5 = 1.
        return (position - getHeaderCount() + 1) / (interval + 1);
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getVideoIndex(int position) {
        // Converts an adapter position to a list index by removing the preceding ad rows, so
        // position 7 above maps to index 6. Header positions map to themselves because the headers
        // sit in the same list.
        return position - getAdCount(position);
    }

    public VideoDetail getVideo(int position) {
        return getItem(getVideoIndex(position));
    }

    public void setupItemTypes() {
        // Created before registration so the ad listener exists when addItemType runs; subclasses
        // may return an item with a different layout.
        adItem = createAdItem();

        addItemType(TYPE_VIDEO, createItemListener());
        addItemType(TYPE_AD, adItem);
        OnMultiItemAdapterListener<VideoDetail, ?> previewListener = createPreviewListener();
        if (previewListener != null) {
            addItemType(TYPE_PREVIEW, previewListener);
        }
    }

    public void releasePreview() {
        if (adItem != null) {
            adItem.destroyAds();
        }
    }

    public void pausePreview() {
        if (adItem != null) {
            adItem.pauseAds();
        }
    }

    public void bindPreview(VideoDetail item, CusTheaterPreviewPlayerViewHolder holder, int width) {
    }

    public void resumePreview() {
        if (adItem != null) {
            adItem.resumeAds();
        }
    }

    public void switchChannel(int newChannelId) {
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * Must run before any ad row binds, because NativeAdItem.onBind calls the handler without a
     * null check. The tab values chosen here decide the ad ratio and which click event is
     * reported.
     */
    public void setupAds(TheaterBaseMultiAdapter adapter, ATNative atNativeHandler, Integer position, boolean isDefault) {
        if (adItem != null) {
            adItem.setTabInfo(adapter, position, isDefault);
            adItem.setNativeHandler(atNativeHandler);
        }
    }

    /**
     * Binds ad rows, keeping one NativeAd per adapter position so a row that scrolls back into
     * view reuses its ad instead of taking another.
     */
    public static class NativeAdItem extends OnMultiItem<VideoDetail, QuickViewHolder> {
        // 存储已创建的广告样式数据对象
        public ConcurrentHashMap<String, NativeAd> adMap = new ConcurrentHashMap<>();
        /**
         * Positions that once got no ad from any source; onBind checks this first, and no shown
         * code removes entries, so those positions stay hidden.
         */
        public ConcurrentHashMap<String, Boolean> discardedMap = new ConcurrentHashMap<>();
        public ATNative nativeHandler;
        public boolean isTabDefault = false;
        public Integer tabPosition = 0;
        /**
         * Self-render view of the holder bound most recently; renderAd reads it for non-express
         * ads.
         */
        public View renderView;
        public int layoutId;
        public NativeAdManager adManager;
        public TheaterBaseMultiAdapter adapter;

        public NativeAdItem() {
            this(R.layout.ad_theater);
        }

        public NativeAdItem(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
        }

        public final float getRatio() {
            // The default tab uses AppConfig.aspectRatio and other tabs use aspectRatioWide; the
            // value feeds both NativeAdManager.init and the self-render binding.
            return isTabDefault ? AppConfig.aspectRatio : AppConfig.aspectRatioWide;
        }

        public final void bindDiscarded(QuickViewHolder holder, int pos) {
            // Collapses the whole row to GONE and records the position so later binds skip
            // fetching.
            holder.setGone(R.id.ad_draw_card_view, true);
            holder.setGone(R.id.ad_draw_container, true);
            holder.itemView.setVisibility(View.GONE);
            discardedMap.put(String.valueOf(pos), true);
            Logger.log(TAG, "onBind.nativeAd.is.null.mDiscardedAdMap = " + discardedMap);
        }

        @Override
        public boolean isFullSpanItem(int itemType) {
            // Ad rows take a single grid cell instead of a full row.
            return false;
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
            ATNativeView adViewFrame = holder.getView(R.id.ad_draw_container);
            renderView = holder.getView(R.id.self_render_view);
            // Initialized once, with the tab position and ratio current at the first bind; later
            // setTabInfo calls do not re-run init.
            if (adManager == null) {
                float ratio = getRatio();
                adManager = NativeAdManager.getInstance(getContext());
                adManager.init(tabPosition, ratio);
            }

            NativeAd nativeAd = adMap.get(String.valueOf(position));
            if (discardedMap.get(String.valueOf(position)) != null) {
                bindDiscarded(holder, position);
            } else {
                Log.i(TAG, "onBind.getAd. ====== start");
                if (nativeAd == null) {
                    // The fallback order is the ad cached for this position, then the handler's
                    // loaded ad, then the manager pool.
                    nativeAd = nativeHandler.getNativeAd();
                    Log.i(TAG, "onBind.getAd.mATNativeHandler " + nativeAd);
                }
                // Called on every bind of a non-discarded position, even when a cached ad is
                // reused.
                nativeHandler.makeAdRequest();

                if (nativeAd == null) {
                    nativeAd = adManager.pollAd();
                    Log.i(TAG, "onBind.getAd.getCurAdFromMap " + nativeAd);
                }
                Log.i(TAG, "onBind.getAd. ====== end");

                // With no ad from any source, the position is marked discarded and will not try
                // again on later binds.
                if (nativeAd == null) {
                    bindDiscarded(holder, position);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.ad_draw_card_view, false);
                    adViewFrame.setVisibility(View.VISIBLE);
                    // Caching by position lets pause, resume and destroy reach this ad, and lets
                    // rebinds reuse it.
                    adMap.put(String.valueOf(position), nativeAd);
                    renderAd(nativeAd, adViewFrame, position, holder);
                    Log.i(TAG, "onBind nativeAd.getAdInfo " + nativeAd.getAdInfo().toString() + "\nisNativeExpress = " + nativeAd.isNativeExpress());
                }
            }
            Log.i(TAG, "onBind.tabPosition = " + tabPosition);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        }

        public void destroyAds() {
            if (adMap != null && !adMap.isEmpty()) {
                // Acts on every ad still in adMap, including those rendered in rows that are now
                // off screen.
                for (NativeAd ad : adMap.values()) {
                    ad.destory();
                    Log.i(TAG, "Ad View destory:" + ad);
                }
            }
        }

        public void pauseAds() {
            if (adMap != null && !adMap.isEmpty()) {
                for (NativeAd ad : adMap.values()) {
                    ad.onPause();
                    Log.i(TAG, "Ad View onPause:" + ad);
                }
            }
        }

        public void resumeAds() {
            if (adMap != null && !adMap.isEmpty()) {
                for (NativeAd ad : adMap.values()) {
                    ad.onResume();
                    Log.i(TAG, "Ad View onResume:" + ad);
                }
            }
        }

        public final void renderAd(final NativeAd nativeAd, final ATNativeView adView, final int position, final QuickViewHolder holder) {
            nativeAd.setNativeEventListener(new ATNativeEventListener() {

                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdImpressed\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    // The click report carries the network name, the publisher revenue text and a
                    // fixed feed type label; the event id depends on whether this is the default
                    // tab.
                    HashMap params = new HashMap<>();
                    params.put("click", InfoFormatter.getNetworkName(atAdInfo));
                    params.put("price", InfoFormatter.getPublisherRevenueText(atAdInfo));
                    params.put("type", "信息流");
                    if (isTabDefault) {
                        StatisticUtils.reportPageEventDetail(PageSource.THEATER_LIST, TrackingEvent.DRAMA_CHOSEN_FEED_AD_CLICK, params, 1);
                    } else {
                        StatisticUtils.reportPageEventDetail(PageSource.THEATER_LIST, TrackingEvent.DRAMA_OTHER_FEED_AD_CLICK, params, 1);
                    }
                    Log.i(TAG, "native ad onAdClicked\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart-");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });

            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                    // Closing the ad removes it from adMap but does not mark the position
                    // discarded, so a later bind of that position fetches a new ad.
                    Log.i(TAG, "onAdCloseButtonClick: remove " + position);
                    holder.setGone(R.id.ad_draw_card_view, true);
                    holder.setGone(R.id.ad_draw_container, true);
                    holder.itemView.setVisibility(View.GONE);
                    nativeAd.destory();
                    adMap.remove(String.valueOf(position));
                }
            });

            try {
                Log.i(TAG, "native ad start to render ad ");

                ATNativePrepareExInfo prepareExInfo = new ATNativePrepareExInfo();
                // Clears any view left on this recycled container by an earlier ad.
                adView.removeAllViews();
                // Express ads draw their own view into the container. Other ads have their
                // material bound into renderView at the tab ratio, and renderView is then placed
                // as the container's content.
                if (nativeAd.isNativeExpress()) {
                    nativeAd.renderAdContainer(adView, null);
                } else {
                    renderView.setVisibility(View.VISIBLE);
                    float ratio = getRatio();
                    NativeAdBinder.bindNativeAd(
                            adView.getContext(),
                            nativeAd.getAdMaterial(),
                            renderView,
                            prepareExInfo,
                            false,
                            ratio,
                            0,
                            true,
                            true,
                            "");
                    nativeAd.renderAdContainer(adView, renderView);
                    Log.i(TAG, "render ad ratio = " + ratio + " isTabDefault = " + isTabDefault);
                }
                // prepare runs after rendering, using the prepareExInfo filled during binding. If
                // any step throws, the row is hidden instead of showing a partly rendered ad.
                nativeAd.prepare(adView, prepareExInfo);

                nativeAd.onResume();
            } catch (Exception e) {
                holder.setGone(R.id.ad_draw_card_view, true);
                holder.setGone(R.id.ad_draw_container, true);
                holder.itemView.setVisibility(View.GONE);
                Log.e(TAG, "renderAdView.error");
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            // Uses the layout chosen at construction, so subclasses can swap the ad layout.
            return new QuickViewHolder(layoutId, viewGroup);
        }

        public void setNativeHandler(ATNative atNativeHandler) {
            this.nativeHandler = atNativeHandler;
        }

        public void setTabInfo(TheaterBaseMultiAdapter adapter, Integer position, boolean isDefault) {
            this.isTabDefault = isDefault;
            this.tabPosition = position;
            this.adapter = adapter;
        }
    }

}
