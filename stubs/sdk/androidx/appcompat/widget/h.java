// Stand-in for a Play asset delivery internal that the shrinker moved to androidx.appcompat.widget.h (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package androidx.appcompat.widget;

/** The core provider, built from the module and its provider. Asset packs are not delivered here, so asking it for its value throws. */
public final class h implements com.google.android.play.core.assetpacks.internal.i {
    public h(Object p1, Object p2) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
