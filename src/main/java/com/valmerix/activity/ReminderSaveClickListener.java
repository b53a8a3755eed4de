/*
 * Saves the time picked on a bottom sheet's three wheels and schedules a daily wake-up broadcast
 * for it. On click it copies the wheel values into the hour, minute and AM/PM holders passed in by
 * the caller. It stores the formatted time and a set flag in the activity's preferences, finds the
 * next occurrence, and registers a repeating alarm whose broadcast carries a title, a text and the
 * intent to open. It then logs an analytics event, toasts the time and dismisses the sheet.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.valmerix.StringRes;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReminderSaveClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final AtomicInteger hour;
    public final TimePickerBinding binding;
    public final AtomicInteger minute;
    public final String[] type;
    public final BottomSheetDialog dialog;

    public ReminderSaveClickListener(HomeActivity activity, AtomicInteger hour, TimePickerBinding binding, AtomicInteger minute, String[] type, BottomSheetDialog dialog) {
        this.activity = activity;
        this.hour = hour;
        this.binding = binding;
        this.minute = minute;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The time the wheels show (set by a suggestion, the saved time or the learner's turn) is the one kept.
        hour.set(Integer.parseInt(binding.whReminderHours.getCurrentItem().toString()));
        // Wheel items are parsed as ints, so their labels must be plain numbers such as "7" or
        // "05".
        minute.set(Integer.parseInt(binding.whReminderMinute.getCurrentItem().toString()));
        type[0] = binding.whReminderAMPM.getCurrentItem().toString();
        // A null AM/PM value falls back to AM. For example, 7, 5 and PM give "7:05 PM".
        String amPm = type[0] == null ? "AM" : type[0];
        String time = String.format(Locale.US, "%d:%02d %s", hour.get(), minute.get(), amPm);
        activity.prefs.edit().putString("study_reminder_alarm_time", time).putBoolean("study_reminder_alarm_set", true).apply();
        // A daily alarm at the chosen time; a time already past today starts tomorrow.
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, so 12 becomes 0, and with AM_PM that makes 12 PM noon and 12
        // AM midnight.
        calendar.set(Calendar.HOUR, hour.get() % 12);
        calendar.set(Calendar.AM_PM, amPm.equalsIgnoreCase("PM") ? Calendar.PM : Calendar.AM);
        calendar.set(Calendar.MINUTE, minute.get());
        calendar.set(Calendar.SECOND, 0);
        // A time equal to now also counts as past and moves to tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Request 89764 and MyNotificationPublisher, as "Turn off reminder" (ActionClickListener 3) cancels them.
        Intent intent = new Intent(activity, MyNotificationPublisher.class);
        intent.putExtra("intent", new Intent(activity, HomeActivity.class));
        intent.putExtra("title", activity.getString(StringRes.practice_reminder));
        intent.putExtra("text", activity.getString(StringRes.practice_reminder_text));
        intent.putExtra("notification_id", 89764);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        // setRepeating with that PendingIntent replaces any earlier alarm, so saving again moves
        // the reminder rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 89764, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager no alarm is set, but the time and flag are already saved and the
        // toast still shows.
        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
        activity.firebaseAnalytics.logEvent("Practice_Reminder_Set", null);
        CommonUtil.Companion.showToast(activity, activity.getString(StringRes.reminder_set_for, time));
        dialog.dismiss();
    }
}
