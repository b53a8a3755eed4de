package androidx.core.text;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

/** Helpers the app's screens share: alarms, int preferences, option colours and banner texts. */
public final class d {

    private d() {}

    /**
     * Replaces the alarm of toCancel by an inexact alarm of the given type that fires operation
     * around the calendar's time, also while the device idles; used where exact alarms are not
     * allowed.
     */
    public static void e(AlarmManager alarmManager, PendingIntent toCancel, Calendar calendar, int type,
            PendingIntent operation) {
        alarmManager.cancel(toCancel);
        alarmManager.setAndAllowWhileIdle(type, calendar.getTimeInMillis(), operation);
    }

    /** Stores value under key, asynchronously. */
    public static void f(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Colours an option's text, and gives its badge the typeface and badge colour. */
    public static void g(TextView text, int textColor, TextView badge, Typeface badgeTypeface, int badgeColor) {
        text.setTextColor(textColor);
        badge.setTypeface(badgeTypeface);
        badge.setTextColor(badgeColor);
    }

    /** Puts the view's shown text into bundle under key. */
    public static void h(TextView view, Bundle bundle, String key) {
        bundle.putString(key, view.getText().toString());
    }
}
