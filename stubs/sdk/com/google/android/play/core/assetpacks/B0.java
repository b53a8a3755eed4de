// Stand-in for Play asset delivery's internal assetpacks.B0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A provider of the asset-pack module; the int picks which. Asset packs are not delivered here, so asking it for its value throws. */
public final class B0 implements com.google.android.play.core.assetpacks.internal.i {
    public B0(Object p1, Object p2) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
