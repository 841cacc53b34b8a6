package com.zenvezo.player.xiniu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginMsg;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.splash.DialogPrivacy;
import com.zenvezo.player.xiniu.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import analytics.AppConfig;
import api.AuthApi;
import app.user.UserSession;
import login.LoginHelper;
import server.BackendServer;

/**
 * The host's part of a run: the backend replacement server on 127.0.0.1 (or the one that the system
 * property app.baseUrl names), waiting for the app's background work, and screenshots.
 */
public final class TestHost {

    private static BackendServer server;

    private TestHost() {
    }

    /** Points the app at the backend; call before the application starts (e.g. in @BeforeClass). */
    public static synchronized String startServer() {
        String url = System.getProperty("app.baseUrl");
        if (url == null) {
            server = BackendServer.start(0);
            url = server.baseUrl();
            System.setProperty("app.baseUrl", url);
        }
        return url;
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the value is non-null and not
     * false, for at most ten seconds.
     */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
        return null;
    }

    /** Static app state outlives Robolectric's per-test application: call in @Before to start as a new process does. */
    public static void newProcess() {
        LoginHelper.instance = null;
        UserSession.setRefreshing(false);
    }

    /** First start: agree to the privacy terms on the splash (which starts the SDKs), then the main screen it opens. */
    public static MainActivity consentAndOpenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPrivacy);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The last SMS code that the server sent to the phone (its outbox stands in for the phone). */
    public static String smsCode(String phone) throws IOException {
        try (InputStream in = new URL(AppConfig.baseUrl + "sms/outbox?phone=" + phone).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("body").getAsString();
        }
    }

    /** A phone number that no earlier login of this run used. */
    public static String newPhone() {
        return "139" + (10_000_000 + Math.floorMod(System.nanoTime(), 90_000_000L));
    }

    /** Logs a new user in by SMS through the app's LoginHelper and waits for the session; returns the phone. */
    public static String logInNewUser() throws IOException {
        String phone = newPhone();
        String seqNo = AuthApi.INSTANCE.sendMsgCode(new LoginMsg(AppConfig.bundleName, phone)).blockingFirst().getBody();
        LoginInfo info = new LoginInfo();
        info.setLoginType(LoginInfo.LOGIN_TYPE_SMS);
        info.setMsgType(LoginInfo.MSG_TYPE_CODE);
        info.setPhone(phone);
        info.setSeqNo(seqNo);
        info.setCode(smsCode(phone));
        LoginHelper.getInstance().submitLogin(info);
        waitFor(UserSession::isLoggedIn);
        return phone;
    }

    /** Draws the view at phone size and saves it as target/screenshots/NAME.png. */
    public static void screenshot(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
