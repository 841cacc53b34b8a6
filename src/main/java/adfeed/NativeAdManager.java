/*
 * Fills ad rows in a multi-item episode list from a draw-ad source that the host sets, and keeps
 * every ad it displays so the host can forward lifecycle calls to them. setNativeTypeAdDraw has to
 * come before rows bind, or every row binds empty. pause, resume and destroy then act on the
 * collected ads.
 */
package adfeed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeAdManager2;

/**
 * Ad rows of the episode lists: each bound row shows the next draw-feed ad queued in the
 * NativeAdManager2 set with setNativeTypeAdDraw. A row bound while the queue is empty stays empty.
 */
public class NativeAdManager extends BaseMultiItemAdapter.OnMultiItem<VideoDetail, QuickViewHolder> {
    public NativeAdManager2 nativeTypeAdDraw;
    /** Ads shown in rows, for pause, resume and destroy. */
    public final List<NativeAd> shownAds = new ArrayList<>();

    public void setNativeTypeAdDraw(NativeAdManager2 nativeTypeAdDraw) {
        this.nativeTypeAdDraw = nativeTypeAdDraw;
    }

    @NonNull
    @Override
    public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.ad_theater_draw, parent);
    }

    @Override
    public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
        // Each bind asks the source for another ad, so a row that is bound again gets a new ad
        // rather than its earlier one.
        NativeAd ad = nativeTypeAdDraw == null ? null : nativeTypeAdDraw.pollAd();
        if (ad == null) {
            holder.setGone(R.id.native_draw_ad_view, true);
            holder.setGone(R.id.native_draw_self_render_view, true);
            return;
        }
        holder.setGone(R.id.native_draw_ad_view, false);
        holder.setGone(R.id.native_draw_self_render_view, false);
        // Ads are only added here and are dropped only in destroy, so the list holds every ad
        // shown since the last destroy.
        shownAds.add(ad);
        nativeTypeAdDraw.renderAdView(ad, holder.getView(R.id.native_draw_ad_view),
                holder.getView(R.id.native_draw_self_render_view), null);
    }

    public void pause() {
        for (NativeAd ad : shownAds) {
            ad.onPause();
        }
    }

    public void resume() {
        for (NativeAd ad : shownAds) {
            ad.onResume();
        }
    }

    public void destroy() {
        for (NativeAd ad : shownAds) {
            ad.destory();
        }
        // Cleared after destroying, so later pause or resume calls skip ads that are already
        // destroyed.
        shownAds.clear();
    }
}
