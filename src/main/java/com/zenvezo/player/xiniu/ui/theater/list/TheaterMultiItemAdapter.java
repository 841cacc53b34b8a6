/*
 * Renders theater list rows and drives an inline drama-card preview from DPSdk for rows whose
 * video is on the CSJ channel. The adapter creates a DramaPreview as its item listener and
 * forwards pause, resume, release, bind and channel-switch calls to it. DramaPreview binds row
 * text and cover, loads a card asynchronously into the row's drama_preview container, and keeps
 * only the most recently loaded element, container and buttons in its fields, so each new bind
 * replaces the preview it controls. Card playback events show or hide the start button, and
 * completion tears the card down.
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
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import analytics.AppConfig;
import log.Logger;
import image.ImageLoader;

import java.util.List;
import java.util.Map;

/**
 * Each override runs the base behaviour first, then forwards to the preview. The preview is null
 * until createItemListener has run.
 */
public class TheaterMultiItemAdapter extends TheaterBaseMultiAdapter {

    public TheaterMultiItemAdapter(int interval) {
        super(interval);
    }

    /**
     * Assigned in createItemListener; each call replaces it, so forwarding only reaches the
     * listener the adapter most recently created.
     */
    public DramaPreview preview;

    @Override
    public BaseMultiItemAdapter.OnMultiItemAdapterListener<VideoDetail, CusTheaterPreviewPlayerViewHolder> createItemListener() {
        preview = new DramaPreview(interval);
        return preview;
    }

    @Override
    public void releasePreview() {
        super.releasePreview();
        if (null != preview) {
            preview.stopPreview();
        }
    }

    @Override
    public void pausePreview() {
        super.pausePreview();
        if (null != preview) {
            preview.pauseIfPlaying();
        }
    }

    @Override
    public void bindPreview(VideoDetail videoDetail, CusTheaterPreviewPlayerViewHolder videoViewHolder, int position) {
        super.bindPreview(videoDetail, videoViewHolder, position);
        if (null != preview) {
            preview.rebindPreview(videoDetail, videoViewHolder, position);
        }
    }

    @Override
    public void resumePreview() {
        super.resumePreview();
        if (null != preview) {
            preview.resumeIfPaused();
        }
    }

    @Override
    public void switchChannel(int channel) {
        super.switchChannel(channel);
        if (null != preview) {
            preview.handleChannel(channel);
        }
    }

    public static class DramaPreview extends BaseMultiItemAdapter.OnMultiItem<VideoDetail, CusTheaterPreviewPlayerViewHolder> {
        /**
         * Number of data rows between inserted slots; onBind and getDataPosition use interval + 1
         * as the period of the row layout.
         */
        public final int interval;
        public ViewGroup container;

        /**
         * Set in the load callback right after container is assigned, which lets release reach it
         * through its container check.
         */
        public IDPElement element;

        /**
         * Records that pauseIfPlaying stopped an active card, so resumeIfPaused restarts only what
         * it paused.
         */
        public boolean wasPlaying = false;
        public ImageView startButton;
        public ImageView coverImage;

        public DramaPreview(int interval) {
            super();
            this.interval = interval;
        }

        @Override
        public void onBind(@NonNull CusTheaterPreviewPlayerViewHolder viewHolder, int position, @Nullable VideoDetail item) {
            if (getAdapter() == null || CollectionUtils.isEmpty(getAdapter().getItems())) {
                return;
            }
            // Maps the adapter position to a data index by subtracting one slot per full period:
            // with interval 4, positions 0 to 3 give 0 to 3, position 4 gives 3 and position 5
            // gives 4. The same formula lives in getDataPosition.
            int dataPosition = position - (position + 1) / (interval + 1);
            VideoDetail videoDetail = item;
            // When the computed index is past the end of the items, the item passed in by the
            // adapter is used instead.
            if (dataPosition < getAdapter().getItems().size()) {
                videoDetail = getAdapter().getItems().get(dataPosition);
            }
            if (null == videoDetail) {
                return;
            }


            viewHolder.setText(R.id.tv_update, "更新至" + videoDetail.getRenewEpisodes() + "集");
            viewHolder.setText(R.id.tv_title, videoDetail.getName());
            viewHolder.setText(R.id.tv_type, videoDetail.getOuterTypeDesc());
            viewHolder.setText(R.id.tv_hot, videoDetail.getHeatDesc());
            viewHolder.setText(R.id.tv_desc, videoDetail.getIntroduce());
            // Label and selected state both follow isFavorites as it stands at bind time.
            viewHolder.setText(R.id.tv_collect, videoDetail.isFavorites() ? R.string.collected : R.string.need_collect);
            viewHolder.setSelected(R.id.tv_collect, videoDetail.isFavorites());

            AppCompatImageView imgView = viewHolder.getView(R.id.iv_img);
            ImageLoader.getInstance().loadImage(getContext(), videoDetail.getImage(), imgView, R.drawable.bg_default, R.drawable.bg_default);
        }

        @NonNull
        @Override
        public CusTheaterPreviewPlayerViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
            return new CusTheaterPreviewPlayerViewHolder(R.layout.layout_item_for_theater_common, viewGroup);
        }

        public void bindDramaCard(VideoDetail videoDetail, QuickViewHolder quickViewHolder, int position) {
            // Only CSJ-channel videos get a drama card; other rows are left untouched and no field
            // is overwritten.
            if (!videoDetail.isChannelCsj()) {
                return;
            }
            startButton = quickViewHolder.getView(R.id.drama_preview_start);
            coverImage = quickViewHolder.getView(R.id.iv_img);

            // Listeners are attached only when the layout has a start button; the cover listener
            // sits under the same check.
            if (startButton != null) {
                startButton.setOnClickListener(v -> onStartClicked(videoDetail, quickViewHolder, position, v));
                coverImage.setOnClickListener(v -> onCoverClicked(videoDetail, quickViewHolder, position, v));
            }
            // The card starts playing with sound as soon as it loads and plays once without
            // looping; its width follows the row's current width.
            DPWidgetDramaCardParams cardParams = DPWidgetDramaCardParams.obtain()
                    .width(quickViewHolder.itemView.getWidth())
                    .hideSoundButton(false)
                    .hideReplayButton(true)
                    .muteDefault(false)
                    .looping(false)
                    .autoPlay(true)
                    .clickListener(() -> onCardClicked())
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
                            // A finished episode destroys the card and brings back the start
                            // button, so the next tap on it loads a fresh card because element is
                            // then null.
                            resetPreview();
                            Logger.log("DramaCardActivity", "onDPVideoCompletion:" + (map != null ? map.toString() : null));
                        }

                        @Override
                        public void onDPVideoContinue(@Nullable Map map) {
                            super.onDPVideoContinue(map);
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
                            // Pause shows the start button, while play and continue hide it,
                            // keeping the button in step with the card's own controls.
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
            DPSdk.factory().loadDramaCard(cardParams, videoDetail.getVideoId(), new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String msg) {
                    Logger.log("Test", code + "  " + msg);
                }

                @Override
                public void onSuccess(IDPElement element) {
                    // The container is looked up from the same holder the card was requested for,
                    // cleared and given the new view, so at most one card view sits in it.
                    container = quickViewHolder.getView(R.id.drama_preview);
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    container.addView(element.getView());
                    setElement(element);
                }
            });
        }

        public void stopPreview() {
            release();
        }

        public void pauseIfPlaying() {
            if (element != null && element.isPlaying()) {
                wasPlaying = true;
                pausePlayback();
            }
        }


        public void rebindPreview(VideoDetail videoDetail, CusTheaterPreviewPlayerViewHolder videoViewHolder, int position) {
            // Any channel matching neither SELF nor CSJ falls through to releasing both players,
            // so passing -1 here, unless one of those constants equals -1, clears the previous
            // preview before the new card loads.
            handleChannel(-1);
            bindDramaCard(videoDetail, videoViewHolder, position);

        }

        public void resumeIfPaused() {
            // wasPlaying is cleared in either case, so a second resume without a new pause does
            // nothing.
            if (Boolean.TRUE.equals(wasPlaying)) {
                startPlayback();
            }
            wasPlaying = false;
        }

        public void handleChannel(int channel) {
            // SELF releases only the GSY players, CSJ only the drama card, and any other value
            // both.
            if (AppConfig.Channel.SELF.equals(channel)) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
            } else if (AppConfig.Channel.CSJ.equals(channel)) {
                release();
            } else {
                com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                release();
            }
        }

        private void onStartClicked(VideoDetail videoDetail, QuickViewHolder quickViewHolder, int position, View v) {
            // Without a loaded element the start button triggers a new load; with one it just
            // resumes the existing card.
            if (element == null) {
                hideStartButton();
                bindDramaCard(videoDetail, quickViewHolder, position);
            } else {
                startPlayback();
            }
        }

        private void onCoverClicked(VideoDetail videoDetail, QuickViewHolder quickViewHolder, int position, View v) {
            // Tapping the cover always destroys the current card and loads a new one for this row.
            release();
            hideStartButton();
            bindDramaCard(videoDetail, quickViewHolder, position);

        }

        private void onCardClicked() {
            togglePlayPause();
        }

        public void setElement(IDPElement element) {
            this.element = element;
        }

        public void startPlayback() {
            if (element != null && container != null) {
                container.setVisibility(View.VISIBLE);

                element.start();
            }
        }

        public void pausePlayback() {
            // Pausing is skipped when the container is not visible, whereas startPlayback makes
            // the container visible before starting.
            if (element != null && container != null && container.getVisibility() == View.VISIBLE) {
                element.pause();
            }
        }

        public final void togglePlayPause() {
            if (element != null) {
                boolean isPlaying = element.isPlaying();
                // Toggles from the element's own playing state rather than wasPlaying, so a tap on
                // the card does not change what resumeIfPaused will do.
                if (Boolean.TRUE.equals(isPlaying)) {
                    element.pause();
                } else {
                    element.start();
                }
            }
        }

        public void release() {
            // Without a container nothing is done; otherwise the element is destroyed and cleared
            // so startPlayback, pauseIfPlaying and togglePlayPause become no-ops until the next
            // load.
            if (container != null) {
                container.setVisibility(View.GONE);
                // the element may already have been released earlier
                if (element != null) {
                    element.destroy();
                    element = null;
                }
            }
        }

        public int getInsertedCount(int position) {
            // Counts one inserted slot per period of interval + 1, e.g. interval 4 gives 0 for
            // positions 0 to 3 and 1 for positions 4 to 8.
            return (position + 1) / (interval + 1);
        }

        public int getDataPosition(int position) {
            return position - getInsertedCount(position);
        }

        public final void showStartButton() {
            if (startButton != null) {
                startButton.setVisibility(View.VISIBLE);
            }
        }

        public final void hideStartButton() {
            if (startButton != null) {
                startButton.setVisibility(View.GONE);
            }
        }

        public final void resetPreview() {
            // Same as release followed by showStartButton, used when a card completes.
            release();
            if (startButton != null) {
                startButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
