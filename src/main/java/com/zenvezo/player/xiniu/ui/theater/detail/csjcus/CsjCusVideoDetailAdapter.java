/*
 * Supplies the video item listener for a multi-item adapter whose ad handling sits in
 * CsjCusVideoBaseMultiAdapter. The listener is built with the adapter's interval, so its position
 * arithmetic matches the adapter's. Each holder is inflated from layout_item_csj_cus_view_detail.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.csjcus;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import app.ads.NativeAdManager2;

public class CsjCusVideoDetailAdapter extends CsjCusVideoBaseMultiAdapter {
    public CsjCusVideoDetailAdapter(int interval) {
        super(interval);
    }

    @Override
    public OnMultiItemAdapterListener<VideoDetail, CsjCusVideoDetailViewHolder> createVideoListener() {
        return new CsjCusVideoItemListener(interval);
    }

    @Override
    public void setAdDraw(NativeAdManager2 nativeAdManager) {
        super.setAdDraw(nativeAdManager);
    }

    public static class CsjCusVideoItemListener extends OnMultiItem<VideoDetail, CsjCusVideoDetailViewHolder> {

        public final int interval; // 每个广告前的视频数量

        public CsjCusVideoItemListener(int interval) {
            this.interval = interval;
        }

        /**
         * Counts the ad slots at or before position, one for each full group of interval videos
         * plus its ad. With interval 5, position 5 gives 1 and position 4 gives 0.
         */
        public int getAdIndex(int position) {
            return (position + 1) / (interval + 1);
        }

        /**
         * Removes the ad slots before position to get the index into the video list. With interval
         * 5, position 6 gives 7 / 6 = 1 ad, so the video index is 5.
         */
        public int getContentIndex(int position) {
            return position - getAdIndex(position);
        }


        @NonNull
        @Override
        public CsjCusVideoDetailViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            return new CsjCusVideoDetailViewHolder(R.layout.layout_item_csj_cus_view_detail, viewGroup);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public void onBind(@NonNull CsjCusVideoDetailViewHolder holder, int position, @Nullable VideoDetail item) {
        }
    }
}
