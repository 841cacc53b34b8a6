package com.common.lib.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own.
 */
public class AppContextHolder {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static void clear() {
        application = null;
    }

    public static Context get() {
        return application;
    }
}
