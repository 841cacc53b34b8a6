// Replacement for GSYVideoPlayer (not served): GSYBaseVideoPlayer, the control half of a player view:
// start button, title and back button on top, time/seek bar/fullscreen button at the bottom, a thin
// bottom progress bar, loading view, cover (thumb) and fullscreen lock, looked up by their id names
// (start, title, back, layout_top, layout_bottom, current, progress, total, fullscreen,
// bottom_progressbar, loading, thumb, lock_screen) and built in code when the layout lacks them.
// Taps, double taps and horizontal swipes (seek) on the picture, the seek bar, progress updates,
// hiding the controls, and fullscreen / small-window copies of the view live here.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Map;

import moe.codeest.enviews.ENPlayView;

public abstract class GSYBaseVideoPlayer extends GSYVideoView
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /** View ids of the fullscreen and small-window copies added to the activity's content view. */
    public static final int FULLSCREEN_ID = 0x0e5f0001;
    public static final int SMALL_ID = 0x0e5f0002;
    private static final int DISMISS_CONTROL_DELAY = 2500;

    // Views, set in init (so declared without initial values).
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;

    protected boolean mTouchingProgressBar;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mIsTouchWiget;
    protected boolean isShowDragProgressTextOnSeekBar;
    /** False while a fullscreen copy fades in; leaving fullscreen waits for it. */
    protected boolean mFullAnimEnd = true;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;
    protected OrientationUtils mOrientationUtils;
    protected LockClickListener mLockClickListener;

    private GestureDetector mGestureDetector;
    private boolean mSeeking;
    private long mDownPosition;
    private long mSeekPosition;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                postDelayed(this, 300);
            }
        }
    };
    private final Runnable mDismissTask = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int match = LayoutParams.MATCH_PARENT, wrap = LayoutParams.WRAP_CONTENT, dp48 = CommonUtil.dip2px(context, 48);
        mThumbImageViewLayout = findChild("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = add(new android.widget.FrameLayout(context), match, match, Gravity.CENTER);
        }
        mBottomProgressBar = findChild("bottom_progressbar");
        if (mBottomProgressBar == null) {
            mBottomProgressBar = add(new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal),
                    match, CommonUtil.dip2px(context, 2), Gravity.BOTTOM);
            mBottomProgressBar.setVisibility(INVISIBLE);
        }
        mTopContainer = findChild("layout_top");
        if (mTopContainer == null) {
            mTopContainer = add(new LinearLayout(context), match, dp48, Gravity.TOP);
        }
        mBackButton = findChild("back");
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(dp48, dp48));
        }
        mTitleTextView = findChild("title");
        if (mTitleTextView == null) {
            mTitleTextView = text(context);
            mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, wrap, 1));
        }
        mBottomContainer = findChild("layout_bottom");
        if (mBottomContainer == null) {
            mBottomContainer = add(new LinearLayout(context), match, dp48, Gravity.BOTTOM);
            ((LinearLayout) mBottomContainer).setGravity(Gravity.CENTER_VERTICAL);
        }
        mCurrentTimeTextView = findChild("current");
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = text(context);
            mBottomContainer.addView(mCurrentTimeTextView);
        }
        mProgressBar = findChild("progress");
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, wrap, 1));
        }
        mTotalTimeTextView = findChild("total");
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = text(context);
            mBottomContainer.addView(mTotalTimeTextView);
        }
        mFullscreenButton = findChild("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp48, dp48));
        }
        mLoadingProgressBar = findChild("loading");
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = add(new ProgressBar(context), wrap, wrap, Gravity.CENTER);
            mLoadingProgressBar.setVisibility(INVISIBLE);
        }
        mStartButton = findChild("start");
        if (mStartButton == null) {
            mStartButton = add(new ENPlayView(context), CommonUtil.dip2px(context, 56), CommonUtil.dip2px(context, 56), Gravity.CENTER);
        }
        mLockScreen = findChild("lock_screen");
        if (mLockScreen == null) {
            mLockScreen = add(new ImageView(context), dp48, dp48, Gravity.START | Gravity.CENTER_VERTICAL);
            mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
            mLockScreen.setVisibility(GONE);
        }
        mProgressBar.setMax(100);
        mBottomProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mLockScreen.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        mThumbImageViewLayout.setOnTouchListener(this);
    }

    private <T extends View> T add(T view, int width, int height, int gravity) {
        addView(view, new LayoutParams(width, height, gravity));
        return view;
    }

    private static TextView text(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine();
        return textView;
    }

    // ---- options (see GSYVideoOptionBuilder)

    @Override
    public void setUp(String url, boolean cacheWithPlay, String title) {
        super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        isShowDragProgressTextOnSeekBar = show;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    /** Icons of the fullscreen button while fullscreen (shrink) and not (enlarge); 0 keeps the layout's. */
    public void setFullscreenImageRes(int shrinkImageRes, int enlargeImageRes) {
        mShrinkImageRes = shrinkImageRes;
        mEnlargeImageRes = enlargeImageRes;
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    // ---- state, progress and control hiding

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        removeCallbacks(mDismissTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            removeCallbacks(mProgressTask);
            post(mProgressTask);
        } else {
            removeCallbacks(mProgressTask);
            if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) {
                resetProgress();
            } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
                mProgressBar.setProgress(100);
                mBottomProgressBar.setProgress(100);
                mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
            }
        }
    }

    private void resetProgress() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mBottomProgressBar.setProgress(0);
        mBottomProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    private void updateProgress() {
        if (!isCurrentMediaListener() || mTouchingProgressBar || mSeeking) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition(), duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        mProgressBar.setProgress(progress);
        mBottomProgressBar.setProgress(progress);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
    }

    @Override
    public void setSecondaryProgress(long secProgress) {
        mProgressBar.setSecondaryProgress((int) secProgress);
        mBottomProgressBar.setSecondaryProgress((int) secProgress);
    }

    /** Hides the controls after a while (playing states only). */
    protected void startDismissControlViewTimer() {
        removeCallbacks(mDismissTask);
        postDelayed(mDismissTask, DISMISS_CONTROL_DELAY);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Hides the controls while playing on. */
    protected abstract void hideAllWidget();

    /** A single tap on the picture. */
    protected abstract void onClickUiToggle(MotionEvent e);

    /** A double tap on the picture: play or pause once playback has started. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    // ---- start / pause

    /** The start button: start, pause or resume by state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            } else {
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        startPlayLogic();
    }

    /** The lock button (fullscreen): while locked, taps only show the lock button. */
    protected void lockTouchLogic() {
        // This stub only flips the flag. The library also swaps the lock button's icon, and when
        // it locks it hides the other controls.
        mLockCurScreen = !mLockCurScreen;
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mLockScreen) {
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onLockClick(v, mLockCurScreen);
            }
        } else if (v == mFullscreenButton || v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            } else if (v == mFullscreenButton) {
                startWindowFullscreen(getContext(), true, true);
            }
        }
    }

    // ---- touches on the picture and the seek bar

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickUiToggle(e);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    float moved = e2.getX() - e1.getX();
                    // Only horizontal swipes do anything here (they seek). Vertical swipes change
                    // nothing, whereas the library uses them to adjust brightness or volume,
                    // depending on which side of the picture they start on.
                    if (canSwipeSeek() && (mSeeking || Math.abs(moved) > Math.abs(e2.getY() - e1.getY()))) {
                        long duration = getGSYVideoManager().getDuration();
                        mSeeking = true;
                        mSeekPosition = Math.max(0, Math.min(duration, mDownPosition + (long) (moved / getWidth() * duration)));
                        mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekPosition));
                        mProgressBar.setProgress(duration > 0 ? (int) (mSeekPosition * 100 / duration) : 0);
                    }
                    return true;
                }
            });
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownPosition = getGSYVideoManager().getCurrentPosition();
        }
        mGestureDetector.onTouchEvent(event);
        if (mSeeking && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            mSeeking = false;
            getGSYVideoManager().seekTo(mSeekPosition);
        }
        return true;
    }

    private boolean canSwipeSeek() {
        return (mIsTouchWiget || mIfCurrentIsFullscreen) && !mLockCurScreen && isCurrentMediaListener()
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && isShowDragProgressTextOnSeekBar) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getGSYVideoManager().getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mDismissTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isCurrentMediaListener() && mHadPrepared) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
        }
        mTouchingProgressBar = false;
        startDismissControlViewTimer();
    }

    // ---- fullscreen and small window

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    /** The fullscreen copy while one is shown, else this view. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // This stub only looks for the fullscreen copy. The library also returns the small-window
        // copy when one is shown.
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : this;
    }

    /** Copies what to play and how from one view to its fullscreen or small-window copy. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mCurrentState = from.mCurrentState;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.isShowDragProgressTextOnSeekBar = from.isShowDragProgressTextOnSeekBar;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mTitleTextView.setText(from.mTitle);
        to.setFullscreenImageRes(from.mShrinkImageRes, from.mEnlargeImageRes);
    }

    private GSYBaseVideoPlayer newCopy(boolean fullscreen, int id) {
        try {
            GSYBaseVideoPlayer copy = getClass().getConstructor(Context.class, Boolean.class)
                    .newInstance(getContext(), fullscreen);
            copy.setId(id);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Hands the shared player (if this view has it) and the current state over to a copy. */
    private void handOver(GSYBaseVideoPlayer copy) {
        GSYVideoManager manager = getGSYVideoManager();
        manager.setLastListener(this);
        if (isCurrentMediaListener()) {
            manager.setListener(copy);
            copy.addTextureView();
        }
        if (copy.mCurrentState >= 0) {
            copy.setStateAndUi(copy.mCurrentState);
        }
    }

    /** Shows a copy of this player over the whole activity; the copy plays on. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mHidActionBar = actionBar && bar != null && bar.isShowing();
        if (mHidActionBar) {
            bar.hide();
        }
        GSYBaseVideoPlayer full = newCopy(true, getFullId());
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mShowFullAnimation) {
            mFullAnimEnd = false;
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300).withEndAction(() -> mFullAnimEnd = true);
        }
        mOrientationUtils = new OrientationUtils(activity, full);
        mOrientationUtils.setEnable(mRotateViewAuto);
        if (mLockLand && mOrientationUtils.getIsLand() != 1) {
            mOrientationUtils.resolveByClick();
        }
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves fullscreen: turns back to portrait if this view turned the screen, then backToNormal. */
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation || delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Removes the fullscreen copy and takes the player and its state back. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View fullView = content.findViewById(getFullId());
        GSYVideoManager manager = getGSYVideoManager();
        if (fullView instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) fullView;
            mCurrentState = full.mCurrentState;
            mHadPlay = full.mHadPlay;
            mHadPrepared = full.mHadPrepared;
            if (manager.listener() == full) {
                manager.setListener(this);
                addTextureView();
                if (mSurface != null) {
                    manager.setDisplay(mSurface);
                }
            }
            full.removeCallbacks(full.mProgressTask);
            full.removeCallbacks(full.mDismissTask);
            content.removeView(full);
        }
        manager.setLastListener(null);
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        mHidStatusBar = mHidActionBar = false;
        mIfCurrentIsFullscreen = false;
        if (mCurrentState >= 0) {
            setStateAndUi(mCurrentState);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Follows a rotation of the activity: landscape enters fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean full = activity.findViewById(getFullId()) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !full) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && full) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    /** Shows a copy of this player of the given size at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getSmallId());
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(false, getSmallId());
        cloneParams(this, small);
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.END | Gravity.BOTTOM));
        handOver(small);
        return small;
    }
}
