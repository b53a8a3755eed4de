// Stand-in for a Play asset delivery internal that the shrinker moved to androidx.datastore.core.n (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package androidx.datastore.core;

/** The pack store provider, built from four others. Asset packs are not delivered here, so asking it for its value throws. */
public final class n implements com.google.android.play.core.assetpacks.internal.i {
    public n(Object p1, Object p2, Object p3, Object p4) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
