package androidx.core.text;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;

/**
 * Helpers the app's screens share: alarms, int preferences, option colours and banner texts. An
 * instance is the listener of a finished task whose outcome needs no follow-up; 8 is the Play
 * Store review flow, which continues the same way whether or not the review was shown.
 */
public final class d implements OnCompleteListener<Void> {

    private final int kind;

    public d(int kind) {
        this.kind = kind;
    }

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

    /** The flow has finished; the app goes on as before. */
    @Override
    public void onComplete(Task<Void> task) {
    }
}
