/*
 * Writes long text to the debug log split into consecutive pieces, and skips the call when the tag
 * or content is empty.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    public static void logLong(String tag, String longContent) {
        if (tag == null || tag.length() == 0
                || longContent == null || longContent.length() == 0) {
            return;
        }
        // Log in chunks of at most 3072 characters
        if (longContent.length() <= 3072) {
            Log.d(tag, longContent);
        } else {
            // Example: 7000 characters are logged as 3072, then 3072, then the remaining 856.
            while (longContent.length() > 3072) {
                String logContent = longContent.substring(0, 3072);
                longContent = longContent.substring(3072);
                Log.d(tag, logContent);
            }
            Log.d(tag, longContent);
        }
    }
}
