package androidx.compose.runtime;

/** Text helpers the app's adapters share. */
public final class i {

    private i() {}

    /**
     * The builder's text followed by rgb in lower-case hex without leading zeros, e.g. "#" and
     * 0xff0000 give "#ff0000", and black gives "#0".
     */
    public static String f(int rgb, StringBuilder builder) {
        builder.append(Integer.toHexString(rgb));
        return builder.toString();
    }

    /** first followed by second. */
    public static String g(String first, String second) {
        return first + second;
    }
}
