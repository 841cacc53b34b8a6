/*
 * Lays out a list of VideoDetail items as pages with an ad slot after every interval videos, and
 * maps between adapter positions, video indexes and episode numbers. The constructor stores
 * interval and then calls init. init registers the subclass's video listener as TYPE_VIDEO and a
 * NativeAdManager as TYPE_AD, so createItemListener runs during construction but can already read
 * interval. The pause, resume and destroy methods forward to the ad manager.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.cus;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import adfeed.NativeAdManager;

import app.ads.NativeAdManager2;

public abstract class CusVideoBaseMultiAdapter extends BaseMultiItemAdapter<VideoDetail> {
    public static final String TAG = "CusVideoBaseMultiAdapter";

    public static final Integer TYPE_VIDEO = 0;
    public static final Integer TYPE_AD = 1;

    /**
     * Must be above zero, because the list size is divided by it in getItemCount.
     */
    public final int interval; // 每多少条出现一个广告
    public NativeAdManager adManager;

    public int selectedIndex = 0;

    public CusVideoBaseMultiAdapter(int interval) {
        this.interval = interval;
        init();
    }

    public NativeAdManager createAdManager() {
        return new NativeAdManager();
    }

    public abstract OnMultiItemAdapterListener<VideoDetail, CusVideoDetailViewHolder> createItemListener();

    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createQuickListener() {
        return null;
    }

    @Override
    public int getItemCount(@NonNull List<? extends VideoDetail> list) {
        // Adds one slot for each full group of interval videos. For example, 10 videos with
        // interval 5 give 12 positions, with ads at 5 and 11.
        return list.size() + (list.size() / interval);
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends VideoDetail> list) {
        return ((position + 1) % (interval + 1)) == 0 ? TYPE_AD : TYPE_VIDEO;
    }

    public int getAdIndex(int position) {
        return (position + 1) / (interval + 1);
    }

    public int getPositionForEpisode(int episodeNo) {
        // Maps a 1-based episode to its position plus one, which is the form scrollToPosition
        // expects. With interval 5, episode 6 gives 6 + 1 = 7, and scrollToPosition turns that
        // into position 6, the page after the first ad.
        return episodeNo + ((episodeNo - 1) / interval);
    }

    public int getContentIndex(int position) {
        return position - getAdIndex(position);
    }

    public void init() {
        adManager = createAdManager();
        addItemType(TYPE_VIDEO, createItemListener());
        addItemType(TYPE_AD, adManager);
    }

    public boolean isAdPosition(int position) {
        return ((position + 1) % (interval + 1)) == 0;
    }

    public void pauseAds() {
        if (adManager != null) {
            adManager.pause();
        }
    }

    public void resumeAds() {
        if (adManager != null) {
            adManager.resume();
        }
    }

    public void destroyAds() {
        if (adManager != null) {
            adManager.destroy();
        }
    }

    public void setNativeTypeAdDraw(NativeAdManager2 nativeAdManager) {
        // Needs init to have created adManager, unlike the pause, resume and destroy wrappers,
        // which check for null.
        adManager.setNativeTypeAdDraw(nativeAdManager);
    }
}
