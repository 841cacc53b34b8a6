/*
 * Binds each VideoInfo into a local video row: its display name as the title, a combined
 * time-and-size text, and a poster loaded from the video file path, with a divider that is hidden
 * on the last row.
 */
package com.zenvezo.player.xiniu.ui.local;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;

import model.VideoInfo;
import image.ImageLoader;

public class LocalVideoAdapter extends BasicQuickAdapter<VideoInfo> {
    public static final String TAG = "LocalVideoAdapter";

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_local_video;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable final VideoInfo videoInfo) {
        if (videoInfo != null) {
            // Only the last row hides its divider: with 5 items, getItemCount() - 1 is 4, so
            // position 4 hides it.
            holder.setVisible(R.id.view_line, position != getItemCount() - 1);
            holder.setText(R.id.tv_video_title, videoInfo.getDisplayName());
            holder.setText(R.id.tv_video_time_size, videoInfo.getTimeAndSize());
            ImageView ivVideoPoster = (ImageView) holder.getView(R.id.iv_video_poster);
            ImageLoader.getInstance().loadImage(getContext(), "file://" + videoInfo.getPath(), ivVideoPoster, R.drawable.bg_default, R.drawable.bg_default);
        }

    }
}
