package android.support.v4.media.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import java.util.Calendar;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app's screens share: text joins, string preferences, exact alarms and the token
 * parameter of backend requests. An instance stands for one of the app's callbacks, chosen by the
 * number it is made with: 12 is the fallback of a backend Observable (onErrorResumeNext), 14 the
 * page transformer of a ViewPager.
 */
@SuppressWarnings("rawtypes")
public final class h implements Function, ViewPager.PageTransformer {

    private final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    /** A builder started with first, second and third. */
    public static StringBuilder k(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** A builder started with text followed by first, second and third. */
    public static StringBuilder l(String text, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * Replaces the alarm of toCancel by an exact alarm of the given type that fires operation at
     * the calendar's time, also while the device idles.
     */
    public static void o(AlarmManager alarmManager, PendingIntent toCancel, Calendar calendar, int type,
            PendingIntent operation) {
        alarmManager.cancel(toCancel);
        alarmManager.setExactAndAllowWhileIdle(type, calendar.getTimeInMillis(), operation);
    }

    /** Stores value under key, asynchronously. */
    public static void p(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Adds the cached user's token under tokenKey, then value under key. */
    public static void r(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey, String key,
            String value) {
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(value, key);
    }

    /** Kind 12: the same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }

    /** Kind 14: pages shrink as they move away from the centre. */
    @Override
    public void transformPage(View page, float position) {
        new androidx.activity.b().transformPage(page, position);
    }
}
