// Replacement for GSYVideoPlayer (not served): GSYVideoOptionBuilder collects what a player view
// plays and how, then applies it all to a view with build().
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

public class GSYVideoOptionBuilder {

    private String url;
    private String videoTitle = "";
    private boolean cacheWithPlay;
    private String playTag = "";
    private int playPosition = -1;
    private Map<String, String> mapHeadData;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean needLockFull;
    private boolean isTouchWiget;
    private boolean showFullAnimation;
    private boolean showDragProgressTextOnSeekBar;
    private int shrinkImageRes;
    private int enlargeImageRes;
    private Drawable bottomProgressDrawable;
    private Drawable bottomThumbDrawable;
    private LockClickListener lockClickListener;
    private VideoAllCallBack videoAllCallBack;
    private GSYStateUiListener stateUiListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    /** Tag and position tell GSYVideoManager which list row the playing view belongs to. */
    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    /** HTTP headers sent with the video request. */
    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
        return this;
    }

    /** In fullscreen, follow the device's rotation. */
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    /** Fullscreen always turns the screen to landscape. */
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    /** Offer the lock button in fullscreen. */
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    /** Allow seeking by a horizontal swipe outside fullscreen too. */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    /** While the seek bar is dragged, the time shown follows it. */
    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) {
        this.showDragProgressTextOnSeekBar = show;
        return this;
    }

    public GSYVideoOptionBuilder setShrinkImageRes(int shrinkImageRes) {
        this.shrinkImageRes = shrinkImageRes;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int enlargeImageRes) {
        this.enlargeImageRes = enlargeImageRes;
        return this;
    }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable progressDrawable, Drawable thumbDrawable) {
        this.bottomProgressDrawable = progressDrawable;
        this.bottomThumbDrawable = thumbDrawable;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setGSYStateUiListener(GSYStateUiListener stateUiListener) {
        this.stateUiListener = stateUiListener;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setMapHeadData(mapHeadData);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setNeedLockFull(needLockFull);
        player.setIsTouchWiget(isTouchWiget);
        player.setShowFullAnimation(showFullAnimation);
        player.setShowDragProgressTextOnSeekBar(showDragProgressTextOnSeekBar);
        // Both icon ids are passed even when never set, so an unset one arrives as 0, whereas the
        // public builder applies each only when it is above 0.
        player.setFullscreenImageRes(shrinkImageRes, enlargeImageRes);
        // Either drawable alone is enough here, whereas the public builder replaces the seek bar's
        // drawables only when both are non-null.
        if (bottomProgressDrawable != null || bottomThumbDrawable != null) {
            player.setBottomShowProgressBarDrawable(bottomProgressDrawable, bottomThumbDrawable);
        }
        player.setLockClickListener(lockClickListener);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setGSYStateUiListener(stateUiListener);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
