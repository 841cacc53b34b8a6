/*
 * Keeps one int, the version code the user ignored, in a private preferences file. init must run
 * before either accessor, because both use the static sp that it sets.
 */
package com.common.lib.ui.update.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers the version the user chose to ignore. */
public class UpdateSP {
    private static final String KEY_IGNORED_VERSION = "ignored_version";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("update_sp", Context.MODE_PRIVATE);
    }

    public static int getIgnoredVersion() {
        // This is 0 until a version has been stored.
        return sp.getInt(KEY_IGNORED_VERSION, 0);
    }

    public static void setIgnoredVersion(int versionCode) {
        sp.edit().putInt(KEY_IGNORED_VERSION, versionCode).apply();
    }
}
