/*
 * Video player for a theater preview that adds a mute toggle, a cover image and a custom loading
 * animation to the standard GSY player. The base player drives state changes through setStateAndUi
 * and the changeUiTo* hooks, and the overrides here keep the start button hidden during play and
 * start or stop the loading view. The cover source (URL or resource id) is remembered so
 * startWindowFullscreen can repeat it on the new fullscreen instance, and cloneParams carries the
 * animation flag across. The thumbnail layout can only be shown through setViewShowState and is
 * hidden directly once a surface is ready. Reaching auto-complete posts a bus event with the play
 * position.
 */
package com.zenvezo.player.xiniu.ui.widget;

import app.event.EventBus;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.app.base.ui.widget.DYLoadingView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zenvezo.player.xiniu.R;

import com.bumptech.glide.request.RequestOptions;
import log.Logger;

public class TheaterPreviewVideoPlayer extends StandardGSYVideoPlayer {

    public TheaterPreviewVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public TheaterPreviewVideoPlayer(Context context) {
        super(context);
    }

    public TheaterPreviewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Mute button; its selected state mirrors whether the player manager is muted.
     */
    private ImageView ivMute;
    private ImageView mCoverImage;
    /**
     * Last cover URL passed to loadCoverImage; null means none, and startWindowFullscreen then
     * falls back to mCoverOriginId.
     */
    private String mCoverOriginUrl;
    /**
     * Last cover drawable id from loadCoverImageBy; 0 means no resource cover was set.
     */
    private int mCoverOriginId = 0;
    /**
     * Placeholder and error drawable, kept so the cover can be reloaded on the fullscreen copy.
     */
    private int mDefaultRes;

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        ivMute = findViewById(R.id.iv_mute);

        // The thumbnail is shown only while idle: state -1, normal, or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        ivMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected means muted, so a tap on a selected button unmutes and otherwise mutes,
                // and the selection then flips to match. The flag is set on the shared
                // GSYVideoManager instance, not on this view.
                if (ivMute.isSelected()) {
                    GSYVideoManager.instance().setNeedMute(false);
                } else {
                    GSYVideoManager.instance().setNeedMute(true);
                }
                ivMute.setSelected(!ivMute.isSelected());
            }
        });

    }

    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        this.mDefaultRes = res;
        // Glide's frame option takes microseconds, so 1000 * 1000 asks for the frame at one second
        // when the URL is a video; the default drawable shows while loading and on failure, and
        // the result is center-cropped.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000L).placeholder(res).error(res).centerCrop())
                .load(url)
                .into(mCoverImage);
    }

    /**
     * Sets a local drawable cover at once; mDefaultRes is only stored for the fullscreen copy.
     */
    public void loadCoverImageBy(int coverResId, int res) {
        mCoverOriginId = coverResId;
        this.mDefaultRes = res;
        mCoverImage.setImageResource(coverResId);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock button and skips the normal toggle.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        super.onClickUiToggle(e);
        // Before the first playback a tap only toggles the controls; afterwards it also goes
        // through clickStartIcon, as a tap on the start button would.
        if (!mHadPlay) {
            return;
        }
        clickStartIcon();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_view_cus_theater_preview_video_player;
    }

    /**
     * Left empty so the start button's image is never switched by state.
     */
    @Override
    public void updateStartImage() {

    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        //不需要双击播放暂停
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // Hides the start button in the small-window copy and drops that copy's reference to it.
        TheaterPreviewVideoPlayer vsp = (TheaterPreviewVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        vsp.mStartButton.setVisibility(GONE);
        vsp.mStartButton = null;
        return vsp;
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo returns how long to wait for the rotation back to portrait; the
            // orientation helper is then disabled, released and discarded.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation the delay is forced to 0, so any returned delay still
        // leads to an immediate backToNormal.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // Finds the fullscreen copy in the activity's content view by getFullId and clears its
        // fullscreen flag before returning to the inline player.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).
                findViewById(Window.ID_ANDROID_CONTENT);
        final TheaterPreviewVideoPlayer sampleCoverVideo = (TheaterPreviewVideoPlayer) vp.findViewById(getFullId());
        if (sampleCoverVideo != null) {
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }
        // Returns to the inline player now, or after the rotation delay so the layout change
        // follows the orientation change.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }

    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players are cast to this class; the fullscreen-animation flag is copied on top of
        // the base parameters.
        TheaterPreviewVideoPlayer sf = (TheaterPreviewVideoPlayer) from;
        TheaterPreviewVideoPlayer st = (TheaterPreviewVideoPlayer) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a render type other than TEXTURE the thumbnail is hidden as soon as the surface
        // exists; visibility is set directly because setViewShowState ignores any request to hide
        // it.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Checked after super so mCurrentState holds the new state; each auto-complete logs and
        // posts the play position on the bus under the key shown.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            Logger.e("Theater 自动播放结束 setStateAndUi : " + mPlayPosition);
            EventBus.getInstance().postEvent("episode_auto_complete_recommend", mPlayPosition);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hidden on every surface update regardless of render type, which also covers TEXTURE
        // rendering that onSurfaceAvailable leaves alone.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base creates a new player instance, so the cover is reloaded on it: the URL first,
        // else the resource id if non-zero, else nothing.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        TheaterPreviewVideoPlayer sampleVideo = (TheaterPreviewVideoPlayer) gsyBaseVideoPlayer;
        if (mCoverOriginUrl != null) {
            sampleVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            sampleVideo.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // The start button stays hidden once playback begins after preparing.
        setViewShowState(mStartButton, View.INVISIBLE);
    }


    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide or make the thumbnail invisible are dropped; only VISIBLE reaches the
        // base.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        // Clear, complete, error, normal, paused and playing states stop and reset the loading
        // animation when the loading view is a DYLoadingView; other loading views are left to the
        // base.
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        // Buffering states start the animation rather than resetting it.
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mStartButton, View.INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The start button is kept hidden while playing with controls shown, and the animation is
        // stopped.
        setViewShowState(mStartButton, View.INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        // The clear preparing state resets the animation, unlike the shown preparing state below,
        // which starts it.
        super.changeUiToPrepareingClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mStartButton, View.INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    /**
     * Static accessor returning the given player's mute button.
     */
    public static ImageView getIvMute(TheaterPreviewVideoPlayer theaterPreviewVideoPlayer){
        return theaterPreviewVideoPlayer.ivMute;
    }
}
