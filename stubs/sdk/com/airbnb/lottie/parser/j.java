// Stand-in for a Play asset delivery internal that the shrinker moved to com.airbnb.lottie.parser.j (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.airbnb.lottie.parser;

/** A provider built from five others. Asset packs are not delivered here, so asking it for its value throws. */
public final class j implements com.google.android.play.core.assetpacks.internal.i {
    public j(Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
