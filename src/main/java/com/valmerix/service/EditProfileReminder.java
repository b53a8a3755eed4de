/*
 * Turns a scheduled broadcast into the profile reminder, naming the editor screen by its class
 * text and posting it through MyNotificationPublisher.post.
 */
package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmerix.DrawableRes;
import com.valmerix.util.CommonUtil;

/** The scheduled reminder to complete the profile; tapping it opens the profile editor. */
public class EditProfileReminder extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent target = new Intent().setClassName(context, "com.valmerix.ui.activities.EditProfileActivityKot");
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Id 0 is also MyNotificationPublisher's default notification_id, so either one replaces
        // the other's shown notification.
        MyNotificationPublisher.post(context, 0, CommonUtil.Companion.getUserName(context) + ", complete your profile",
                "Tap to add your details", DrawableRes.ic_valmerix_notification, target);
    }
}
