/*
 * Extends the GSY standard player for recommended videos. Each UI-state override first runs the
 * base method, then keeps the bottom control bar visible and the thin bottom progress bar hidden
 * in most states, and starts or resets the DYLoadingView spinner. The seek bar switches between a
 * small drawable set and the base set depending on pause and drag state. The cover image stays up
 * until the video surface draws. The cover source and the animation flag are carried into
 * fullscreen copies through startWindowFullscreen and cloneParams.
 */
package com.zenvezo.player.xiniu.ui.widget;

import app.event.EventBus;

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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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

import log.Logger;

public class RecommendVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Small seek-bar progress and thumb drawables, loaded in init; setProgressDrawable(true)
     * applies them, while false falls back to the base class's mBottomShowProgressDrawable pair.
     */
    protected Drawable mBottomShowProgressDrawableSmall;
    protected Drawable mBottomShowProgressThumbDrawableSmall;
    public RecommendVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecommendVideoPlayer(Context context) {
        super(context);
    }

    public RecommendVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Found in init from R.id.thumbImage, so both cover loaders only work after init has run.
     */
    ImageView mCoverImage;
    /**
     * The remembered cover source lets startWindowFullscreen reload the same cover in the
     * fullscreen copy; a non-null URL takes priority, and a resource id of 0 means none was set.
     */
    String mCoverOriginUrl;
    int mCoverOriginId = 0;
    int mDefaultRes;

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        // Spinner calls only apply when the layout's loading view is a DYLoadingView; states where
        // loading is over call resetWithStop, while preparing and buffering states call start.
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Applied after the base call so that it overrides whatever visibility the base set,
        // leaving the bottom bar usable even in a clear state.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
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
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    /**
     * No spinner call here, so the spinner keeps whatever state the previous transition left it
     * in.
     */
    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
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
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The start button is hidden while buffering so it does not sit over the spinner.
        setViewShowState(mStartButton, INVISIBLE);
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
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }


    @Override
    public int getLayoutId() {
        // The layout must provide every view id this class looks up, including thumbImage.
        return R.layout.layout_view_cus_recommend_video_player;
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        // The cover is shown only before any state is set (-1), in the normal state, or after an
        // error, so an init during playback does not cover the video.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        mBottomShowProgressDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_progress_bottom);
        mBottomShowProgressThumbDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_thumb_bottom);
        // Playback starts with the small seek-bar style; setProgressDrawable needs the two
        // drawables loaded just above.
        setProgressDrawable(true);
    }


    public void loadCoverImage(@NonNull String coverUrl, @DrawableRes int defaultRes) {
        mCoverOriginUrl = coverUrl;
        mDefaultRes = defaultRes;
        // Glide is bound to the application context, and frame(1000000L) asks for the frame at one
        // second (the value is in microseconds) when the URL is a video. The default drawable is
        // used both while loading and on failure.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                          .frame(1000000L)
                          .placeholder(defaultRes)
                          .error(defaultRes)
                          .centerCrop())
                .load(coverUrl)
                .into(mCoverImage);
    }

    public void loadCoverImageBy(@DrawableRes int coverResId, @DrawableRes int defaultRes) {
        // The URL is cleared so that startWindowFullscreen picks the resource id instead of an
        // older URL.
        mCoverOriginId = coverResId;
        mCoverOriginUrl = null;
        mDefaultRes = defaultRes;
        mCoverImage.setImageResource(coverResId);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In a locked fullscreen, a tap only reveals the lock button and does nothing else.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);

        // Before the first play, a tap only toggles the controls. After that, each tap also
        // toggles play and pause; for example, a tap during playback pauses and switches to the
        // regular drawables, and the next tap resumes with the small ones.
        if (!mHadPlay) {
            return;
        }
        clickStartIcon();
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setProgressDrawable(false);
        } else {
            setProgressDrawable(true);
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // While dragging, the larger regular thumb is shown.
        setProgressDrawable(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Releasing the seek bar while paused resumes playback, so a drag always ends in the
        // playing state.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, RecommendVideoPlayer.this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, RecommendVideoPlayer.this);
                }
            }
            // If nothing has played yet and no start after prepare is already pending,
            // startAfterPrepared is triggered first.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            // A failure in the manager's start is only printed; the state is still set to playing
            // afterwards.
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        setProgressDrawable(true);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With the texture render type, the cover is left up here, and the first onSurfaceUpdated
        // hides it instead.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //画面更新后隐藏封面
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * true selects the small pair loaded in init, and false selects the base class's regular pair.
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

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Each time a state change lands on auto-complete, an event carrying mPlayPosition is
        // posted under this key so listeners can act on the finished item.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            Logger.e("Recommend 自动播放结束 setStateAndUi : " + mPlayPosition);
            EventBus.getInstance().postEvent("episode_auto_complete_recommend", mPlayPosition);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //封面只在此处显示，不在此处隐藏
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        RecommendVideoPlayer recommendVideoPlayer = (RecommendVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button. Because the field is nulled,
        // updateStartImage's null check skips that copy, and any other use of mStartButton on it
        // must also allow for null.
        recommendVideoPlayer.mStartButton.setVisibility(GONE);
        recommendVideoPlayer.mStartButton = null;
        return recommendVideoPlayer;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Once preparation has finished and playback starts, the standard layout is restored:
        // bottom bar shown, thin progress bar and start button hidden.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        RecommendVideoPlayer recommendVideoPlayer = (RecommendVideoPlayer) player;
        // If neither a URL nor a resource id was recorded, the fullscreen copy gets no cover.
        if (mCoverOriginUrl != null) {
            recommendVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else {
            if (mCoverOriginId != 0) {
                recommendVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
            }
        }
        return player;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public void updateStartImage() {
        // Only an ENPlayView start button is updated. It animates to play only in the playing
        // state; error and every other state show pause.
        if (mStartButton != null) {
            if (mStartButton instanceof ENPlayView) {
                ENPlayView enPlayView = (ENPlayView) mStartButton;
                enPlayView.setDuration(100);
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

    //------------------------- 全屏下的处理
    @Override
    public void clearFullscreenLayout() {
        // A request made before the fullscreen animation has ended is ignored.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // The delay returned when the orientation is restored is the wait before backToNormal.
            // The orientation listener is released and dropped, so each fullscreen entry needs a
            // new one.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation, the layout is restored at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // The fullscreen copy is found by getFullId under the activity's content view and has its
        // fullscreen flag cleared. The cast assumes that copy is a RecommendVideoPlayer.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            RecommendVideoPlayer gsyVideoPlayer = (RecommendVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // A delay of 0 restores the normal layout synchronously; otherwise backToNormal is posted
        // to run after the delay.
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
        // mShowFullAnimation is copied in both directions, so clearFullscreenLayout on either
        // player uses the same animation choice; both players must be RecommendVideoPlayer
        // instances for these casts to succeed.
        super.cloneParams(from, to);
        ((RecommendVideoPlayer)to).mShowFullAnimation = ((RecommendVideoPlayer)from).mShowFullAnimation;
    }
}
