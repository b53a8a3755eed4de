// Stand-in for Play asset delivery's internal assetpacks.l0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A provider built from four others. Asset packs are not delivered here, so asking it for its value throws. */
public final class l0 implements com.google.android.play.core.assetpacks.internal.i {
    public l0(Object p1, Object p2, Object p3, Object p4) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
