package androidx.appcompat.graphics.drawable;

import com.valmerix.retrofit2.CommonParams;

/** Helpers the app's screens share (shrinker-made). */
public final class d {

    /** A request parameter builder that already holds value under key, e.g. g("apiKey", "YOUR_API_KEY"). */
    public static CommonParams.Builder g(String key, String value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }

    /** Logs message followed by value at debug level under tag, e.g. p(new StringBuilder("onCreate: "), "x", "TAG"). */
    public static void p(StringBuilder message, String value, String tag) {
        message.append(value);
        android.util.Log.d(tag, message.toString());
    }
}
