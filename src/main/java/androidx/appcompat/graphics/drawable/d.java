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
}
