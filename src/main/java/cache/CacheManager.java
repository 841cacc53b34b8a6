/*
 * Measures and empties the app's internal and external cache directories through one shared
 * instance. getCacheSize walks both trees and adds up file lengths; clearCache deletes their
 * contents depth-first.
 */
package cache;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public final class CacheManager {

    private static CacheManager instance;

    private final Context context;

    private CacheManager(Context context) {
        // Keeps the application context so the shared instance holds no reference to an activity
        // passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /**
     * Total size for display, e.g. "12.34 MB".
     */
    public String getCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf counts
        // a null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes everything inside the cache directories; the directories stay.
     */
    public void clearCache() {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so that directory counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // For a plain file listFiles returns null, so the recursion stops there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a directory that is not empty.
            deleteChildren(child);
            child.delete();
        }
    }
}
