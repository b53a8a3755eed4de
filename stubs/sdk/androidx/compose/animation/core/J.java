// Stand-in for a Play asset delivery internal that the shrinker moved to androidx.compose.animation.core.J (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package androidx.compose.animation.core;

/** A provider built from the main provider and the module; the int picks the variant. Asset packs are not delivered here, so asking it for its value throws. */
public final class J implements com.google.android.play.core.assetpacks.internal.i {
    public J(Object p1, Object p2, Object p3) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
