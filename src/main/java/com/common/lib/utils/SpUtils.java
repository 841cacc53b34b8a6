/*
 * Wraps one app-wide preferences file named after the package. init must run before any other
 * call, because every method uses the static sp that it sets. put picks a typed setter from the
 * runtime class of the value and otherwise writes JSON through MapUtils' Gson. getObject and
 * getList read that JSON back with the same Gson instance.
 */
package com.common.lib.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value storage over SharedPreferences. Booleans, ints, longs and strings are stored as
 * themselves; any other value is stored as its JSON text.
 */
public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences(application.getPackageName() + "_sp", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, MapUtils.toJson(value));
        }
        // apply writes to disk in the background, but the getters see the new value at once.
        editor.apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        return json == null ? null : MapUtils.GSON.fromJson(json, cls);
    }

    /**
     * Empty when nothing is stored under the key.
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        // The TypeToken builds List<cls> at runtime so Gson produces elements of cls rather than
        // generic maps.
        return json == null ? new ArrayList<>() : MapUtils.GSON.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
