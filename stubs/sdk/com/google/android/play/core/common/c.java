// Stand-in for Play Core's internal com.google.android.play.core.common.c (a shortened name); no served Play library holds it, and Play asset delivery is not served by any registry (core-common 2.0.4 holds no c).
package com.google.android.play.core.common;

/** A provider with no inputs; the asset-pack component shares its one instance a. Asset packs are not delivered here, so asking it for its value throws. */
public final class c implements com.google.android.play.core.assetpacks.internal.i {
    public static final c a = new c();

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
