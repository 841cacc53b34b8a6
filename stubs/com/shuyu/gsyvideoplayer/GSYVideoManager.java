// Replacement for GSYVideoPlayer (not served): GSYVideoManager, the one shared player of the app.
// It creates a BasePlayerManager (PlayerFactory) per video, prepares it, and reports its events to
// the player view that owns it (listener); while a view plays fullscreen, the view it came from is
// kept as lastListener. All work runs on the main thread. The drawing surface is handed to the player
// once it has started (a player manager may pause on a new surface, which MediaPlayer only allows
// after start).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps one shared player for the app and forwards the player's events to whichever view is set as
 * its listener. In this stub, prepare, start, seekTo and the other player calls run directly on
 * the calling thread, unlike the library's GSYVideoManager, which hands player work to its own
 * handler thread.
 */
public class GSYVideoManager {

    private static GSYVideoManager instance;

    private BasePlayerManager playerManager;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private Surface surface;
    private String playTag = "";
    private int playPosition = -1;
    private boolean needMute;
    private int bufferPercent;
    private boolean started;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public static void onPause() {
        if (instance().listener != null) {
            instance().listener.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (instance().listener != null) {
            instance().listener.onVideoResume(seek);
        }
    }

    /** Stops and frees the shared player; its view returns to the normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYMediaPlayerListener owner = m.listener;
        m.listener = null;
        m.releaseMediaPlayer();
        if (owner != null) {
            owner.onCompletion();
        }
        m.playTag = "";
        m.playPosition = -1;
    }

    /** Leaves fullscreen if a fullscreen player is shown in this context's activity; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        if (instance().lastListener instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) instance().lastListener).clearFullscreenLayout();
        } else {
            content.removeView(full);
        }
        return true;
    }

    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                        boolean cache, File cachePath) {
        releaseMediaPlayer();
        playerManager = PlayerFactory.getPlayManager();
        playerManager.setPlayerInitSuccessListener(this::onPlayerCreated);
        Message msg = Message.obtain();
        msg.obj = new GSYModel(url, headers, looping, speed, cache, cachePath);
        // Passes an empty option list and a null cache manager, so the cache flag and cachePath
        // travel only inside the GSYModel and nothing is cached here, unlike the library, which
        // obtains a cache manager for cached playback.
        playerManager.initVideoPlayer(context, msg, new ArrayList<>(), null);
    }

    private void onPlayerCreated(IMediaPlayer mp, GSYModel model) {
        if (mp == null) {
            return;
        }
        mp.setOnPreparedListener(p -> {
            if (listener != null) listener.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (listener != null) listener.onAutoCompletion();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (listener != null) listener.onError(what, extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (listener != null) listener.onInfo(what, extra);
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            bufferPercent = percent;
            if (listener != null) listener.onBufferingUpdate(percent);
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> {
            if (listener != null) listener.onVideoSizeChanged();
        });
        if (needMute) {
            playerManager.setMute(true);
        }
        try {
            mp.prepareAsync();
        } catch (IllegalStateException e) {
            // The data source could not be set: report it as a play error.
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null && started) {
            Message msg = Message.obtain();
            msg.obj = surface;
            playerManager.handleSurfaceMessage(msg);
        }
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager.releaseSurface();
            playerManager = null;
        }
        bufferPercent = 0;
        started = false;
    }

    public void start() {
        if (playerManager != null) {
            playerManager.start();
            if (!started) {
                started = true;
                if (surface != null) setDisplay(surface);
            }
        }
    }

    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    public int getVideoWidth() {
        return playerManager != null ? playerManager.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return playerManager != null ? playerManager.getVideoHeight() : 0;
    }

    public int getBufferedPercentage() {
        return bufferPercent;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setMute(needMute);
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
