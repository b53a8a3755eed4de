// Stand-in for a Play asset delivery internal that the shrinker moved to com.google.android.play.core.appupdate.e (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.appupdate;

/** A provider built from a deferred one. Asset packs are not delivered here, so asking it for its value throws. */
public final class e implements com.google.android.play.core.assetpacks.internal.i {
    public e(Object p1) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
