/*
 * Binds VideoDetail items into RecommendViewHolder pages. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder fills the text views and then hands the position and item to
 * RecommendViewHolder.bind, which sets up that page's player.
 */
package com.zenvezo.player.xiniu.ui.home.recommend;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<VideoDetail, RecommendViewHolder> {
    public RecommendAdapter() {

    }

    public RecommendAdapter(List<VideoDetail> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder viewHolder, int position, @Nullable VideoDetail item) {
        viewHolder.setText(R.id.tv_title, item.getName());
        // Builds the episode summary. For example, 80 renewed episodes and the name X give
        // "共80集・X".
        viewHolder.setText(R.id.tv_name, "共" + item.getRenewEpisodes() + "集・" + item.getName());
        viewHolder.bind(position, item);
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new RecommendViewHolder(R.layout.layout_item_recommend_view, parent);
    }
}
