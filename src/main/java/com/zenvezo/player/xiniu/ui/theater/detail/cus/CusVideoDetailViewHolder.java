/*
 * Binds one episode of a VideoDetail to a GSY video player inside a list cell and measures how
 * long it plays. bind builds the URL and request header, configures the shared videoBuilder and
 * applies it to the player, then wires the fullscreen button and cover image. A state listener
 * created in bind reads and writes lastState, pauseFlag and stateStartTime, which bind resets on
 * each call so a reused holder starts fresh. Finished play intervals are reported to PlayTimeStats
 * on pause and on auto-complete.
 */
package com.zenvezo.player.xiniu.ui.theater.detail.cus;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.widget.CusDetailVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import stats.PlayTimeStats;
import log.Logger;

import java.util.HashMap;
import java.util.Map;

public class CusVideoDetailViewHolder extends QuickViewHolder {
    /**
     * lastState is the last state handled, with -1 for none yet; pauseFlag is -1 when no interval
     * is being timed, 0 while one is running and 1 after a pause; stateStartTime marks the start
     * of the current interval.
     */
    public int lastState = -1;
    public int pauseFlag = -1;
    public long stateStartTime;
    public static final String TAG="CusVideoDetailViewHolder";
    public CusDetailVideoPlayer videoPlayer;
    public GSYVideoOptionBuilder videoBuilder;

    public CusVideoDetailViewHolder(Integer layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
        videoPlayer = getView(R.id.video_item_player);
        videoBuilder = new GSYVideoOptionBuilder();
    }

    public CusDetailVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }


    public void bind(int position, int realPosition, VideoDetail item) {
        // The episode URL is the item URL with realPosition + 1 and .mp4 appended, so realPosition
        // 0 yields the item URL followed by 1.mp4.
        String videoUrl = item.getUrl()+(realPosition+1)+".mp4";
        lastState = -1;
        pauseFlag = -1;
        Map<String, String> header = new HashMap<>();
        header.put("channel", String.valueOf(item.getChannel()));
        videoBuilder.setShowFullAnimation(true)
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle(item.getName())
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setBottomShowProgressBarDrawable(itemView.getContext().getDrawable(R.drawable.cus_video_seek_progress),itemView.getContext().getDrawable(R.drawable.cus_video_seek_thumb))
                .setShowDragProgressTextOnSeekBar(true)
                .setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {

                        // Repeated callbacks for the same state are ignored.
                        if (lastState!=state){
                            if (state==GSYVideoView.CURRENT_STATE_PLAYING){
                                // The clock restarts only when no interval is running; a PLAYING
                                // that follows another state such as buffering while pauseFlag is
                                // 0 keeps the earlier start, so that time is counted too.
                                if (pauseFlag==-1||pauseFlag==1){
                                    stateStartTime = System.currentTimeMillis();
                                    pauseFlag=0;
                                }
                            }else if (state==GSYVideoView.CURRENT_STATE_PAUSE){

                                // Records the time since the interval began, for example 15000 ms
                                // for playing from 10000 to 25000, then restarts the clock and
                                // marks the pause.
                                PlayTimeStats.recordPlayTime(System.currentTimeMillis()-stateStartTime);
                                stateStartTime = System.currentTimeMillis();
                                pauseFlag=1;
                            }else if (state==GSYVideoView.CURRENT_STATE_AUTO_COMPLETE){
                                PlayTimeStats.recordPlayTime(System.currentTimeMillis()-stateStartTime);
                                stateStartTime = System.currentTimeMillis();
                                // Setting -1 after completion makes the next PLAYING start a fresh
                                // interval.
                                pauseFlag=-1;
                            }
                            lastState=state;
                            Logger.e("Video onStateChanged : "+state+", isPause : "+ pauseFlag);
                        }
                    }
                })
                .build(videoPlayer);
        videoPlayer.setProgressDrawable(true);
        // 设置全屏监听
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });
        videoPlayer.loadCoverImage(item.getImage(), R.mipmap.ic_launcher);
    }

    public final void startFullscreen(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(itemView.getContext(), true, true);
    }
}
