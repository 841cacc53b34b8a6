/*
 * Plays one local video file picked from the local list. initPresenter reads the VideoInfo from
 * the outer_drama extra, closes the screen if it is absent or its file is missing, then requests
 * all-files access. Only a grant leads to startPlayback, which creates the orientation helper,
 * configures the player through initVideoPlayer and starts playback. orientationUtils stays null
 * until then, and the lifecycle and click handlers check it before use. onPrepared enables
 * orientation and sets isVideoStarted, which together with isPaused decides whether configuration
 * changes reach the player.
 */
package com.zenvezo.player.xiniu.ui.local.detail;

import permission.PermissionInterceptor;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.ui.widget.LocalDetailVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import model.VideoInfo;

import java.io.File;
import java.util.List;

@Route(path = "/ui/local/video/detail")
public class LocalVideoDetailActivity extends AppMVPActivity<LocalVideoDetailContract.Presenter<LocalVideoDetailContract.View2>> implements LocalVideoDetailContract.View2 {

    /**
     * Created only in startPlayback; null means playback never started, for example after a denied
     * permission.
     */
    public OrientationUtils orientationUtils;
    /**
     * Set in onPrepared. Configuration handling depends on it.
     */
    public boolean isVideoStarted; //是否开始播放视频
    /**
     * True between onPause and onResume; onConfigurationChanged ignores changes while it is set.
     */
    public boolean isPaused; //是否界面停止
    /**
     * Bound in initViews; onPause and onResume use it without a null check.
     */
    public LocalDetailVideoPlayer videoPlayer;

    public VideoInfo videoInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video_detail;
    }

    @Override
    public LocalVideoDetailContract.Presenter<LocalVideoDetailContract.View2> createPresenter() {
        return new LocalVideoDetailPresenter(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The key matches the extra that FragmentLocal.openDetail writes.
        videoInfo = (VideoInfo) getIntent().getSerializableExtra("outer_drama");

        // A list row whose file has since been removed fails the exists() check and closes the
        // screen with a toast.
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getPath()) || !new File(videoInfo.getPath()).exists()) {
            showToast("数据有误");
            finish();
            return;
        }

        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        startPlayback();
                    }

                    // A denial starts nothing, leaving orientationUtils null and the player idle.
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {

                    }
                });
    }

    public final void startPlayback() {
        // Created before initVideoPlayer because onPrepared throws while it is still null; it
        // starts disabled, and onPrepared enables it once the video is ready.
        this.orientationUtils = new OrientationUtils(this, this.getVideoPlayer());
        this.orientationUtils.setEnable(false);
        initVideoPlayer();

        this.getVideoPlayer().startPlayLogic();
    }

    @Override
    public void initViews() {
        super.initViews();
        videoPlayer = (LocalDetailVideoPlayer) findView(R.id.video_player);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        // The player's own back and fullscreen buttons report to this activity's onClick, which
        // matches them by the R.id.back and R.id.fullscreen ids.
        videoPlayer.getFullscreenButton().setOnClickListener(this);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setOnClickListener(this);
        // The pre and next buttons are found inside the player view; with a single video they only
        // show a toast.
        View leftPre = findViewIn(videoPlayer, R.id.pre);
        leftPre.setOnClickListener(this);
        View rightNext = findViewIn(videoPlayer, R.id.next);
        rightNext.setOnClickListener(this);
    }


    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    public final void toggleFullscreen() {
        // Before playback has started there is nothing to show full screen.
        if (this.orientationUtils == null) {
            return;
        }
        // getIsLand() != 1 means the screen is not yet landscape, so it is rotated first and the
        // player then enters window fullscreen.
        if (this.orientationUtils.getIsLand() != 1) {
            this.orientationUtils.resolveByClick();
        }
        this.getVideoPlayer().startWindowFullscreen(this, true, true);
    }

    /**
     * Combined with isFullscreenDisabled in onPrepared: true and not false turns rotation on.
     */
    public boolean isOrientationEnabled() {
        return true;
    }

    public boolean isFullscreenDisabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.fullscreen) {
            toggleFullscreen();
        } else if (id == R.id.pre) {
            showToast("没有上一部了~");
        } else if (id == R.id.next) {
            showToast("没有下一部了~");
        }
    }

    @Override
    public void onBackPressed() {
        // The screen returns to portrait first; if backFromWindowFull then leaves full-window
        // mode, the back press is consumed and the activity stays open.
        if (this.orientationUtils != null) {
            this.orientationUtils.backToProtVideo();
        }

        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if playback was started.
        if (this.orientationUtils != null) {
            this.getVideoPlayer().getCurrentPlayer().release();
            this.orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume go to the current player, which in fullscreen may be a different view
        // from videoPlayer itself.
        this.getVideoPlayer().getCurrentPlayer().onVideoPause();
        if (this.orientationUtils != null) {
            this.orientationUtils.setIsPause(true);
        }
        this.isPaused = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        this.getVideoPlayer().getCurrentPlayer().onVideoResume(false);
        if (this.orientationUtils != null) {
            this.orientationUtils.setIsPause(false);
        }
        this.isPaused = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Before onPrepared, or while paused, rotation is not passed on; once past this check
        // orientationUtils is non-null, since onPrepared would otherwise have thrown.
        if (!this.isVideoStarted || this.isPaused) {
            return;
        }

        this.getVideoPlayer().onConfigurationChanged(this, newConfig, this.orientationUtils, true, true);
    }

    public final LocalDetailVideoPlayer getVideoPlayer() {
        return this.videoPlayer;
    }

    public final void initVideoPlayer() {

        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        // setNeedLockFull shows the lock control in fullscreen, and the lock listener below
        // switches rotation off while the lock is on.
        gsyVideoOptionBuilder
                .setUrl("file://" + videoInfo.getPath())
                .setVideoTitle(videoInfo.getDisplayName())
                .setShowFullAnimation(false)
                .setIsTouchWiget(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setNeedLockFull(true)
                .setShrinkImageRes(R.mipmap.icon_change_fullscreen)
                .setEnlargeImageRes(R.mipmap.icon_change_fullscreen)
                .setBottomShowProgressBarDrawable(AppCompatResources.getDrawable(this, R.drawable.cus_video_seek_progress), AppCompatResources.getDrawable(this, R.drawable.cus_video_seek_thumb))
                .setShowDragProgressTextOnSeekBar(true)
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onLockClick(View view, boolean lock) {
                        // Locking disables orientation so the screen cannot rotate while locked,
                        // and unlocking enables it again.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setVideoAllCallBack(new VideoAllCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        if (orientationUtils == null) {
                            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
                        }
                        // With the default overrides this is true and not false, so orientation is
                        // enabled once the video is prepared.
                        orientationUtils.setEnable(isOrientationEnabled() && !isFullscreenDisabled());
                        isVideoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen also returns the screen to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .build(this.getVideoPlayer());

    }


}
