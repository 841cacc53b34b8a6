package com.zenvezo.player.xiniu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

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
