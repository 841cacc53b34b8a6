/*
 * Checks for an app update and drives the dialogs. start() builds a GET URL from the shared
 * UpdateConfig and runs it on a new thread. parse() keeps an answer only if it is newer than the
 * installed version and is not an ignored, non-forced one. A kept update goes to the configured
 * prompter on the UI thread. The prompter calls download(), which tells the download listener
 * directly or first goes through the mobile-network prompter.
 */
package com.common.lib.ui.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.UpdateEntity;
import com.common.lib.ui.update.util.UpdateSP;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the check URL of UpdateConfig (GET, params as query) whether a newer version exists and, if so,
 * hands it to the configured UpdatePrompter. The answer has the wrapper shape {"errCode":0,"body":{..}}
 * with body {versionCode, downloadUrl, force} or null when there is no update.
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    private final Activity activity;
    private final boolean debug;
    private final OkHttpClient client = new OkHttpClient();

    private UpdateManager(Builder builder) {
        activity = builder.activity;
        debug = builder.debug;
    }

    /** Starts the check off the main thread; the prompter is called on the main thread. */
    public void start() {
        CheckEntity check = UpdateConfig.getConfig().checkEntity;
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread
        // and before any thread starts.
        HttpUrl.Builder url = HttpUrl.get(check.url).newBuilder();
        // Each param becomes a query parameter through String.valueOf, in insertion order because
        // RequestParams is a LinkedHashMap: {"channel": 3} gives ?channel=3.
        for (Map.Entry<String, Object> param : check.params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(url.build()).build();
        // execute blocks, so it runs on a plain thread named after TAG; try-with-resources closes
        // the response.
        new Thread(() -> {
            try (Response response = client.newCall(request).execute()) {
                UpdateEntity update = parse(response.body().string());
                if (update != null) {
                    // Switches to the UI thread because the prompter shows dialogs.
                    activity.runOnUiThread(() -> prompt(update));
                }
            } catch (IOException | JSONException e) {
                // Network and JSON errors are only logged, and only when debug is set, so a failed
                // check shows the user nothing.
                log("check failed: " + e);
            }
        }, TAG).start();
    }

    /** Returns the update to offer, or null when there is none (or it was ignored and is not forced). */
    private UpdateEntity parse(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        JSONObject body = root.optJSONObject("body");
        // A missing errCode counts as -1, so only an explicit 0 with an object body goes on.
        if (root.optInt("errCode", -1) != 0 || body == null) {
            return null;
        }
        // versionCode is required (getInt throws JSONException if it is absent); a missing
        // downloadUrl gives "" and a missing force gives false.
        UpdateEntity update = new UpdateEntity(body.getInt("versionCode"), body.optString("downloadUrl"),
                body.optBoolean("force"));
        int installed = installedVersionCode();
        log("latest " + update.versionCode + ", installed " + installed);
        // Example with 12 installed: an offered 12 or lower is always dropped; an offered 13 that
        // matches the ignored version is dropped unless force is set.
        if (update.versionCode <= installed
                || (!update.force && update.versionCode == UpdateSP.getIgnoredVersion())) {
            return null;
        }
        return update;
    }

    private void prompt(UpdateEntity update) {
        // Skips the dialog if the activity is finishing by the time the check answers.
        if (!activity.isFinishing()) {
            UpdateConfig config = UpdateConfig.getConfig();
            config.updatePrompter.prompt(activity, update, config.displayUpdateEntity, this);
        }
    }

    /** Downloads the update, first asking through the mobile-network prompter when on mobile data. */
    public void download(UpdateEntity update) {
        UpdateConfig config = UpdateConfig.getConfig();
        // With no mobile prompter set, or when not on mobile data, the download starts at once.
        if (config.mobileNetworkPrompter == null || !isMobileNetwork()) {
            config.onDownloadListener.onDownload(activity, update);
            return;
        }
        // The click listener hears every answer, but the download starts only when the user
        // accepts.
        config.mobileNetworkPrompter.prompt(activity, config.displayMobileEntity, accepted -> {
            if (config.onMobileNetworkPromptClickListener != null) {
                config.onMobileNetworkPromptClickListener.onClick(accepted);
            }
            if (accepted) {
                config.onDownloadListener.onDownload(activity, update);
            }
        });
    }

    private boolean isMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) UpdateConfig.getConfig().context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as not mobile.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private int installedVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any offered version above 0 counts as
            // newer.
            return 0;
        }
    }

    private void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static class Builder {
        private final Activity activity;
        private boolean debug;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
