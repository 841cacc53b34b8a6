// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: start-up and the widget factory.
// start() answers through its callback on the main looper: started once init() has run.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DPSdk {
    private static final IDPWidgetFactory factory = new IDPWidgetFactory();
    private static volatile boolean initialized;
    private static volatile boolean started;

    public static void init(Application application, String appId, DPSdkConfig config) {
        initialized = true;
    }

    public static void start(Function2<Boolean, String, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = initialized;
            callback.invoke(started, started ? "started" : "not initialized");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }
}
