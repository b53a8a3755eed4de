// Stand-in for Play asset delivery's internal assetpacks.S (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A provider of the pack state, built from five others. Asset packs are not delivered here, so asking it for its value throws. */
public final class S implements com.google.android.play.core.assetpacks.internal.i {
    public S(Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
