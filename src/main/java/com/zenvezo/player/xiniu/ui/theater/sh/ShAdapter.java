/*
 * Binds each VideoDetail to a grid cell by setting its name and loading its image through
 * ImageLoader, with bg_default used both while the image loads and if it fails.
 */
package com.zenvezo.player.xiniu.ui.theater.sh;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import image.ImageLoader;

public class ShAdapter extends BasicQuickAdapter<VideoDetail> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
        // A null item is skipped, and the holder keeps whatever it showed before.
        if (item == null) return;
        holder.setText(R.id.tv_name, item.getName());
        AppCompatImageView imageView = holder.getView(R.id.iv_img);
        ImageLoader.getInstance().loadImage(getContext(), item.getImage(), imageView, R.drawable.bg_default, R.drawable.bg_default);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_theater_sh;
    }
}
