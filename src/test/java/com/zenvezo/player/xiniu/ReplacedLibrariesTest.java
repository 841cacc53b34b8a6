/*
 * Robolectric tests of playback, web pages and permission requests through the libraries named in
 * the class comment, each started from a route and driven on the shadow main looper. Screens are
 * opened by letting the router record its start intent, then building that activity with it.
 * Playback timing follows a media info provider set on ShadowMediaPlayer together with the
 * looper's clock, and permission prompts are answered by granting or denying on the shadow
 * application and then delivering a result. Uploads and logins go to the backend that TestHost
 * starts.
 */
package com.zenvezo.player.xiniu;

import static com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_AUTO_COMPLETE;
import static com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING;
import static com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PREPAREING;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.web.WebActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.ui.edit.EditInfoActivity;
import com.zenvezo.player.xiniu.ui.local.detail.LocalVideoDetailActivity;
import com.zenvezo.player.xiniu.ui.widget.LocalDetailVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import app.user.UserSession;
import login.LoginHelper;
import model.VideoInfo;
import router.Router;

/**
 * The app's jobs that run through the replaced libraries: local playback (player views over
 * MediaPlayer), web pages (AgentWeb), and permission requests (XXPermissions) with the image picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplacedLibrariesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    /** A new process, and none of this class's activities left on the app's stack for the next tests. */
    @Before
    @After
    public void newProcess() {
        TestHost.newProcess();
    }

    /** Starts the screen of a route as the host starts the app's activity. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> open(Router.Postcard route) throws Exception {
        // navigation only records the start on the shadow application; the next line takes that
        // intent back so that the screen is built with its extras.
        route.navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class is found from the intent's component name, and setup runs the screen through
        // create, start and resume before it is returned.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static void idle(long millis) {
        // idleFor advances the main looper's clock by the given time and runs every task that
        // falls due, which is the clock the media player's preparation delay and clip length count
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // ---- local video playback

    /**
     * A clip in the app's files, known to the host's media player: 3 s long, prepared after 2 s
     * (starting the screen already moves the clock on a little).
     */
    private VideoInfo clip() throws Exception {
        File file = new File(app.getFilesDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Every data source gets the same info: 3000 ms long, ready 2000 ms after prepare is
        // called.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 2000));
        // The length passed is file.length(), the 8 bytes just written.
        return new VideoInfo(file.getPath(), "clip.mp4", 3000, 1280, 720, "video/mp4", file.length(), 0, 0, "720x1280");
    }

    private static int state(GSYVideoView player) throws Exception {
        // mCurrentState is private in GSYVideoView, so reflection is the only way the test reads
        // the player's state.
        Field state = GSYVideoView.class.getDeclaredField("mCurrentState");
        state.setAccessible(true);
        return state.getInt(player);
    }

    @Test
    public void localVideoPlaysFromPreparingToComplete() throws Exception {
        // Granted before the screen opens, so playback starts directly instead of going through
        // the settings page checked in the next test.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ActivityController<LocalVideoDetailActivity> controller =
                open(Router.build("/ui/local/video/detail").withSerializable("outer_drama", clip()));
        LocalVideoDetailActivity screen = controller.get();
        LocalDetailVideoPlayer player = screen.getVideoPlayer();
        // Setup has not yet moved the clock past the 2000 ms delay, so the player is still
        // preparing.
        assertEquals(CURRENT_STATE_PREPAREING, state(player));
        assertFalse(screen.isVideoStarted);
        assertEquals("clip.mp4", player.getTitleTextView().getText().toString());

        idle(2000);
        assertEquals(CURRENT_STATE_PLAYING, state(player));
        assertTrue(screen.isVideoStarted);
        assertTrue(GSYVideoManager.instance().isPlaying());

        // 3000 ms more covers the whole 3 s clip, so playback has reached its end.
        idle(3000);
        assertEquals(CURRENT_STATE_AUTO_COMPLETE, state(player));
        assertFalse(GSYVideoManager.instance().isPlaying());

        controller.pause().stop().destroy();
        // Destroying the screen leaves the shared manager with no listener.
        assertNull(GSYVideoManager.instance().listener());
    }

    @Test
    public void playbackWaitsForAllFilesAccessFromItsSettingsPage() throws Exception {
        VideoInfo clip = clip();
        // The first pass leaves access off, the second grants it; each pass opens a new screen for
        // the same clip.
        for (boolean grant : new boolean[]{false, true}) {
            LocalVideoDetailActivity screen =
                    this.<LocalVideoDetailActivity>open(Router.build("/ui/local/video/detail")
                            .withSerializable("outer_drama", clip)).get();
            Intent settings = TestHost.waitFor(() -> shadowOf(screen).getNextStartedActivity());
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
            if (grant) {
                shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
            // Both passes return RESULT_CANCELED, so only the permission state now held decides
            // whether playback goes on.
            shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
            idle(0);
            assertFalse(screen.isFinishing());
            // Only once access has been granted does the player become the manager's current
            // listener and start preparing.
            assertEquals(grant, screen.getVideoPlayer().isCurrentMediaListener());
            if (grant) {
                assertEquals(CURRENT_STATE_PREPAREING, state(screen.getVideoPlayer()));
            }
        }
    }

    // ---- web pages

    @Test
    public void webPageLoadsItsUrlUnderTheGivenTitle() throws Exception {
        String url = TestHost.startServer() + "web/user_agreement.html";
        WebActivity page = this.<WebActivity>open(Router.build("/web/activity")
                .withString("url", url).withString("title", "用户协议")).get();
        WebView web = page.agentWeb.getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        TextView title = page.findViewById(R.id.tv_center_title);
        assertEquals("用户协议", title.getText().toString());
        // The page's own title does not replace the one given.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "User agreement");
        assertEquals("用户协议", title.getText().toString());
    }

    @Test
    public void webPageWithoutUrlCloses() throws Exception {
        // With no url extra the screen closes during setup and never builds agentWeb.
        WebActivity page = this.<WebActivity>open(Router.build("/web/activity")).get();
        assertTrue(page.isFinishing());
        assertNull(page.agentWeb);
    }

    // ---- permission request and image picker: a new avatar from the gallery

    /** Taps the avatar, then "手机相册", and answers the platform's permission dialog that opens. */
    private void chooseGallery(EditInfoActivity edit, boolean grant) {
        edit.findViewById(R.id.rl_avatar).performClick();
        RecyclerView items = edit.avatarDialog.listView;
        // The dialog's list gets no layout pass of its own here; measuring it at 1080 wide and at
        // most 1920 high, then laying it out, creates the view holders that are clicked next.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        // Position 1 is the gallery entry.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The permission request shows up as a started activity carrying the platform's request
        // action.
        Intent dialog = TestHost.waitFor(() -> shadowOf(edit).getNextStartedActivity());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked);
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        } else {
            shadowOf(app).denyPermissions(asked);
        }
        // The result carries the names and per-permission results the way the platform dialog
        // sends them, so the library reads the same answer that was just set on the application.
        shadowOf(edit).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        idle(0);
    }

    @Test
    public void avatarFromTheGalleryIsPickedUploadedAndSavedOnlyWithPermission() throws Exception {
        LoginInfo login = new LoginInfo();
        login.setLoginType(LoginInfo.LOGIN_TYPE_WECHAT);
        // A WeChat-type login with a fixed code gives the edit screen a logged-in user to upload
        // for.
        login.setWechatCode("avatar-user");
        LoginHelper.getInstance().submitLogin(login);
        TestHost.waitFor(UserSession::isLoggedIn);
        EditInfoActivity edit = this.<EditInfoActivity>open(Router.build("/ui/editinfo")).get();

        chooseGallery(edit, false);
        // After a denial no picker is started.
        assertNull(shadowOf(edit).getNextStartedActivity());

        chooseGallery(edit, true);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these bytes for the chosen URI, and nothing else backs it.
        shadowOf(app.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(image));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        // The upload goes to the backend; the test waits until the screen has the URL it received
        // back.
        String url = TestHost.waitFor(() -> edit.uploadedAvatarUrl);
        try (InputStream in = new URL(url).openStream()) {
            // Downloading from that URL gives back exactly the bytes that were picked, so the
            // image went up unchanged.
            assertArrayEquals(image, in.readAllBytes());
        }

        edit.findViewById(R.id.tv_save).performClick();
        TestHost.waitFor(edit::isFinishing);
        // Only saving stores the uploaded URL as the session's avatar.
        assertEquals(url, UserSession.getAvatar());
    }
}
