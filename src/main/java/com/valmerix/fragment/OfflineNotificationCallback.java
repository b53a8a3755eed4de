/*
 * Handles the reply to an offline-notification request made for LearnFragment. The returned list
 * has duplicates removed and is saved as JSON in the fragment's activationPrefs. Only the first
 * entry is scheduled, as a one-shot alarm broadcast to OfflineNotificationPublisher at its parsed
 * schedule time. The fragment's gson, prefs, activationPrefs and activity are all reached through
 * the stored fragment, so the work runs only while that fragment is added. Failed requests are
 * ignored.
 */
package com.valmerix.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.service.OfflineNotificationPublisher;
import com.valmerix.util.OfflineNotification;
import com.valmerix.util.OfflineNotificationObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class OfflineNotificationCallback extends ResponseResolver<OfflineNotificationObject> {
    public final LearnFragment fragment;

    public OfflineNotificationCallback(LearnFragment learnFragment, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, "GetNotification_offline", str);
        this.fragment = learnFragment;
    }

    /**
     * A failed request changes nothing: no preference is written and no alarm is set or cancelled.
     */
    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(OfflineNotificationObject offlineNotificationObject) {
        AlarmManager alarmManager;
        Log.d("HomeActivity", "success: " + offlineNotificationObject.getNotifications());
        // Only logs each description; the null check runs on every pass, so a null list skips the
        // loop.
        for (int i = 0; offlineNotificationObject.getNotifications() != null && i < offlineNotificationObject.getNotifications().size(); i++) {
            Log.d("HomeActivity", "success: ooofdsjhfjsfshfjsdhj" + offlineNotificationObject.getNotifications().get(i).getDescription());
        }
        // Schedule times must use a 12-hour clock with an AM/PM marker in US format; any other
        // shape throws ParseException.
        DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        LearnFragment learnFragment = this.fragment;
        // Requires an attached fragment and a non-empty list. A null or empty list leaves the
        // stored JSON and any pending alarm untouched.
        if (learnFragment.isAdded() && offlineNotificationObject.getNotifications() != null && offlineNotificationObject.getNotifications().size() != 0) {
            // Drop duplicate notifications while keeping their order
            LinkedHashSet linkedHashSet = new LinkedHashSet(offlineNotificationObject.getNotifications());
            // Clearing is safe because the LinkedHashSet already holds the elements; duplicates
            // are judged by the entries' equals and hashCode.
            offlineNotificationObject.getNotifications().clear();
            offlineNotificationObject.setNotifications(new ArrayList(linkedHashSet));
            // The whole deduplicated list is stored under "offline_data", while only element 0 is
            // scheduled below.
            String json = this.fragment.gson.toJson(offlineNotificationObject.getNotifications());
            this.fragment.activationPrefs.edit().putString("offline_data", json).apply();
            Log.d("HomeActivity", "success: ....." + offlineNotificationObject.getNotifications().toString());
            try {
                OfflineNotification offlineNotification = offlineNotificationObject.getNotifications().get(0);
                // Index 1 is recorded because element 0 is the one being scheduled now.
                this.fragment.prefs.edit().putInt("next_notification_index", 1).apply();
                if (offlineNotification.getButtons() != null) {
                    offlineNotificationObject.getNotifications().get(0).getButtons().size();
                    offlineNotification.getButtons().size();
                }
                Intent intent = new Intent(this.fragment.getActivity(), OfflineNotificationPublisher.class);
                intent.putExtra("link", offlineNotification.getLink());
                intent.putExtra("desc", offlineNotification.getDescription());
                intent.putExtra("title", offlineNotification.getTitle());
                intent.putExtra("image", offlineNotification.getImage());
                intent.putExtra("type", offlineNotification.getType());
                intent.putExtra("notiTypeId", offlineNotification.getNotiTypeId());
                intent.putExtra("name", offlineNotification.getName());
                // The buttons extra is added only when there is at least one button.
                if (!(offlineNotification.getButtons() == null || offlineNotification.getButtons().size() == 0)) {
                    intent.putExtra("notificationsButtons", offlineNotification.getButtons());
                }
                // A null schedule time gives a null date. The alarm is then cancelled and not set
                // again.
                Date parse = offlineNotification.getScheduleTime() != null ? simpleDateFormat.parse(offlineNotification.getScheduleTime()) : null;
                // The fixed request code 600 and FLAG_UPDATE_CURRENT make every call reuse one
                // PendingIntent slot with fresh extras, so a new schedule replaces the earlier
                // one.
                PendingIntent broadcast = PendingIntent.getBroadcast(this.fragment.getActivity(), 600, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                if (this.fragment.getActivity() != null) {
                    alarmManager = (AlarmManager) this.fragment.getActivity().getSystemService("alarm");
                } else {
                    alarmManager = null;
                }
                if (alarmManager != null) {
                    // Cancelling first leaves at most one pending alarm for this intent.
                    alarmManager.cancel(broadcast);
                    if (parse != null) {
                        // Type 0 is AlarmManager.RTC_WAKEUP, so the time is wall-clock
                        // milliseconds and the alarm wakes the device.
                        alarmManager.set(0, parse.getTime(), broadcast);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
