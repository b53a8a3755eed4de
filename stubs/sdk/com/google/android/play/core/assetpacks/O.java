// Stand-in for Play asset delivery's internal assetpacks.O (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** The component's top provider, built from four others. Asset packs are not delivered here, so asking it for its value throws. */
public final class O implements com.google.android.play.core.assetpacks.internal.i {
    public O(Object p1, Object p2, Object p3, Object p4) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
