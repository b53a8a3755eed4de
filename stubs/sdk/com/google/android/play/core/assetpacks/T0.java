// Stand-in for Play asset delivery's internal assetpacks.T0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** The pack-state store with no inputs; the component shares its one instance a. Asset packs are not delivered here, so asking it for its value throws. */
public final class T0 implements com.google.android.play.core.assetpacks.internal.i {
    public static final T0 a = new T0();

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
