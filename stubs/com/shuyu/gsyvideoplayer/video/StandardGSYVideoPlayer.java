// Replacement for GSYVideoPlayer (not served): StandardGSYVideoPlayer, the player view the project
// subclasses. Each play state shows or hides the controls through the changeUiTo* hooks (the *Show
// variants with controls, *Clear without; a tap on the picture switches between them), and the
// start button shows play or pause (updateStartImage).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    /** The seek bar's drawables: the layout's, or those given by setBottomShowProgressBarDrawable. */
    protected Drawable mBottomShowProgressDrawable;
    protected Drawable mBottomShowProgressThumbDrawable;
    private boolean mControlsShown;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No layout of its own: every view is built in code. */
    @Override
    public int getLayoutId() {
        // The public player returns its standard layout resource here and inflates its controls
        // from that layout.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mBottomShowProgressDrawable = mProgressBar.getProgressDrawable();
        mBottomShowProgressThumbDrawable = mProgressBar.getThumb();
    }

    /**
     * This stub sets the seek bar's drawables without a null check on mProgressBar, whereas the
     * public player changes the bar only when it exists.
     */
    public void setBottomShowProgressBarDrawable(Drawable progressDrawable, Drawable thumbDrawable) {
        mBottomShowProgressDrawable = progressDrawable;
        mBottomShowProgressThumbDrawable = thumbDrawable;
        mProgressBar.setProgressDrawable(progressDrawable);
        mProgressBar.setThumb(thumbDrawable);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof StandardGSYVideoPlayer && to instanceof StandardGSYVideoPlayer) {
            StandardGSYVideoPlayer f = (StandardGSYVideoPlayer) from;
            ((StandardGSYVideoPlayer) to).setBottomShowProgressBarDrawable(f.mBottomShowProgressDrawable,
                    f.mBottomShowProgressThumbDrawable);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (mControlsShown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (mControlsShown) changeUiToPlayingClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (mControlsShown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (mControlsShown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mControlsShown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    /** Locking clears the controls but for the lock button. */
    @Override
    protected void lockTouchLogic() {
        super.lockTouchLogic();
        if (mLockCurScreen) {
            changeUiToClear();
            setViewShowState(mLockScreen, VISIBLE);
        }
    }

    /** Shows the start button as play or pause. */
    protected void updateStartImage() {
        // An ImageView start button gets the platform's stock play and pause icons here and no
        // separate error icon, unlike the public player, which uses its own drawable selectors and
        // shows an error image in the error state.
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        if (mStartButton instanceof ENPlayView) {
            if (playing) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Sets the controls, the loading view, the cover and the thin bottom progress bar. */
    private void showUi(int controls, int start, int loading, int thumb, int bottomProgress) {
        mControlsShown = controls == VISIBLE;
        setViewShowState(mTopContainer, controls);
        setViewShowState(mBottomContainer, controls);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mControlsShown && mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    @Override
    protected void hideAllWidget() {
        mControlsShown = false;
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToNormal() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        showUi(INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        startDismissControlViewTimer();
    }

    protected void changeUiToPlayingClear() {
        showUi(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseClear() {
        showUi(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        startDismissControlViewTimer();
    }

    protected void changeUiToPlayingBufferingClear() {
        showUi(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteClear() {
        showUi(INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showUi(INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Hides everything, the picture alone remains. */
    protected void changeUiToClear() {
        showUi(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }
}
