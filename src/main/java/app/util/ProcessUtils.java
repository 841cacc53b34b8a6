/*
 * Finds the current process name from /proc/<pid>/cmdline and caches it in a static field.
 * getProcessName checks the cache first and reads the file only when the cache is empty; its
 * context argument is not used.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {

    public static String cachedProcessName;

    public static String readProcessName() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                            "iso-8859-1"
                    )
            );
            int c;
            StringBuilder processName = new StringBuilder();
            // Stops at the first NUL byte or at end of stream, so any arguments after the name are
            // dropped; ISO-8859-1 maps each byte to one char.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            // ignore
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (Exception e) {
                //ignore
            }
        }
        return null;
    }

    public static String getProcessName(Context context) {
        String processName = cachedProcessName;
        if (!TextUtils.isEmpty(processName)) {
            return processName;

        }
        processName = readProcessName();
        // A null or empty result is cached too, but the isEmpty check makes the next call read the
        // file again.
        cachedProcessName = processName;
        return processName;
    }
}
