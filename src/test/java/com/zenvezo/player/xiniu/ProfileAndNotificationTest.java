/*
 * Robolectric tests that run against the backend TestHost starts once per class, each test
 * beginning in a new process. The first logs in a new user, puts the "my" tab fragment from its
 * route into a bare FragmentActivity, and opens the edit screen from it. It checks that an empty
 * nickname is neither sent nor toasted, and that a new one is saved on the server, shown on the
 * tab and filled in when the screen opens again. The second creates two notification channels and
 * sends the delete action, expecting only the custom channel to go.
 */
package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zenvezo.player.xiniu.ui.edit.EditInfoActivity;
import com.zenvezo.player.xiniu.ui.my.FragmentMy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.UserApi;
import router.Router;

/**
 * Editing the profile from the "my" tab that its route opens (/tab/my), and the notification's delete
 * broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    /** Taps 编辑资料 on the "my" tab and starts the screen that it opens. */
    private EditInfoActivity openEditInfo(FragmentMy my) {
        // Each call opens a new screen, so the last assertion of the nickname test reads a
        // nickname the screen loaded itself, not the text just typed into the previous one.
        my.requireView().findViewById(R.id.view_edit_info).performClick();
        return TestHost.started(EditInfoActivity.class).get();
    }

    private static String serverNickname() {
        // blockingFirst holds the test thread until the first response arrives, so each call reads
        // the server's current nickname.
        return UserApi.service.getUserInfo().blockingFirst().getBody().getNickname();
    }

    @Test
    public void newNicknameIsSavedOnTheServerAndShownAndAnEmptyOneSendsNothing() throws Exception {
        TestHost.logInNewUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentMy my = (FragmentMy) Router.build("/tab/my").navigation();
        // commitNow attaches the fragment at once, so requireView in openEditInfo and nicknameView
        // work right after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        // Kept to check that the screen shows the server's nickname and that the saved one
        // replaces it.
        String before = serverNickname();

        EditInfoActivity edit = openEditInfo(my);
        EditText input = edit.nicknameItem.binding.rightEditText;
        assertEquals(before, input.getText().toString());
        input.setText("");
        edit.findViewById(R.id.tv_save).performClick();
        // Running every pending main-thread task first means any late reaction to the empty save
        // would already show in the next two assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        input.setText("追剧达人");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving goes through the server, so the test waits until the screen closes itself before
        // reading the toast and the server.
        TestHost.waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("追剧达人", serverNickname());
        assertNotEquals(before, serverNickname());
        assertEquals("追剧达人", my.nicknameView.getText().toString());
        assertEquals("追剧达人", openEditInfo(my).nicknameItem.getRightText());
    }

    @Test
    public void deleteBroadcastDeletesTheCustomChannelAndLeavesOthers() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two channels are created so that the test can tell a removal of only the custom channel
        // from a removal of every channel.
        manager.createNotificationChannel(new NotificationChannel("custom_notification_channel_id", "剧集更新",
                NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("other", "其他", NotificationManager.IMPORTANCE_DEFAULT));

        // As the custom notification's delete intent sends it.
        app.sendBroadcast(new Intent("com.zenvezo.player.xiniu.ACTION_NOTIFICATION_DELETE").setPackage(app.getPackageName()));
        // The broadcast reaches its receiver only when the main looper runs, which is why the
        // checks follow this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.getNotificationChannel("custom_notification_channel_id"));
        assertNotNull(manager.getNotificationChannel("other"));
    }
}
