package androidx.appcompat.view.menu;

import android.os.Bundle;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app shares: flag bundles, list ends, texts. An instance is the fallback of a backend
 * Observable (onErrorResumeNext); 6 is the attempted-tests list of AttemptedTestFragment.
 */
@SuppressWarnings("rawtypes")
public final class d implements Function {

    private final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    /** A bundle holding flag1 under key1 and flag2 under key2. */
    public static Bundle b(String key1, String key2, boolean flag1, boolean flag2) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key1, flag1);
        bundle.putBoolean(key2, flag2);
        return bundle;
    }

    /** The entry that is fromEnd places from the end (1 is the last one). */
    public static Object d(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** A builder started with text. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    /** The same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }
}
