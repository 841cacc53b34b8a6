package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.base.net.Response;
import com.common.lib.utils.ActivityUtils;
import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginMsg;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.splash.DialogPrivacy;
import com.zenvezo.player.xiniu.ui.splash.SplashActivity;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

import analytics.AppConfig;
import api.AuthApi;
import app.user.UserSession;
import app.video.dao.VideoDatabase;
import io.reactivex.Observable;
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
        return waitFor(10, value);
    }

    /** waitFor for at most the given seconds (e.g. past the app's own network timeout). */
    public static <T> T waitFor(long seconds, Supplier<T> value) {
        long end = System.currentTimeMillis() + seconds * 1000;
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

    /**
     * A new install in a new process, for @Before: static app state outlives Robolectric's per-test
     * application, so no activities of earlier tests stay on the app's stack (its routes start from the top
     * one) and their database is dropped. The host's part: all-files access not granted (Robolectric's
     * default allows it), and the media player knows every clip the app plays (a minute long).
     */
    public static void newProcess() {
        LoginHelper.instance = null;
        UserSession.setRefreshing(false);
        for (Activity a; (a = ActivityUtils.getInstance().getTopActivity()) != null; ) {
            ActivityUtils.getInstance().removeActivity(a);
        }
        try {
            Field database = VideoDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The screen of that class that the app started last, created and shown as the host starts it. */
    public static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        Intent intent = waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The body of a request through the app's services, which the server must answer with success. */
    public static <T> T ok(Observable<Response<T>> request) {
        Response<T> r = request.blockingFirst();
        assertEquals(r.getErrMsg(), Response.SUCCESS, r.getErrCode());
        return r.getBody();
    }

    /** Room refuses the main thread: the app's DAOs are called from another one, as the app does. */
    public static <T> T offMain(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen's welfare tab, once it shows. */
    public static FragmentWelfare openWelfare(MainActivity main) {
        main.findViewById(R.id.tab_welfare).performClick();
        return waitFor(() -> main.welfareFragment != null && main.welfareFragment.coinsText != null
                ? main.welfareFragment : null);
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
