/*
 * Concrete adapter for the custom detail screen. It keeps the base class's ad interleaving and
 * provides a listener that creates and binds video pages. The listener receives the same interval
 * as the adapter. onBind converts each adapter position to a video index with the same formula as
 * CusVideoBaseMultiAdapter.getContentIndex, then binds the item found at that index.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.cus;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import app.ads.NativeAdManager2;

public class CusVideoDetailAdapter extends CusVideoBaseMultiAdapter {

    public CusVideoDetailAdapter(int interval) {
        super(interval);
    }

    @Override
    public OnMultiItemAdapterListener<VideoDetail, CusVideoDetailViewHolder> createItemListener() {
        return new CusVideoItemListener(interval);
    }

    @Override
    public void setNativeTypeAdDraw(NativeAdManager2 nativeAdManager) {
        super.setNativeTypeAdDraw(nativeAdManager);
    }

    public static class CusVideoItemListener extends OnMultiItem<VideoDetail, CusVideoDetailViewHolder> {

        /**
         * Must equal the adapter's interval, or positions map to the wrong videos;
         * createItemListener passes the adapter's own value.
         */
        public final int interval; // 每个广告前的视频数量

        public CusVideoItemListener(int interval) {
            this.interval = interval;
        }

        public int getAdIndex(int position) {
            return (position + 1) / (interval + 1);
        }

        public int getContentIndex(int position) {
            return position - getAdIndex(position);
        }

        @NonNull
        @Override
        public CusVideoDetailViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int position) {
            return new CusVideoDetailViewHolder(R.layout.layout_item_cus_view_detail, viewGroup);
        }

        @Override
        public void onBind(@NonNull CusVideoDetailViewHolder holder, int position, @Nullable VideoDetail item) {
            // Without an attached adapter nothing is bound; the CollectionUtils.isEmpty check on the items also
            // stops binding.
            if (getAdapter() == null || CollectionUtils.isEmpty(getAdapter().getItems())) {
                return;
            }
            // With interval 5, position 6 reads item 5. An index past the end of the list keeps
            // the item passed in, and a null item binds nothing.
            int contentIndex = getContentIndex(position);
            if (contentIndex < getAdapter().getItems().size()) {
                item = getAdapter().getItems().get(contentIndex);
            }
            if (item == null) {
                return;
            }
            holder.bind(position, contentIndex, item);
        }
    }
}
