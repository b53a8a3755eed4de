package androidx.activity.result;

/** A text helper of the network timeouts' messages. */
public final class d {

    private d() {}

    /** The builder's text followed by value and suffix, e.g. "... connect_timeout=" + "3000" + " ms]". */
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
