package androidx.compose.animation.core;

import com.valmerix.retrofit2.CommonParams;

/** A parameter helper of the share request. */
public final class g {

    private g() {}

    /** Adds value1 under key1, then value2 under key2, e.g. the quiz id under "Id" and 5 under "type". */
    public static void i(CommonParams.Builder builder, String key1, Object value1, int value2, String key2) {
        builder.add(value1, key1);
        builder.add(value2, key2);
    }
}
