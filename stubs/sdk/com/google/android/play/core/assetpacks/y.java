// Stand-in for Play asset delivery's internal assetpacks.y (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A provider that assembles the asset-pack manager from nine others. Asset packs are not delivered here, so asking it for its value throws. */
public final class y implements com.google.android.play.core.assetpacks.internal.i {
    public y(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
