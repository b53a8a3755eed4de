package androidx.compose.ui.platform;

/**
 * A provider that is handed out before the one it stands for exists (Play asset delivery's
 * delegate, which the shrinker put here); androidx.compose.runtime.collection.e sets a once that
 * provider is built. The int picks the variant.
 */
public final class w0 {
    public Object a;

    public w0(int kind) {
    }
}
