/*
 * Keeps three static debug switches that must be set before init, after which init hands the
 * application to the single instance, whose start installs each switched-on aid once: a StrictMode
 * thread policy that logs, a lifecycle callback that outlines the view tree on every resume, and a
 * default uncaught-exception handler. The instance stores the application, the callback and the
 * former handler, so shutdown can reverse the same aids by reading the same switches.
 */
package toolkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.common.lib.utils.ActivityUtils;

/**
 * Debug aids, switched on before init: StrictMode logging of slow main-thread work (disk and
 * network access, the usual causes of ANRs), outlines around every view, and a dialog that shows
 * the stack trace of an exception thrown on a background thread instead of closing the app.
 */
public class ToolkitCore {
    private static final String TAG = "ToolkitCore";
    private static final ToolkitCore INSTANCE = new ToolkitCore();

    /**
     * Static and read only inside start, so switching one on after init changes nothing until init
     * runs again.
     */
    private static boolean layoutBounds;
    private static boolean anrDebug;
    private static boolean errorDialog;

    private Application application;
    private Application.ActivityLifecycleCallbacks boundsCallbacks;
    /**
     * The handler installed before start; main-thread crashes are passed to it, and shutdown puts
     * it back.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    public static ToolkitCore getInstance() {
        return INSTANCE;
    }

    public static void enableLayoutBoundsDebug() {
        layoutBounds = true;
    }

    public static void enableAnrDebug() {
        anrDebug = true;
    }

    public static void enableErrorDialogDebug() {
        errorDialog = true;
    }

    public static void init(Application application) {
        INSTANCE.start(application);
    }

    private void start(Application app) {
        application = app;
        if (anrDebug) {
            // setThreadPolicy applies to the thread that calls init; with penaltyLog, violations
            // are only written to the log and that thread keeps running.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        }
        if (layoutBounds) {
            boundsCallbacks = new Application.ActivityLifecycleCallbacks() {
                // Outlining on every resume also reaches views added since the last visit; views
                // framed before are skipped because they now have a foreground.
                @Override public void onActivityResumed(Activity activity) { outline(activity.getWindow().getDecorView()); }
                @Override public void onActivityCreated(Activity activity, Bundle state) {}
                @Override public void onActivityStarted(Activity activity) {}
                @Override public void onActivityPaused(Activity activity) {}
                @Override public void onActivityStopped(Activity activity) {}
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                @Override public void onActivityDestroyed(Activity activity) {}
            };
            // Kept in a field so shutdown can unregister this same object.
            app.registerActivityLifecycleCallbacks(boundsCallbacks);
        }
        if (errorDialog) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                // Main-thread crashes keep the former behaviour; only other threads get the
                // dialog. With no former handler, a main-thread crash also takes the dialog path.
                if (thread == Looper.getMainLooper().getThread() && previousHandler != null) {
                    previousHandler.uncaughtException(thread, e);
                    return;
                }
                Log.e(TAG, "Uncaught in " + thread.getName(), e);
                // A dialog must be built on the main thread, so it is posted there; the handler
                // returns without passing the exception on to anyone.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Activity activity = ActivityUtils.getInstance().getTopActivity();
                    // A finishing activity cannot show a dialog, and with no top activity the
                    // trace stays only in the log written above.
                    if (activity != null && !activity.isFinishing()) {
                        new AlertDialog.Builder(activity).setTitle(e.toString())
                                .setMessage(Log.getStackTraceString(e))
                                .setPositiveButton(android.R.string.ok, null).show();
                    }
                });
            });
        }
    }

    /**
     * Draws a thin red frame over each view that has no foreground of its own.
     */
    private static void outline(View view) {
        // A view that already has a foreground, including a frame from an earlier resume, is left
        // as it is.
        if (view.getForeground() == null) {
            GradientDrawable frame = new GradientDrawable();
            // The stroke width is 1 pixel.
            frame.setStroke(1, Color.RED);
            view.setForeground(frame);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion walks the whole tree depth-first, so nested groups are framed as well.
            for (int i = 0; i < group.getChildCount(); i++) outline(group.getChildAt(i));
        }
    }

    /**
     * Undoes what init switched on.
     */
    public void shutdown() {
        if (boundsCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(boundsCallbacks);
            boundsCallbacks = null;
        }
        // Puts back the handler saved in start, which may be null.
        if (errorDialog) Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        // LAX turns every check off; a policy that existed before start is not restored.
        if (anrDebug) StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }
}
