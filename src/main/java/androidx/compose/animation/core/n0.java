package androidx.compose.animation.core;

import com.google.android.play.core.assetpacks.internal.i;

/**
 * A provider (a name the shrinker gave) that hands on the value of the provider it wraps, asked anew each time; the
 * Play asset-pack component (assetpacks.s) wraps it once more so that it is asked only once. kind 8 is the one kind
 * the code makes.
 */
public final class n0 implements i {
    public final i provider;
    public final int kind;

    public n0(i provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return provider.b();
    }
}
