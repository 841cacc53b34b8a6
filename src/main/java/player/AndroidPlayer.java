/*
 * Adapts the platform media player wrapper to the video player manager interface. initVideoPlayer
 * builds a new player from the GSYModel carried in the message, surface messages attach or detach
 * the render surface, and playback calls are forwarded to the player while the started flag is
 * kept up to date. The released flag stops volume, surface and speed changes after release.
 * getNetSpeed reports receive throughput from traffic counters sampled between calls.
 */
package player;

import android.content.Context;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import java.util.List;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AndroidPlayer extends BasePlayerManager {
    public Context context;
    public AndroidMediaPlayer mediaPlayer;
    public Surface surface;
    /**
     * release sets released and initVideoPlayer clears it; start sets started, and pause and stop
     * clear it.
     */
    public boolean released, started;
    /**
     * These are the baselines for computeNetSpeed; release resets both to zero.
     */
    public long lastRxKb = 0L;   // 上次接收数据总量（单位：KB）
    public long lastSampleTime = 0L;  // 上次采样时间（单位：毫秒）

    @Override
    public void setMute(boolean isMute) {
        try {
            if (mediaPlayer != null && !released) {
                //设置为0，则是静音
                if (isMute) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleSurfaceMessage(Message msg) {
        // A null surface detaches output from the player but leaves the stored surface field
        // unchanged.
        Surface surface = (Surface) msg.obj;
        if (surface == null) {
            if (mediaPlayer != null && !released) {
                mediaPlayer.setSurface(null);
            }
            return;
        }
        this.surface = surface;
        // An invalid surface is stored but not attached.
        if (mediaPlayer != null && this.surface.isValid() && !released) {
            mediaPlayer.setSurface(surface);
        }
        // If start has not been called, or pause or stop has run since, the player is paused after
        // the surface arrives.
        if (!started) {
            pause();
        }
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public void releaseSurface() {
        if (surface != null) {
            surface = null;
        }
    }

    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> options, ICacheManager playerHttpProxy) {
        // Keeps the application context for computeNetSpeed.
        this.context = context.getApplicationContext();
        mediaPlayer = new AndroidMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        released = false;
        GSYModel mediaSource = (GSYModel) msg.obj;
        try {
            // The cache manager is used only when the model asks for caching and a manager was
            // passed; otherwise the URL is set directly with the model's headers.
            if (mediaSource.isCache() && playerHttpProxy != null) {
                playerHttpProxy.doCacheLogic(context, mediaPlayer, mediaSource.getUrl(), mediaSource.getMapHeadData(), mediaSource.getCachePath());
            } else {
                mediaPlayer.setDataSource(context, Uri.parse(mediaSource.getUrl()), mediaSource.getMapHeadData());
            }
            mediaPlayer.setLooping(mediaSource.isLooping());
            // Speed is applied only when it is positive and not 1: 1.5 is set, while 1, 0 and -1
            // are left alone.
            if (mediaSource.getSpeed() != 1 && mediaSource.getSpeed() > 0) {
                applyPlaybackSpeed(mediaSource.getSpeed());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached whether or not setup threw, because the catch only prints the stack trace.
        initSuccess(mediaSource);
    }

    @Override
    public void setSpeedPlaying(float speed, boolean isPlaying) {

    }

    @Override
    public int getBufferedPercentage() {
        return -1;
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }
    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public long getNetSpeed() {
        if (mediaPlayer != null) {
           return computeNetSpeed(context);
        }
        return 0;
    }


    @Override
    public int getVideoHeight() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    /**
     * With no player, the sample aspect ratio reads 1/1, so numerator over denominator gives 1
     * instead of dividing by zero.
     */
    @Override
    public int getVideoSarDen() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarDen();
        }
        return 1;
    }

    @Override
    public int getVideoSarNum() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoSarNum();
        }
        return 1;
    }

    @Override
    public int getVideoWidth() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }
    /**
     * Returns kilobytes received per second since the previous call, and reads 0 when traffic
     * stats are unsupported for the app's uid. Example: with lastRxKb 1000, a new total of 1500 KB
     * and 500 ms elapsed, the result is (1500 - 1000) * 1000 / 500 = 1000 KB/s. The first call
     * after construction or release measures against zero baselines.
     */
    public final long computeNetSpeed(Context context) {
        if (context == null) return 0;

        int uid = context.getApplicationInfo().uid;
        long totalBytesNow;

        if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED) {
            totalBytesNow = 0;
        } else {
            totalBytesNow = TrafficStats.getTotalRxBytes() / 1024L;  // 总字节转为 KB
        }

        long now = System.currentTimeMillis();
        long deltaTime = now - lastSampleTime;
        // Two calls in the same millisecond return 0 and keep the old baselines, which avoids
        // dividing by zero.
        if (deltaTime == 0) return deltaTime;

        long speedKBps = (totalBytesNow - lastRxKb) * 1000L / deltaTime;  // 速度 KB/s

        lastSampleTime = now;
        lastRxKb = totalBytesNow;

        return speedKBps;
    }

    /**
     * Applies the speed only while the player is not released and its internal platform player
     * exists and is playable; errors from setPlaybackParams are printed and swallowed. It is
     * called from initVideoPlayer and from setSpeed.
     */
    public final void applyPlaybackSpeed(float speed) {
        if (released) return;
        if (mediaPlayer != null && mediaPlayer.getInternalMediaPlayer() != null
                && mediaPlayer.isPlayable()) {
            try {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.getInternalMediaPlayer().setPlaybackParams(playbackParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            started = false;
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // released is set before the player is released, so later mute, surface and speed
            // calls skip it.
            released = true;
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resetting the baselines makes the next network-speed sample start over.
        lastRxKb = 0L;
        lastSampleTime = 0L;
    }
    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    @Override
    public void setSpeed(float speed, boolean changePitch) {
        applyPlaybackSpeed(speed);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            started = true;
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            started = false;
        }
    }
}
