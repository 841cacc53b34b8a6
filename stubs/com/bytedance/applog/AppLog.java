// Stand-in for the ByteDance AppLog SDK, which cannot be had: events are dropped.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    public static void onEventV3(String event, JSONObject params) {
    }
}
