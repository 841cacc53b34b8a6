/*
 * Robolectric tests that drive the account screens against the test server that TestHost starts
 * once per class, with TestHost.newProcess run before each test. Each test opens a screen through
 * the main tabs or Router.navigate, taps its views, answers CustomDialog prompts by button, and
 * checks started intents, view texts, preferences and the server's own answers. The log-off test
 * swaps RxJava's computation scheduler for a TestScheduler so its countdown moves only when tick
 * advances it, and restores the default in finally.
 */
package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.web.WebActivity;
import com.app.base.ui.widget.ItemView;
import com.common.lib.utils.SpUtils;
import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginMsg;
import com.zenvezo.player.xiniu.ui.logoff.LogoffActivity;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.security.AccountSecurityActivity;
import com.zenvezo.player.xiniu.ui.setting.SettingActivity;
import com.zenvezo.player.xiniu.ui.us.AboutUsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import analytics.AppConfig;
import api.AuthApi;
import app.user.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import router.Router;

/**
 * The account side of the app: the My tab and the screens it leads to (about us, settings), and
 * account security with log out and log off, which the app opens by route.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    @BeforeClass
    public static void backend() {
        // The server is shared by every test of the class.
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        // Runs before every test, so each one starts from what TestHost.newProcess sets up.
        TestHost.newProcess();
    }

    private static void assertOpensWebPage(Intent intent, String url, String title) {
        // Checks the started component, then the url and title extras that WebActivity is opened
        // with.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    private static Intent nextStarted() {
        // Takes the oldest activity start the application has recorded, so each call sees the next
        // one; Robolectric returns null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The server's answer code for a request that carries this token. */
    private static int errCodeWithToken(String token) throws Exception {
        // A raw connection sends only the token given, in the Authentication header, without going
        // through the app's session.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.baseUrl + "playlet/detail").openConnection();
        c.setRequestProperty("Authentication", token);
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8 JSON and returns its errCode field; an HTTP error
            // status would make getInputStream throw instead.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("errCode").getAsInt();
        }
    }

    /** Moves the countdown's clock on and runs what it posts to the main thread. */
    private static void tick(TestScheduler clock, long seconds) {
        // Advancing the TestScheduler fires the countdown's timed emissions up to the new time;
        // idling the main looper then runs the UI updates they posted, so texts can be checked
        // right after.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myTabRowsOpenTheAgreementPagesAboutUsAndSettings() {
        MainActivity main = TestHost.consentAndOpenMain();
        main.findViewById(R.id.tab_my).performClick();
        // myFragment can still be null, or have no view, right after the tab click, so both are
        // polled for.
        View my = TestHost.waitFor(() -> main.myFragment != null ? main.myFragment.getView() : null);

        my.findViewById(R.id.view_yszc).performClick();
        // Each row click starts one activity, so the nextStarted call after it returns that row's
        // intent.
        assertOpensWebPage(nextStarted(), "https://cdn.example/agreement/app/privacy.html", "隐私政策");
        my.findViewById(R.id.view_yhxy).performClick();
        assertOpensWebPage(nextStarted(), "https://cdn.example/agreement/app/services.html", "用户协议");
        my.findViewById(R.id.view_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
        my.findViewById(R.id.view_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheRemovesTheCacheFilesAndShowsZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One file in the internal cache and one in the external cache, so clearing has to reach
        // both folders.
        File image = new File(app.getCacheDir(), "image_cache/cover.0");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[2048]);
        File clip = new File(app.getExternalCacheDir(), "clip.tmp");
        Files.write(clip.toPath(), new byte[1024]);

        Router.navigate("/ui/setting");
        SettingActivity settings = TestHost.started(SettingActivity.class).get();
        // With 3 KB of files in place, the row shows a size other than 0 B before clearing.
        assertNotEquals("0 B", settings.clearCacheItem.getRightText());
        settings.clearCacheItem.performClick();
        // The confirmation is the latest dialog shown; its positive button confirms clearing.
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存", confirm.bodyText.getText().toString());
        confirm.positiveButton.performClick();

        // Clearing can finish after the click returns, so the test waits for the row to read 0 B
        // before checking the toast and the files.
        TestHost.waitFor(() -> "0 B".equals(settings.clearCacheItem.getRightText()));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertFalse(image.exists());
        assertFalse(clip.exists());
    }

    @Test
    public void accountSecurityShowsTheMaskedPhoneAndLogOutEndsTheSession() throws Exception {
        // logInNewUser returns the phone number it signed up with, and the session's token is then
        // read from preferences.
        String phone = TestHost.logInNewUser();
        String token = SpUtils.getString("token", null);

        Router.navigate("/ui/account/security");
        AccountSecurityActivity security = TestHost.started(AccountSecurityActivity.class).get();
        // The mask keeps the first three characters and those from index 7 on, e.g. 12345678901
        // gives 123****8901.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), security.phoneItem.getRightText());
        security.findViewById(R.id.tv_logout).performClick();
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", confirm.bodyText.getText().toString());
        // In this dialog logging out is confirmed with the negative button, not the positive one.
        confirm.negativeButton.performClick();

        // The screen finishes once logging out is done; the session and the stored token are
        // checked only after that.
        TestHost.waitFor(security::isFinishing);
        assertFalse(UserSession.isLoggedIn());
        assertNull(SpUtils.getString("token", null));
        // The server no longer takes the session's token.
        assertEquals(1001, errCodeWithToken(token));
    }

    @Test
    public void logOffWaitsOutItsCountdownNeedsTheCheckboxThenDeletesTheAccount() throws Exception {
        String phone = TestHost.logInNewUser();
        Router.navigate("/ui/account/security");
        AccountSecurityActivity security = TestHost.started(AccountSecurityActivity.class).get();

        // The countdown's clock, moved on by the test instead of waiting out its 30 seconds.
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns the test clock; it is set before the
        // log-off screen opens, so the countdown that screen starts runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            security.logoffItem.performClick();
            LogoffActivity logoff = TestHost.started(LogoffActivity.class).get();
            // The notice list is filled after a load, so the test waits for its adapter before
            // counting the three notices.
            TestHost.waitFor(() -> logoff.noticeList.getAdapter() != null);
            assertEquals("注销账号前请确认", logoff.titleView.getText().toString());
            assertEquals(3, logoff.noticeList.getAdapter().getItemCount());

            // Ticking the agreement does not cut the wait short.
            logoff.agreementCheckBox.performClick();
            // After 28 seconds the label still shows one second left and the button stays disabled
            // although the box is ticked; one more second ends the countdown.
            tick(clock, 28);
            assertEquals("确认注销（1秒）", logoff.logoffButton.getText().toString());
            assertFalse(logoff.logoffButton.isEnabled());
            tick(clock, 1);
            assertEquals("确认注销", logoff.logoffButton.getText().toString());
            assertTrue(logoff.logoffButton.isEnabled());
            // After the wait the button follows the agreement.
            logoff.agreementCheckBox.performClick();
            // Unticking disables the button again; ticking again enables it for the final tap.
            assertFalse(logoff.logoffButton.isEnabled());
            logoff.agreementCheckBox.performClick();

            logoff.logoffButton.performClick();
            ((CustomDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick();
            // The negative button confirms log-off here too; the screen finishes once the account
            // is gone.
            TestHost.waitFor(logoff::isFinishing);
        } finally {
            // Restores RxJava's default computation scheduler even when an assertion fails, so
            // later tests do not run on the test clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // Logging off also finishes the security screen underneath.
        assertTrue(security.isFinishing());
        assertFalse(UserSession.isLoggedIn());

        // The server deleted the account: the phone signs up again as a new user, with the new-user reward.
        String seqNo = AuthApi.INSTANCE.sendMsgCode(new LoginMsg(AppConfig.bundleName, phone)).blockingFirst().getBody();
        // Signs in again straight through AuthApi with a fresh SMS code; getting the new-user
        // reward hint shows the old account no longer exists.
        LoginInfo again = new LoginInfo();
        again.setLoginType(LoginInfo.LOGIN_TYPE_SMS);
        again.setPhone(phone);
        again.setSeqNo(seqNo);
        again.setCode(TestHost.smsCode(phone));
        assertEquals("新人登录奖励3000金币已到账",
                AuthApi.INSTANCE.login(again).blockingFirst().getBody().getFirstLoginRewardHint());
    }

    @Test
    public void aboutUsShowsTheVersionAndTheServersAgreementsAndARowOpensItsPage() {
        Router.navigate("/ui/about/us");
        AboutUsActivity about = TestHost.started(AboutUsActivity.class).get();
        // The version row shows the build's versionName.
        assertEquals(AppConfig.versionName, ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        // The rows are the server's "tab" agreements, by name.
        TestHost.waitFor(() -> about.adapter.getItemCount() == 2);
        // A row's holder exists only once it is laid out, so each holder is polled for.
        RecyclerView.ViewHolder first = TestHost.waitFor(() -> about.recyclerView.findViewHolderForAdapterPosition(0));
        RecyclerView.ViewHolder row = TestHost.waitFor(() -> about.recyclerView.findViewHolderForAdapterPosition(1));
        assertEquals("用户协议", ((ItemView) first.itemView.findViewById(R.id.view_agreement)).binding.leftText.getText().toString());
        assertEquals("隐私政策", ((ItemView) row.itemView.findViewById(R.id.view_agreement)).binding.leftText.getText().toString());

        // Tapping the second row opens its agreement in WebActivity, which loads the server's page
        // and takes the row's name as its title.
        row.itemView.performClick();
        WebActivity page = TestHost.started(WebActivity.class).get();
        // Robolectric's WebView shadow records the last URL loaded, which is the server's page for
        // this agreement.
        assertEquals(AppConfig.baseUrl + "web/privacy_policy.html", shadowOf(page.agentWeb.getWebView()).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());
    }
}
