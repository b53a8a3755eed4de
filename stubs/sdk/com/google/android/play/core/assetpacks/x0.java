// Stand-in for Play asset delivery's internal assetpacks.x0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** The store of pack details, built from seven providers. Asset packs are not delivered here, so asking it for its value throws. */
public final class x0 implements com.google.android.play.core.assetpacks.internal.i {
    public x0(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
