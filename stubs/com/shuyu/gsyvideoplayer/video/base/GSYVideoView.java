// Replacement for GSYVideoPlayer (not served): GSYVideoView, the playback half of a player view.
// It holds what to play, owns the play state (CURRENT_STATE_*), draws the video on a TextureView in
// its surface container and takes the shared GSYVideoManager player when it starts playing. The
// layout (getLayoutId) is inflated into this FrameLayout; missing views are built in code.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    /**
     * Pause, auto-complete and error are 4, 5 and 6 in this stub. The library numbers them 5, 6
     * and 7, so saved or compared state numbers differ between the two.
     */
    public static final int CURRENT_STATE_PAUSE = 4;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 5;
    public static final int CURRENT_STATE_ERROR = 6;

    /** -1 until a state is first set. */
    protected int mCurrentState = -1;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle = "";
    protected Map<String, String> mMapHeadData;
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    /** Playback has started at least once since the last prepare. */
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    /** Start as soon as prepared; otherwise stay paused until started. */
    protected boolean mStartAfterPrepared = true;
    protected boolean mIfCurrentIsFullscreen;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    private long mPausePosition;
    private boolean mPausedByLifecycle;
    private boolean mFrameShown;
    private int mStateBeforeBuffering = -1;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into this view, 0 for none. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = findChild("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** A child view by its id name in the app's resources (the ids the player layouts use). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        if (isCurrentMediaListener()) {
            if (url != null && url.equals(mOriginUrl)) {
                mTitle = title;
                return;
            }
            GSYVideoManager.releaseAllVideos();
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        manager.setListener(this);
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mHadPlay = false;
        mHadPrepared = false;
        mFrameShown = false;
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        manager.prepare(getContext(), mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        manager.setDisplay(mSurface);
    }

    public void startAfterPrepared() {
        mHadPlay = true;
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        setKeepScreenOn(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START);
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    public boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Stops and frees the player if this view owns it. */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    protected abstract void setSecondaryProgress(long secProgress);

    // ---- events of the shared player (GSYMediaPlayerListener)

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mStartAfterPrepared) {
            startAfterPrepared();
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        mHadPlay = false;
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING) {
            setSecondaryProgress(percent);
        }
    }

    @Override
    public void onError(int what, int extra) {
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            mStateBeforeBuffering = mCurrentState;
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mStateBeforeBuffering != -1) {
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mStateBeforeBuffering);
            }
            mStateBeforeBuffering = -1;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        fitVideo();
    }

    /** Pauses for the host's onPause; onVideoResume then resumes only what this paused. */
    @Override
    public void onVideoPause() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mPausePosition = GSYVideoManager.instance().getCurrentPosition();
            GSYVideoManager.instance().pause();
            mPausedByLifecycle = true;
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (isCurrentMediaListener() && mPausedByLifecycle && mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mPausePosition > 0) {
                GSYVideoManager.instance().seekTo(mPausePosition);
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        mPausedByLifecycle = false;
    }

    // ---- drawing surface

    protected void addTextureView() {
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            return;
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitVideo());
        mTextureViewContainer.addView(mTextureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Scales the picture inside the TextureView per GSYVideoType's show type. */
    protected void fitVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        int vw = manager.getVideoWidth(), vh = manager.getVideoHeight();
        if (mTextureView == null || !isCurrentMediaListener() || vw <= 0 || vh <= 0
                || mTextureView.getWidth() == 0 || mTextureView.getHeight() == 0) {
            return;
        }
        float w = mTextureView.getWidth(), h = mTextureView.getHeight();
        // This stub has only two behaviours: the default type fits the whole picture inside the
        // view, and every other show type fills the view and crops the picture. The library
        // handles 16:9, 4:3, full, match-full and custom show types each in its own way.
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_DEFAULT
                ? Math.min(w / vw, h / vh) : Math.max(w / vw, h / vh);
        Matrix matrix = new Matrix();
        matrix.setScale(vw * scale / w, vh * scale / h, w / 2, h / 2);
        mTextureView.setTransform(matrix);
    }

    public void onSurfaceAvailable(Surface surface) {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    /** Called when the first frame after a prepare has been drawn. */
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        fitVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (!mFrameShown && isCurrentMediaListener() && mHadPlay) {
            mFrameShown = true;
            onSurfaceUpdated(mSurface);
        }
    }
}
