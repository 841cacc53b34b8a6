package ga;

import android.util.Log;

/**
 * Debug log of the photo picker.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
