// Stand-in for a Play asset delivery internal that the shrinker moved to coil.compose.d (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package coil.compose;

/** A provider wrapping the core provider. Asset packs are not delivered here, so asking it for its value throws. */
public final class d implements com.google.android.play.core.assetpacks.internal.i {
    public d(Object p1) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
