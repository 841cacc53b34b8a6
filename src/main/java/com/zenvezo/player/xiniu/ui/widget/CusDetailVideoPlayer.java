/*
 * A video player view for a detail page, built on StandardGSYVideoPlayer. It keeps the bottom
 * controls visible and the bottom progress bar hidden in every UI state. A tap toggles between
 * play and pause. It switches the seek bar between a small drawable pair and the inherited
 * drawable pair. It also starts or stops a loading animation as the state changes. Pauses are
 * posted on the event bus as "episode_pause", and automatic completion is posted as
 * "episode_auto_complete" with the play position. While the view is attached to a window, a
 * "to_be_unlocked" event either hides the start button or starts playback. The cover source is
 * remembered so that a fullscreen copy can reload the same cover.
 */
package com.zenvezo.player.xiniu.ui.widget;

import app.event.EventBus;

import com.common.lib.rx.SubscriptionBag;

import log.Logger;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.base.ui.widget.DYLoadingView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zenvezo.player.xiniu.R;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

public class CusDetailVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Cover drawable resource id, where 0 means no id was given. startWindowFullscreen tries the
     * URL first and uses this id only when the URL is null.
     */
    int mCoverOriginId = 0;
    /**
     * Cover URL, or null when the cover was not loaded by URL. When both this and the id are set,
     * the URL takes precedence.
     */
    String mCoverOriginUrl;
    /**
     * Placeholder and error resource, kept so the fullscreen copy gets the same fallback image.
     */
    int mDefaultRes;
    ImageView mCoverImage;
    /**
     * Duration panel that is shown only while the user drags the seek bar.
     */
    private View llDuration;
    /**
     * Created on every attach and cancelled on detach, so the unlock listener lives only while the
     * view is attached.
     */
    SubscriptionBag mSubscriptionBag;

    /**
     * Small drawable pair shown during normal playback. The inherited mBottomShowProgressDrawable
     * pair replaces it while dragging or paused.
     */
    protected Drawable mBottomShowProgressDrawableSmall;
    protected Drawable mBottomShowProgressThumbDrawableSmall;

    public CusDetailVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CusDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusDetailVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, a tap only reveals the lock button and never toggles playback.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

            super.onClickUiToggle(e);
            // Before the first playback, a tap only toggles the controls through super and does
            // not start the video.
            if (!mHadPlay) {
                return;
            }
            // The state is read after clickStartIcon has toggled it. Landing on PAUSE posts the
            // pause event and shows the regular drawables, while any other state shows the small
            // ones.
            clickStartIcon();
            if(mCurrentState == CURRENT_STATE_PAUSE){
                EventBus.getInstance().postEvent("episode_pause",true);
                setProgressDrawable(false);
            }else setProgressDrawable(true);

    }

    /**
     * The empty body means a double tap does nothing.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_view_cus_video_detail;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        llDuration =  findViewById(R.id.ll_duration);
        mBottomShowProgressDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_progress_bottom);
        mBottomShowProgressThumbDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_thumb_bottom);
        // This call must follow the two drawable loads above, because it installs them on
        // mProgressBar.
        setProgressDrawable(true);
        mFullscreenButton.setVisibility(GONE);

        // The cover layout is shown when there is no state yet (-1), in the normal state and in
        // the error state. This covers the idle and failed cases before any frame exists.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The unlock event is followed only while the player is on screen, so a page or fullscreen copy
     * that has been removed is let go and does not start playing.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh bag on each attach means that re-attaching after cancelAll subscribes again
        // instead of reusing a cancelled bag.
        mSubscriptionBag = new SubscriptionBag();
        EventBus.getInstance().subscribeTag(new EventBus.EventListener<Boolean>() {
            @Override
            public void onEvent(EventBus.Event<Boolean> event) {
                if ("to_be_unlocked".equals(event.getTag())) {
                    // A false payload only hides the start button, and a true payload begins
                    // playback through startPlayLogic.
                    if (!event.getContent()) {
                        setViewShowState(mStartButton, INVISIBLE);

                    } else {
                        startPlayLogic();
                    }
                }

            }
        }, mSubscriptionBag, "to_be_unlocked");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops a detached page or fullscreen copy from reacting to later unlock
        // events.
        mSubscriptionBag.cancelAll();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // While dragging, the current time panel is shown and the seek bar uses the regular
        // drawables instead of the small ones.
        llDuration.setVisibility(VISIBLE);
        setProgressDrawable(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        llDuration.setVisibility(INVISIBLE);
        // If the player was paused when the drag ends, seeking resumes playback. The fullscreen or
        // normal resume callback fires first. The player is then marked to start after prepare if
        // it never played, the manager is started, and the state is set to PLAYING even when start
        // throws.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, CusDetailVideoPlayer.this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, CusDetailVideoPlayer.this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        // The small drawables return in every case, whether or not playback was resumed.
        setProgressDrawable(true);
    }

    @Override
    public void setSecondaryProgress(long secProgress) {
        super.setSecondaryProgress(secProgress);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The check follows super so it sees the updated state. Each transition into AUTO_COMPLETE
        // posts the current mPlayPosition once.
        if(mCurrentState == CURRENT_STATE_AUTO_COMPLETE){
            Logger.e("自动播放结束 setStateAndUi : "+mPlayPosition);
            EventBus.getInstance().postEvent("episode_auto_complete",mPlayPosition);
        }

    }


    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout through this method are ignored, so the UI state
        // changes never hide it. Only the surface callbacks below hide it, by calling
        // setVisibility directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }


    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE, the cover is hidden as soon as the surface exists.
        // With TEXTURE, it stays up until onSurfaceUpdated reports a drawn frame.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    public void loadCoverImage(String url, int res) {
        this.mCoverOriginUrl = url;
        this.mDefaultRes = res;
        // Glide is bound to the application context and reads the frame at 1,000,000 microseconds
        // (1 second) when the URL is a video. The res image is both the placeholder and the error
        // image.
        Glide.with(getContext().getApplicationContext()).setDefaultRequestOptions(new RequestOptions().frame(1000000L).placeholder(res).error(res)).load(url).into(mCoverImage);
    }

    public void loadCoverImageBy(int id, int res) {
        this.mCoverOriginId = id;
        this.mDefaultRes = res;
        // A resource cover is set directly without Glide, so the res value is stored but not
        // applied here.
        mCoverImage.setImageResource(id);
    }


    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume that source and target are instances of this class.
        CusDetailVideoPlayer sf = (CusDetailVideoPlayer) from;
        CusDetailVideoPlayer st = (CusDetailVideoPlayer) to;
        // Copying this flag lets the fullscreen copy decide the exit delay in
        // clearFullscreenLayout.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, final boolean actionBar, final boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        CusDetailVideoPlayer cusDetailVideoPlayer = (CusDetailVideoPlayer) gsyBaseVideoPlayer;
        // The returned fullscreen player reloads the cover from the same source, trying the URL
        // first and then a non-zero id.
        if (mCoverOriginUrl != null) {
            cusDetailVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            cusDetailVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }

        return gsyBaseVideoPlayer;
    }

    @Override
    public void clearFullscreenLayout() {
        // The call does nothing until the fullscreen animation has finished, so a second exit
        // cannot begin mid-animation.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo returns how many milliseconds to wait for the rotation back. The
            // orientation helper is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, the delay is discarded and the normal layout returns
        // at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is looked up by getFullId in the activity content view, and its
        // fullscreen flag is cleared.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());

        if (oldF != null) {
            CusDetailVideoPlayer gsyVideoPlayer = (CusDetailVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // backToNormal runs immediately or after the rotation delay, for example 0 without
        // animation or the value from backToProtVideo otherwise.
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
    public void startPlayLogic() {
        // The touching flag is cleared before starting, so playback begun by an unlock event does
        // not start with the progress bar marked as touched.
        mTouchingProgressBar = false;
        super.startPlayLogic();

    }

    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
    }



    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CusDetailVideoPlayer sampleVideo = (CusDetailVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small window copy loses its start button entirely. updateStartImage therefore
        // null-checks mStartButton.
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Even when the widgets are hidden, the bottom container stays visible while the bottom
        // progress bar stays hidden.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }


    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The preparing and buffering states start the loading animation. The other states stop
        // and reset it.
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }


    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);

    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The animation is started even in this clear variant, so buffering keeps the spinner
        // running while the controls are hidden.
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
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
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void updateStartImage() {
        // The button can be null after showSmallVideo, and it may not be an ENPlayView, in which
        // case the icon is left alone.
        if (mStartButton != null) {
            if (mStartButton != null && mStartButton instanceof ENPlayView) {
                ENPlayView enPlayView = (ENPlayView) mStartButton;
                // The animation duration is set to 100 on every update before the icon switches.
                enPlayView.setDuration(100);
                // Only the playing state takes play(). Error and every other state take pause().
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    enPlayView.play();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    enPlayView.pause();
                } else {
                    enPlayView.pause();
                }
            }
        }
    }

    /**
     * true installs the small pair loaded in init, and false installs the inherited
     * mBottomShowProgressDrawable pair. The method needs init to have run, because it uses
     * mProgressBar and the small drawables.
     */
    public void setProgressDrawable(boolean isSmall) {
        if (isSmall) {
            mProgressBar.setProgressDrawable(mBottomShowProgressDrawableSmall);
            mProgressBar.setThumb(mBottomShowProgressThumbDrawableSmall);
        } else {
            mProgressBar.setProgressDrawable(mBottomShowProgressDrawable);
            mProgressBar.setThumb(mBottomShowProgressThumbDrawable);
        }


    }


}
