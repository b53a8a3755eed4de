package androidx.appcompat.widget;

/** A text helper of the radix check's message. */
public final class P {

    private P() {}

    /** A builder started with prefix, value and suffix, e.g. "radix 40 was not in valid range ". */
    public static StringBuilder l(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
