/*
 * Shows the theater list as a grid: video rows use a compact card, ad rows use the grid ad layout
 * in one cell, and header rows become a full-width drama preview that can play a DPSdk drama card
 * inline. The overridden factories keep the listeners they create in gridItem and previewItem, so
 * lifecycle calls can reach them. Pause, resume and release run the base ad handling first and
 * then the preview item. GridItem keeps its own copies of interval and headerCount for position
 * mapping, so setHeaderCount forwards the value to it.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPDramaCardListener;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;
import java.util.Map;

import log.Logger;

import image.ImageLoader;

public class TheaterMultiGridAdapter extends TheaterBaseMultiAdapter {

    public GridItem gridItem;
    public DramaPreviewItem previewItem;

    public TheaterMultiGridAdapter(int interval) {
        super(interval);
    }

    @Override
    public NativeAdItem createAdItem() {
        // Grid rows use their own ad layout; the base class picks it up here during construction.
        return new NativeAdItem(R.layout.ad_theater_grid);
    }

    @Override
    public <VH extends QuickViewHolder> OnMultiItemAdapterListener<VideoDetail, VH> createItemListener() {
        // Runs inside the base constructor after interval is set. gridItem has no initializer, so
        // the value assigned here is kept.
        return (OnMultiItemAdapterListener<VideoDetail, VH>) (gridItem = new GridItem(interval));
    }

    @Override
    public <VH extends QuickViewHolder> OnMultiItemAdapterListener<VideoDetail, VH> createPreviewListener() {
        // Because this is non-null, the base registers TYPE_PREVIEW rows for this adapter.
        return (OnMultiItemAdapterListener<VideoDetail, VH>) (previewItem = new DramaPreviewItem());
    }

    @Override
    public void releasePreview() {
        super.releasePreview();
        if (previewItem != null) {
            previewItem.release();
        }
    }

    @Override
    public void pausePreview() {
        super.pausePreview();
        if (previewItem != null) {
            previewItem.pausePreview();
        }
    }

    @Override
    public void resumePreview() {
        super.resumePreview();
        if (previewItem != null) {
            previewItem.resumePreview();
        }
    }

    @Override
    public void setHeaderCount(int headerCount) {
        // GridItem keeps its own header count, so it must be copied here. With headerCount 1 and
        // interval 4, a stale copy of 0 would map position 4 to index 3 instead of 4.
        super.setHeaderCount(headerCount);
        if (gridItem != null) {
            gridItem.setHeaderCount(headerCount);
        }
    }

    /**
     * Binds video cells, repeating the adapter's position math because it is registered as a
     * separate listener object.
     */
    public static class GridItem extends OnMultiItem<VideoDetail, QuickViewHolder> {
        public final int interval;
        public int headerCount = 0;

        public GridItem(int interval) {
            this.interval = interval;
        }

        public int getAdCount(int position) {
            // Same formula as the adapter: with headerCount 1 and interval 4, position 9 gives (9
            // - 1 + 1) / 5 = 1, so the video index is 8.
            return (position - getHeaderCount() + 1) / (interval + 1);
        }

        public void setHeaderCount(int headerCount) {
            this.headerCount = headerCount;
        }

        public int getHeaderCount() {
            return headerCount;
        }

        public int getVideoIndex(int position) {
            return position - getAdCount(position);
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
            // Looks the item up in the adapter's list by a recomputed index, because the index
            // must skip the ad rows before this position.
            if (getAdapter() == null || CollectionUtils.isEmpty(getAdapter().getItems())) {
                return;
            }
            int videoIndex = getVideoIndex(position);
            // An index past the end of the list keeps the item passed in, and a null item leaves
            // the cell unbound.
            if (videoIndex < getAdapter().getItems().size()) {
                item = getAdapter().getItems().get(videoIndex);
            }
            if (item == null) {
                return;
            }
            holder.setText(R.id.tv_title, item.getName());
            holder.setText(R.id.tv_type, item.getFirstOuterTypeDesc() + "・" + item.getRenewEpisodes() + "集");
            holder.setText(R.id.tv_heat, item.getHeatDesc());

            AppCompatImageView ivImg = holder.getView(R.id.iv_img);
            ImageLoader.getInstance().loadImage(
                    getContext(),
                    item.getImage(),
                    ivImg,
                    R.drawable.bg_default, R.drawable.bg_default);
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_theater_grid, viewGroup);
        }
    }

    /**
     * Full-width header row with a drama preview. element is the loaded DPSdk card; it is null
     * until a load succeeds and again after a release.
     */
    public static class DramaPreviewItem extends OnMultiItem<VideoDetail, CusTheaterPreviewPlayerViewHolder> {
        public ViewGroup previewContainer;
        public ImageView playButton;
        public IDPElement element;
        public boolean wasPlaying = false;
        public ImageView coverView;

        private void onStartClick(VideoDetail item, QuickViewHolder holder, int width, View v) {
            // The first tap loads the card; once the card is loaded, taps only resume playback.
            if (element == null) {
                hideStartButton();
                bindDrama(item, holder, width);
            } else {
                play();
            }
        }

        private void onCoverClick(VideoDetail item, QuickViewHolder holder, int width, View view) {
            // Tapping the cover always destroys any loaded card and loads it again from the start.
            releaseElement();
            hideStartButton();
            bindDrama(item, holder, width);
        }

        private void onDramaCardClick() {
            togglePlay();
        }

        public final void showStartButton() {
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
            }
        }

        public final void hideStartButton() {
            if (playButton != null) {
                playButton.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean isFullSpanItem(int itemType) {
            // Preview rows span the whole grid width.
            return true;
        }

        @Override
        public void onBind(@NonNull CusTheaterPreviewPlayerViewHolder gridViewHolder, int position, @Nullable VideoDetail item) {
            if (getAdapter() == null || CollectionUtils.isEmpty(getAdapter().getItems())) {
                return;
            }
            // Header rows come before any ad row, so position is used as the list index directly.
            if (position < getAdapter().getItems().size()) {
                item = getAdapter().getItems().get(position);
            }
            if (item == null) {
                return;
            }
            gridViewHolder.setText(R.id.tv_update, "更新至" + item.getRenewEpisodes() + "集");
            gridViewHolder.setText(R.id.tv_title, item.getName());
            gridViewHolder.setText(R.id.tv_type, item.getOuterTypeDesc());
            gridViewHolder.setText(R.id.tv_hot, item.getHeatDesc());
            gridViewHolder.setText(R.id.tv_desc, item.getIntroduce());

            // The label and the selected state both follow isFavorites.
            gridViewHolder.setText(R.id.tv_collect, item.isFavorites() ? R.string.collected : R.string.need_collect);
            gridViewHolder.setSelected(R.id.tv_collect, item.isFavorites());

            AppCompatImageView ivImg = gridViewHolder.getView(R.id.iv_img);
            ImageLoader.getInstance().loadImage(
                    getContext(),
                    item.getImage(),
                    ivImg,
                    R.drawable.bg_default, R.drawable.bg_default);
        }

        @NonNull
        @Override
        public CusTheaterPreviewPlayerViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            return new CusTheaterPreviewPlayerViewHolder(R.layout.layout_item_for_theater_grid_header, viewGroup);
        }

        public final void togglePlay() {
            if (element != null) {
                Boolean isPlaying = element.isPlaying();
                // isPlaying returns a Boolean; TRUE.equals treats null as not playing, so a null
                // state starts playback.
                if (Boolean.TRUE.equals(isPlaying)) {
                    element.pause();
                } else {
                    element.start();
                }
            }
        }

        public final void resetPreview() {
            // Called when playback completes: the card is destroyed and the start button returns,
            // so the next tap reloads through onStartClick.
            releaseElement();
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
            }
        }

        public void releaseElement() {
            // Does nothing until a load has succeeded, because previewContainer is assigned only
            // in onSuccess. element is then set to null so that onStartClick loads a new card.
            if (previewContainer != null) {
                previewContainer.setVisibility(View.GONE);
                if (element != null) {
                    element.destroy();
                }
                element = null;
            }
        }

        public void release() {
            releaseElement();
        }

        public void pausePreview() {
            if (element != null && element.isPlaying()) {
                // Records that playback was running, so resumePreview restarts only a card this
                // pause stopped.
                wasPlaying = true;
                pause();
            }
        }

        public void resumePreview() {
            if (Boolean.TRUE.equals(wasPlaying)) {
                play();
            }
            // Cleared on every resume, so a later resume without a pause does not start playback.
            wasPlaying = false;
        }

        public void bindDrama(VideoDetail item, @NonNull QuickViewHolder holder, int width) {
            // Only items where isChannelCsj is true get a playable card; other items keep the
            // static cover.
            if (item.isChannelCsj()) {
                // Views and click listeners are bound again on each call, so they always point at
                // the latest holder; the lambdas capture item, holder and width for later reloads.
                playButton = holder.getView(R.id.drama_preview_start);
                coverView = holder.getView(R.id.iv_img);
                if (playButton != null) {
                    playButton.setOnClickListener(v -> {
                        onStartClick(item, holder, width, v);
                    });
                    coverView.setOnClickListener(v -> {
                        onCoverClick(item, holder, width, v);
                    });
                }

                // The card auto-plays with sound at the row width, plays once without looping and
                // hides the replay button; taps on the card toggle playback.
                DPWidgetDramaCardParams params = DPWidgetDramaCardParams.obtain()
                        .width(width)
                        .hideSoundButton(false)
                        .hideReplayButton(true)
                        .muteDefault(false)
                        .looping(false)
                        .autoPlay(true)
                        .clickListener(this::onDramaCardClick)
                        .listener(new IDPDramaCardListener() {
                            @Override
                            public void onDPRequestFail(int code, @Nullable String msg, @Nullable Map map) {
                                super.onDPRequestFail(code, msg, map);
                                Logger.log("DramaCardActivity", "onDPRequestFail:" + (map != null ? map.toString() : null));
                            }

                            @Override
                            public void onDPRequestSuccess(@Nullable List list) {
                                super.onDPRequestSuccess(list);
                                if (list != null) {
                                    Logger.log("DramaCardActivity", "onDPRequestSuccess: " + list);
                                }
                            }

                            @Override
                            public void onDPVideoCompletion(@Nullable Map map) {
                                super.onDPVideoCompletion(map);
                                // Completion destroys the card and shows the start button again.
                                resetPreview();
                                Logger.log("DramaCardActivity", "onDPVideoCompletion:" + (map != null ? map.toString() : null));
                            }

                            @Override
                            public void onDPVideoContinue(@Nullable Map map) {
                                super.onDPVideoContinue(map);
                                // Continue and play hide the start button while pause shows it, so
                                // the button is visible only when playback is stopped.
                                hideStartButton();
                                Logger.log("DramaCardActivity", "onDPVideoContinue:" + (map != null ? map.toString() : null));
                            }

                            @Override
                            public void onDPVideoOver(@Nullable Map map) {
                                super.onDPVideoOver(map);
                                Logger.log("DramaCardActivity", "onDPVideoOver:" + (map != null ? map.toString() : null));
                            }

                            @Override
                            public void onDPVideoPause(@Nullable Map map) {
                                super.onDPVideoPause(map);
                                showStartButton();
                                Logger.log("DramaCardActivity", "onDPVideoPause:" + (map != null ? map.toString() : null));
                            }

                            @Override
                            public void onDPVideoPlay(@Nullable Map map) {
                                super.onDPVideoPlay(map);
                                hideStartButton();
                                Logger.log("DramaCardActivity", "onDPVideoPlay:" + (map != null ? map.toString() : null));
                            }
                        });
                // The card is loaded by the item's video id. Its view is attached and element is
                // assigned only on success, so play, pause and togglePlay do nothing until then,
                // and errors are only logged.
                DPSdk.factory().loadDramaCard(params, item.getVideoId().longValue(), new IDPWidgetFactory.Callback() {
                    @Override
                    public void onSuccess(IDPElement idpElement) {
                        previewContainer = holder.getView(R.id.drama_preview);
                        previewContainer.setVisibility(View.VISIBLE);
                        // Removes any card view left from an earlier load before adding the new
                        // one.
                        previewContainer.removeAllViews();
                        previewContainer.addView(idpElement.getView());
                        element = idpElement;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.log("Test", code + "  " + msg);
                    }
                });
            }
        }

        public void play() {
            // 检查previewContainer和element是否为空，避免空指针异常
            if (element != null && previewContainer != null) {
                // The container is made visible first because releaseElement hides it.
                previewContainer.setVisibility(View.VISIBLE);
                element.start();
            }
        }

        public void pause() {
            // 检查previewContainer和element是否为空，避免空指针异常
            if (element != null && previewContainer != null && previewContainer.getVisibility() == View.VISIBLE) {
                element.pause();
            }
        }
    }
}
