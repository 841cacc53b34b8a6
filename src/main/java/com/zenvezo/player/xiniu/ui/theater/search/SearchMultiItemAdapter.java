/*
 * Supplies the handlers the base adapter registers: GuessItem draws TYPE_RESULT and TYPE_GUESS
 * rows, ResultItem draws TYPE_SEARCH rows, and NoDataItem draws the TYPE_GUESS header. Only the
 * TYPE_GUESS GuessItem is kept in guessItem. setHeaderCount forwards each header change to it so
 * its position arithmetic matches the adapter's.
 */
package com.zenvezo.player.xiniu.ui.theater.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import image.ImageLoader;

public class SearchMultiItemAdapter extends SearchBaseMultiAdapter {
    /**
     * Assigned from createItemListener during the base constructor, so it must keep no initializer
     * or that assignment would be overwritten.
     */
    public GuessItem guessItem;
    @Override
    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createItemListener(int viewType) {
        if(viewType == TYPE_GUESS){
            guessItem = new GuessItem(viewType);
            return guessItem;
        }else{
            return new GuessItem(viewType);
        }
    }

    @Override
    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createHeaderListener() {
        return new NoDataItem();
    }

    @Override
    public OnMultiItemAdapterListener<VideoDetail, QuickViewHolder> createNoDataListener() {
        return new ResultItem();
    }

    @Override
    public void setHeaderCount(int headerCount) {
        // Keeps the guess handler's header count in step, so its getRealPosition agrees with the
        // adapter's.
        super.setHeaderCount(headerCount);
        if(guessItem!=null){
            guessItem.setHeaderCount(headerCount);
        }
    }

    public static class ResultItem extends OnMultiItem<VideoDetail, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_theater_common, parent);
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
            // Reads the row straight from the adapter's list by position, replacing the passed
            // item when the index is in range. A missing or empty list binds nothing.
            if (getAdapter() != null && !CollectionUtils.isEmpty(getAdapter().getItems())) {
                if (position < getAdapter().getItems().size()) {
                    item = getAdapter().getItems().get(position);
                }
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_update, "更新至" + item.getRenewEpisodes() + "集");
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_type, item.getOuterTypeDesc());
                holder.setText(R.id.tv_hot, item.getHeatDesc());
                holder.setText(R.id.tv_desc, item.getIntroduce());
                AppCompatImageView ivImg = (AppCompatImageView) holder.getView(R.id.iv_img);
                // The default drawable serves as both placeholder and error image.
                ImageLoader.getInstance().loadImage(getContext(), item.getImage(), ivImg, R.drawable.bg_default, R.drawable.bg_default);
            }
        }
    }

    /**
     * There is one instance per registered type, each with its own headerCount. Only the instance
     * in guessItem hears header changes, so the TYPE_RESULT instance always counts from zero.
     */
    public static class GuessItem extends OnMultiItem<VideoDetail, QuickViewHolder> {
        public int viewType;
        public int headerCount =0;

        public GuessItem(int viewType){
            this.viewType = viewType;
        }

        public int getHeaderCount(){
            return headerCount;
        }

        public void setHeaderCount(int headerCount){
            this.headerCount = headerCount;
        }

        public int getRealPosition(int position){
            // Example in guess mode: position 1 gives real position 0, which is the first guess
            // after the header.
            return position-getHeaderCount();
        }
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_search_guess, parent);
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
            if (getAdapter() != null && !CollectionUtils.isEmpty(getAdapter().getItems())) {
                if (position < getAdapter().getItems().size()) {
                    item = getAdapter().getItems().get(position);
                }
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_desc, "观看到第"+item.getCurrentEpisodes()+"集");
                holder.setText(R.id.tv_update, "更新至"+item.getRenewEpisodes()+"集");
                holder.setText(R.id.tv_hot, "热度："+item.getHeatDesc());
                // The selection mark and the hot-ranking badge in the shared layout are always
                // hidden here.
                holder.setGone(R.id.iv_select, true);
                holder.setGone(R.id.iv_hot_bg, true);
                holder.setGone(R.id.tv_hot_ranking, true);
                // The title block shows only on the first item after any header: position 1 in
                // guess mode, and position 0 for TYPE_RESULT, where the count stays 0.
                holder.setGone(R.id.ll_title, getRealPosition(position)!=0);

                AppCompatImageView ivImg = (AppCompatImageView) holder.getView(R.id.iv_cover);
                ImageLoader.getInstance().loadImage(getContext(), item.getImage(), ivImg, R.drawable.bg_default, R.drawable.bg_default);
            }
        }
    }

    public static class NoDataItem extends OnMultiItem<VideoDetail, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_search_result_no_data, parent);
        }

        /**
         * The header binds nothing; its layout is shown as is, and the empty placeholder item
         * behind it is ignored.
         */
        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
        }
    }
}
