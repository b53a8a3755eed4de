package androidx.compose.foundation.layout;

/** Checks of the Play asset-pack component (a name the shrinker gave). */
public final class S {
    private S() {
    }

    /** A provided value may not be null. */
    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
