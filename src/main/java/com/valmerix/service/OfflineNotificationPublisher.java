package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.DrawableRes;

/**
 * Posts a server-scheduled offline notification: "title" and "desc", opening its "link" when it
 * has one and the app otherwise; "notiTypeId" and "name" go along to the opened screen.
 */
public class OfflineNotificationPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String link = intent.getStringExtra("link");
        Intent target = TextUtils.isEmpty(link)
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (target == null) {
            return;
        }
        target.putExtra("offlineNotificationTypeID", intent.getStringExtra("notiTypeId"));
        target.putExtra("offlineNotificationName", intent.getStringExtra("name"));
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyNotificationPublisher.post(context, 600, intent.getStringExtra("title"),
                intent.getStringExtra("desc"), DrawableRes.ic_valmerix_notification, target);
    }
}
