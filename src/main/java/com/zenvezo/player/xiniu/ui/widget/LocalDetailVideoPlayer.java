/*
 * A video player view built on the GSY StandardGSYVideoPlayer base class. It adds its own layout,
 * its own play and lock icons, and a DYLoadingView that starts or stops as the UI state changes.
 * The seek bar switches between two drawable pairs. The small pair is loaded in init. The base
 * class's pair is shown while the user drags the bar, or when a tap toggles the UI on a paused
 * video. Releasing a drag on a paused video resumes playback. Leaving fullscreen waits for the
 * orientation rollback delay before calling backToNormal.
 */
package com.zenvezo.player.xiniu.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.base.ui.widget.DYLoadingView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zenvezo.player.xiniu.R;

import log.Logger;

public class LocalDetailVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Progress drawable used when setProgressDrawable(true) is called. It stays null until init
     * runs.
     */
    protected Drawable mBottomShowProgressDrawableSmall;

    protected Drawable mBottomShowProgressThumbDrawableSmall;

    public LocalDetailVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LocalDetailVideoPlayer(Context context) {
        super(context);
    }

    public LocalDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_view_local_video_detail;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These are loaded after super.init so that mProgressBar already exists.
        // setProgressDrawable below needs both drawables in place.
        mBottomShowProgressDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_progress_bottom);
        mBottomShowProgressThumbDrawableSmall = AppCompatResources.getDrawable(getContext(), R.drawable.cus_video_seek_thumb_bottom);

        setProgressDrawable(true);
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // The playing state shows icon_start and every other state shows icon_pause. The
            // instanceof check also skips the update when mStartButton is null, as in small-window
            // copies.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.icon_start);
            } else {
                imageView.setImageResource(R.mipmap.icon_pause);
            }
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
    }

    @Override
    public void startPlayLogic() {
        // Clears the drag flag before the base start logic runs, so a new start never begins with
        // the bar marked as being touched.
        mTouchingProgressBar = false;
        super.startPlayLogic();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);

        // While dragging, the base class's drawable pair is shown. onStopTrackingTouch restores
        // the small pair.
        setProgressDrawable(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);

        // A drag released on a paused video resumes it. This fires the resume callback for the
        // current screen mode, prepares a start if the video never played, starts the manager, and
        // marks the state as playing.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if ((mVideoAllCallBack != null) && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // Runs only when the video has not played yet and startAfterPrepared has not already
            // been flagged.
            if (!mHadPlay) {
                if (!mStartAfterPrepared) {
                    startAfterPrepared();
                }
            }
            // A failing start is printed and swallowed, so the state below is still set to
            // playing.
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
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        // Logs mPlayPosition each time the state reaches auto-complete.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            Logger.e("自动播放结束 setStateAndUi : " + mPlayPosition);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, a tap only reveals the lock button and returns without toggling
        // the other controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);

        // After the toggle, a paused video shows the base drawables and any other state shows the
        // small pair.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setProgressDrawable(false);
        } else {
            setProgressDrawable(true);
        }

    }

    @Override
    public void lockTouchLogic() {
        super.lockTouchLogic();
        // Runs after the base call, so the icon matches the lock flag's new value.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.icon_locked);
        } else {
            mLockScreen.setImageResource(R.mipmap.icon_unlock);
        }
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        // Only a DYLoadingView is driven here. The other change methods follow the same pattern:
        // resetWithStop for clear, normal, pause, playing, complete and error states, and start
        // for preparing and buffering states.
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
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }


    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // The normal state keeps the bottom controls visible and hides the thin bottom progress
        // bar.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);

        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The start button stays visible while preparing.
        setViewShowState(mStartButton, VISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mStartButton, VISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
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
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mBottomContainer, VISIBLE);
        if (mLoadingProgressBar instanceof DYLoadingView) {
            ((DYLoadingView) mLoadingProgressBar).resetWithStop();
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base class builds the fullscreen copy as a LocalDetailVideoPlayer;
        // any other type throws ClassCastException.
        LocalDetailVideoPlayer gsyVideoPlayer = (LocalDetailVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        return gsyVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Both players must be LocalDetailVideoPlayer instances. The three fields below are copied
        // on top of the base clone, so the copy keeps the same animation, drag-text and lock
        // settings.
        super.cloneParams(from, to);
        LocalDetailVideoPlayer sf = (LocalDetailVideoPlayer) from;
        LocalDetailVideoPlayer st = (LocalDetailVideoPlayer) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.isShowDragProgressTextOnSeekBar = sf.isShowDragProgressTextOnSeekBar;
        st.mLockCurScreen = sf.mLockCurScreen;
    }

    @Override
    public void clearFullscreenLayout() {
        // Leaving fullscreen is ignored until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The rollback returns a delay. The utils are then released and nulled, so a later
            // exit skips this block and keeps a delay of 0.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, the return to normal happens at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // Finds the fullscreen copy by getFullId inside the activity's content view and clears its
        // fullscreen flag.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            LocalDetailVideoPlayer gsyVideoPlayer = (LocalDetailVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // With a delay of 0, backToNormal runs now. With a delay of 500, it is posted to run 500
        // ms later.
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
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LocalDetailVideoPlayer gsyVideoPlayer = (LocalDetailVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy hides its start button and nulls it, so later icon updates on that
        // copy do nothing.
        gsyVideoPlayer.mStartButton.setVisibility(GONE);
        gsyVideoPlayer.mStartButton = null;
        return gsyVideoPlayer;
    }

    /**
     * true applies the small pair loaded in init; false applies the base class's pair. The method
     * must not run before init has loaded the drawables.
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
