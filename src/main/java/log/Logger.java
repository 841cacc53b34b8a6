/*
 * Static wrappers over android.util.Log: log maps to debug, info to info, w to warn and e to error
 * level, with no filtering by level.
 */
package log;

import android.util.Log;

/**
 * App-wide logging over android.util.Log. Calls without a tag use TAG.
 */
public class Logger {
    public static final String TAG = "Logger";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * getStackTraceString renders the whole stack and its causes as text, so the exception becomes
     * one error entry.
     */
    public static void logException(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, Log.getStackTraceString(e));
    }
}
