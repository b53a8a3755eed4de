/*
 * Builds the notification for a reminder broadcast: onReceive copies the broadcast's extras onto
 * the screen intent it carries, sets that intent's task flags and hands everything to post, which
 * other receivers also call directly. post makes sure the channel exists, wraps the target in a
 * PendingIntent keyed by the notification id, and shows it.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valmerix.DrawableRes;

/**
 * Posts the reminder its alarm or broadcast carries: "title", "text", an optional "icon", and the
 * screen to open ("intent"), to which the offline-notification ids are passed on.
 */
public class MyNotificationPublisher extends BroadcastReceiver {

    public static final String CHANNEL_ID = "offline_notification_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a screen to open there is nothing to post, so the broadcast is dropped.
        Intent target = intent.getParcelableExtra("intent");
        if (target == null) {
            return;
        }
        // Missing extras still go on: the two ids as null and scrollTo as false.
        target.putExtra("offlineNotificationTypeID", intent.getStringExtra("offlineNotificationTypeID"));
        target.putExtra("offlineNotificationName", intent.getStringExtra("offlineNotificationName"));
        target.putExtra("scrollTo", intent.getBooleanExtra("scrollTo", false));
        // With clearTask set, the opened screen starts a fresh task in place of the app's current
        // one.
        target.addFlags(intent.getBooleanExtra("clearTask", false)
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = intent.getIntExtra("notification_id", 0);
        post(context, id, intent.getStringExtra("title"), intent.getStringExtra("text"),
                intent.getIntExtra("icon", DrawableRes.ic_valmerix_notification), target);
    }

    /** Shows one notification on the offline channel that opens target when tapped. */
    public static void post(Context context, int id, String title, String text, int icon, Intent target) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26; creating one whose id already exists does not reset
            // the user's settings for it, so this runs on every post.
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The request code is the notification id, so FLAG_UPDATE_CURRENT refreshes the extras of
        // an earlier PendingIntent for an equal target instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, target,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // Notifications are not permitted; nothing is shown.
        }
    }
}
