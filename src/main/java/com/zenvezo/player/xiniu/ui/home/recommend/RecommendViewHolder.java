/*
 * Holds one feed page: a RecommendVideoPlayer taken from the item layout and one
 * GSYVideoOptionBuilder that is reused across binds. bind configures the player for a VideoDetail:
 * it builds the stream URL, sends a channel header, sets the play tag and position, and loads the
 * cover image. FragmentRecommendList later starts playback through getPlayer().startPlayLogic().
 * It also compares the tag and position that GSYVideoManager reports with PLAY_TAG and its pages.
 */
package com.zenvezo.player.xiniu.ui.home.recommend;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.widget.RecommendVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class RecommendViewHolder extends QuickViewHolder {
    /**
     * The tag FragmentRecommendList checks before releasing the playing video on a page change.
     */
    public static final String PLAY_TAG = "RecommendViewHolder";
    public GSYVideoOptionBuilder builder;
    public RecommendVideoPlayer player;

    public RecommendViewHolder(Integer layoutId, ViewGroup parent) {
        super(layoutId, parent);
        player = getView(R.id.video_item_player);
        builder = new GSYVideoOptionBuilder();
    }

    public RecommendVideoPlayer getPlayer() {
        return player;
    }

    public void bind(int position, VideoDetail data) {
        // Plain concatenation with no separator: a base ending in "/ep/" becomes "/ep/1.mp4".
        String url = data.getUrl() + "1.mp4";
        Map<String, String> header = new HashMap<>();
        header.put("channel", String.valueOf(data.getChannel()));

        // setShowType is static, so this full-screen scaling applies to every GSY player, not just
        // this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        // setPlayTag and setPlayPosition are the values GSYVideoManager reports back through
        // getPlayTag and getPlayPosition. Touch gestures and caching are off.
        builder.setShowFullAnimation(true)
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(PLAY_TAG)
                .setMapHeadData(header)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setBottomShowProgressBarDrawable(itemView.getContext().getDrawable(R.drawable.cus_video_seek_progress), itemView.getContext().getDrawable(R.drawable.cus_video_seek_thumb))
                .build(player);
        player.setProgressDrawable(true);
        player.loadCoverImage(data.getImage(), R.mipmap.ic_launcher);
    }

    /**
     * Opens the given player in window fullscreen, with both action bar and status bar flags set
     * true.
     */
    public final void startFullscreen(final StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(itemView.getContext(), true, true);
    }
}
