package androidx.compose.material3;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Helpers the app's screens share: analytics bundles, field texts, preferences and line animations. */
public final class d {

    private d() {}

    /** Logs event with bundle (which may be null) and returns a new, empty bundle for the next event. */
    public static Bundle b(FirebaseAnalytics analytics, String event, Bundle bundle) {
        analytics.logEvent(event, bundle);
        return new Bundle();
    }

    /** A bundle holding value under key. */
    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The field's current text. */
    public static String f(TextView field) {
        return field.getText().toString();
    }

    /** Removes key, asynchronously. */
    public static void j(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    /** Animates the target's int property (e.g. "maxLines") through values over duration ms. */
    public static void k(Object target, String property, int[] values, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(target, property, values);
        animator.setDuration(duration);
        animator.start();
    }
}
