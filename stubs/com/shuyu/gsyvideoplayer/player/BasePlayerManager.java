// Replacement for GSYVideoPlayer (not served): BasePlayerManager, the engine behind GSYVideoManager
// (the project's player.AndroidPlayer extends it). initVideoPlayer opens the GSYModel in msg.obj
// and calls initSuccess, which lets the manager wire its listeners and prepare.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BasePlayerManager {

    /** Told once a player has been created for a model. */
    public interface PlayerInitSuccessListener {
        void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel model);
    }

    private PlayerInitSuccessListener initSuccessListener;

    public void setPlayerInitSuccessListener(PlayerInitSuccessListener listener) {
        this.initSuccessListener = listener;
    }

    protected void initSuccess(GSYModel model) {
        if (initSuccessListener != null) {
            initSuccessListener.onPlayerInitSuccess(getMediaPlayer(), model);
        }
    }

    public abstract void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList, ICacheManager cacheManager);

    public abstract IMediaPlayer getMediaPlayer();

    /** msg.obj is the Surface to draw on, or null to detach. */
    public abstract void handleSurfaceMessage(Message msg);

    public abstract boolean isSurfaceSupportLockCanvas();

    public abstract void releaseSurface();

    public abstract void setMute(boolean mute);

    public abstract void setSpeed(float speed, boolean soundTouch);

    public abstract void setSpeedPlaying(float speed, boolean soundTouch);

    public abstract void setVolume(float left, float right);

    public abstract int getBufferedPercentage();

    public abstract long getNetSpeed();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int getVideoSarNum();

    public abstract int getVideoSarDen();

    public abstract boolean isPlaying();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void seekTo(long time);

    public abstract void release();
}
