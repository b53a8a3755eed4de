// Stand-in for Play asset delivery's internal assetpacks.V (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A provider over one other; the int picks the variant. Asset packs are not delivered here, so asking it for its value throws. */
public final class V implements com.google.android.play.core.assetpacks.internal.i {
    public V(Object p1, Object p2) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
