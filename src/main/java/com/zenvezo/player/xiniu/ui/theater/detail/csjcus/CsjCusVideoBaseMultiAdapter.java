/*
 * Inserts one ad slot after every `interval` videos in a multi-type list of video details, and
 * converts between list positions, ad counts and episode numbers. The constructor calls init,
 * which creates the ad helper and registers the subclass's video listener and the helper as the
 * two item types. Because of this, createVideoListener runs before the subclass constructor body.
 * The pause, resume and release calls go to the helper.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.csjcus;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import adfeed.NativeAdManager;
import app.ads.NativeAdManager2;

public abstract class CsjCusVideoBaseMultiAdapter extends BaseMultiItemAdapter<VideoDetail> {


    public static final String TAG = "CsjCusVideoBaseMultiAdapter";

    public final int interval;
    public NativeAdManager adHelper;


    public int playingIndex = 0;
    public static final Integer VIEW_TYPE_VIDEO = 0;
    public static final Integer VIEW_TYPE_AD = 1;


    public CsjCusVideoBaseMultiAdapter(int interval) {
        this.interval = interval;
        init();
    }

    public NativeAdManager createAdHelper() {
        return new NativeAdManager();
    }

    @Override
    public int getItemCount(@NonNull List<? extends VideoDetail> items) {
        int originalSize = items.size();
        // one ad slot after every "interval" videos
        int adNum = originalSize / interval;
        // For example, with interval 3, seven videos give 7 + 2 = 9 items, and six videos give 8,
        // so the last slot is an ad. An interval of zero divides by zero here.
        return originalSize + adNum;
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends VideoDetail> list) {
        // With interval 3, positions 3, 7 and 11 are ads.
        boolean isAdPosition = (position + 1) % (interval + 1) == 0;
        return isAdPosition ? VIEW_TYPE_AD : VIEW_TYPE_VIDEO;
    }

    public abstract OnMultiItemAdapterListener<VideoDetail, CsjCusVideoDetailViewHolder> createVideoListener();

    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createAdListener() {
        return null;
    }

    public int getAdIndex(int videoIndex) {
        // Counts the ad slots up to and including the position. With interval 3, position 7 gives
        // 8 / 4 = 2.
        return (videoIndex + 1) / (interval + 1);
    }

    public int episodeToPosition(int targetEpisode) {
        // With interval 3, episode 4 gives 4 + 3 / 3 = 5, and positionToEpisode(5) gives 5 − 1 = 4
        // back.
        return targetEpisode + (targetEpisode - 1) / interval;
    }

    public int positionToEpisode(int position) {
        return position - getAdIndex(position);
    }


    public void init() {
        adHelper = createAdHelper();
        addItemType(VIEW_TYPE_VIDEO, createVideoListener());
        addItemType(VIEW_TYPE_AD, adHelper);
    }

    public boolean isAdPosition(int position) {
        return (position + 1) % (interval + 1) == 0;
    }


    public void pauseAds(){
        if (adHelper != null) adHelper.pause();
    }

    public void resumeAds(){
        if (adHelper != null) adHelper.resume();
    }

    public void releaseAds(){
        if (adHelper != null) adHelper.destroy();
    }

    public void setAdDraw(NativeAdManager2 nativeTypeAdDraw) {
        // This works only after init has assigned adHelper.
        adHelper.setNativeTypeAdDraw(nativeTypeAdDraw);
    }
}
