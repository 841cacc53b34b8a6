/*
 * Configures a preview player for a theater list cell: bind builds the episode URL the same way as
 * the detail holder, adds the channel header, applies the builder to videoPlayer and loads the
 * cover image. Unlike the detail holder it turns off the fullscreen animation and fullscreen lock
 * and tracks no play time.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.widget.TheaterPreviewVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class CusTheaterPreviewPlayerViewHolder extends QuickViewHolder {
    public static final String className ="CusTheaterPreviewPlayerViewHolder";
    public TheaterPreviewVideoPlayer videoPlayer;
    public GSYVideoOptionBuilder videoBuilder;

    public CusTheaterPreviewPlayerViewHolder(int layoutResId, @NonNull ViewGroup parent) {
        super(layoutResId, parent);
    }

    public TheaterPreviewVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void bind(int position,int realPosition,  VideoDetail item) {
        String videoUrl = item.getUrl()+(realPosition+1)+".mp4";
        Map<String, String> header = new HashMap<>();
        header.put("channel", String.valueOf(item.getChannel()));
        // GSYVideoType.setShowType is a static setting, so this resets the display scaling for
        // every GSY player, not just this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // The play tag className, together with position, keeps this holder's players apart from
        // those tagged by the detail holder.
        videoBuilder
                .setShowFullAnimation(false)
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle(item.getName())
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(className)
                .setMapHeadData(header)
                .setNeedLockFull(false)
                .setPlayPosition(position)
                .build(videoPlayer);
        videoPlayer.loadCoverImage(item.getImage(), R.mipmap.ic_launcher);
    }
}
