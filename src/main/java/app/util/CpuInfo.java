/*
 * Reads /proc/cpuinfo and returns the text after the colon on the first line that contains
 * "Hardware", or null if there is no such line or reading fails.
 */
package app.util;

import java.io.BufferedReader;
import java.io.FileReader;

public class CpuInfo {
    public static String getHardware() {
        String line;
        BufferedReader br = null;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            while ((line = br.readLine()) != null) {
                if (line.contains("Hardware")) {
                    String[] pairs = line.split(":");
                    // The result is not trimmed, and a matching line with no colon throws into the
                    // catch, which gives null.
                    return pairs[1];
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
