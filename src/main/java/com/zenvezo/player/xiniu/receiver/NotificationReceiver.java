/*
 * Deletes the notification channel "custom_notification_channel_id" when it receives the
 * ACTION_NOTIFICATION_DELETE broadcast. Other actions and null intents do nothing.
 */
package com.zenvezo.player.xiniu.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.AppConfig;

//处理Notification的事件触发
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Prefixed with the app's bundle name, so the broadcast sender must build the same string for
     * the match to succeed.
     */
    public static final String ACTION_NOTIFICATION_DELETE =
            AppConfig.bundleName+".ACTION_NOTIFICATION_DELETE";


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NOTIFICATION_DELETE.equals(intent.getAction())) {
            // deleteNotificationChannel exists only from Android 8.0 (API 26).
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.deleteNotificationChannel("custom_notification_channel_id");
        }
    }

}
