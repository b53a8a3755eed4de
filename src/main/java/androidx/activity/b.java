package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.fragment.ScalePageTransformer;
import com.valmerix.retrofit2.CommonParams;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Small helpers the app's screens share: preference flags, share intents, request parameters and
 * texts. An instance is both the fallback of a backend Observable (onErrorResumeNext) and the page
 * transformer of a ViewPager.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b implements Function, ViewPager.PageTransformer {

    /** A share intent of the given action and type whose extraKey extra holds text. */
    public static Intent j(String action, String type, String extraKey, String text) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, text);
        return intent;
    }

    /** A parameter builder holding value1 under key1 and value2 under key2, in that order. */
    public static CommonParams.Builder k(String key1, String value1, String key2, String value2) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value1, key1);
        builder.add(value2, key2);
        return builder;
    }

    /** A stream that fails at once with an Exception carrying message. */
    public static Observable<Object> l(String message) {
        return Observable.error(new Exception(message));
    }

    /** first followed by second, e.g. ("₹", "120") gives "₹120". */
    public static String n(String first, String second) {
        return first + second;
    }

    /** Stores value under key, asynchronously. */
    public static void q(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Shows prefix, count and suffix as one text, e.g. "View 3 more". */
    public static void r(String prefix, int count, String suffix, TextView textView) {
        textView.setText(prefix + count + suffix);
    }

    /**
     * Whether the fragment's activity has a connected network. requireActivity throws
     * IllegalStateException when the fragment is not attached; message names that call.
     */
    public static boolean s(Fragment fragment, String message) {
        Context context = fragment.requireActivity();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The fallback of a backend Observable: a timeout fails with "API request timed out", any
     * other error is passed on as it is, so the observer's onError sees it.
     */
    @Override
    public Object apply(Object error) {
        if (error instanceof TimeoutException) {
            return l("API request timed out");
        }
        return Observable.error((Throwable) error);
    }

    /** Pages shrink as they move away from the centre, as with ScalePageTransformer. */
    @Override
    public void transformPage(View page, float position) {
        new ScalePageTransformer().transformPage(page, position);
    }
}
