package android.support.v4.media;

import android.os.Bundle;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app shares: bundles, texts with a unit or prefix. An instance is the fallback of a
 * backend Observable (onErrorResumeNext); 14 and 15 are the lists of ExploreCourseFragment and
 * RecommendedTestFragment.
 */
@SuppressWarnings("rawtypes")
public final class a implements Function {

    private final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** A bundle holding value1 under key1 and value2 under key2. */
    public static Bundle c(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** The amount followed by its unit, e.g. (3, " Days") gives "3 Days". */
    public static String g(long amount, String unit) {
        return amount + unit;
    }

    /** The builder's text followed by text and last. */
    public static String i(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    /** Shows prefix followed by text, e.g. ("by ", "Asha") shows "by Asha". */
    public static void l(String prefix, String text, TextView view) {
        view.setText(prefix + text);
    }

    /** Shows first followed by second, e.g. ("1.5", "K") shows "1.5K". */
    public static void n(String first, String second, TextView view) {
        view.setText(first + second);
    }

    /** The same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }
}
