package androidx.compose.foundation.gestures;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

/**
 * Helpers the app shares: time parts, bundles, html pieces, request parameters, and the
 * composite-key update of the course screen's hand-written layouts.
 */
public final class d {

    private d() {}

    /**
     * The seconds past the whole minutes of duration, e.g. 130 s gives 10: seconds less minutes'
     * whole minutes of duration, in seconds.
     */
    public static long b(TimeUnit unit, long duration, TimeUnit minutes, long seconds) {
        return seconds - minutes.toSeconds(unit.toMinutes(duration));
    }

    /** A bundle holding value under key as an int. */
    public static Bundle c(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** first, second and third joined. */
    public static String e(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by text and last. */
    public static String f(StringBuilder builder, String text, String last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    /** Puts value under key into bundle and starts a builder with prefix, e.g. "qid=". */
    public static StringBuilder g(Bundle bundle, String key, boolean value, String prefix) {
        bundle.putBoolean(key, value);
        return new StringBuilder(prefix);
    }

    /**
     * Remembers keyHash in the composition and applies block to the node being built with
     * appliedHash; used by layouts whose key hash changed or that are being inserted.
     */
    public static void i(int keyHash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(keyHash);
        composer.apply(appliedHash, block);
    }

    /** Removes the entry that is fromEnd places from the end (1 is the last one). */
    public static Object j(int fromEnd, List<?> list) {
        return list.remove(list.size() - fromEnd);
    }

    /** Adds the cached user's token under tokenKey, then value under key. */
    public static void k(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey, String key,
            String value) {
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(value, key);
    }
}
