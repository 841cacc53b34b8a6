/*
 * Holds one inflated video page for the ad-interleaved detail list, using the layout resource its
 * item listener passes in.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.csjcus;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.domain.VideoDetail;

public class CsjCusVideoDetailViewHolder extends QuickViewHolder {
    public static final String TAG = "CsjCusVideoDetailViewHolder";

    public CsjCusVideoDetailViewHolder(Integer layoutResId, ViewGroup parent) {
        super(layoutResId.intValue(), parent);
    }

    public void bind(final int position, int index, VideoDetail videoDetail) {

    }
}
