// Stand-in for a Play asset delivery internal that the shrinker moved to com.payu.payuanalytics.analytics.utils.a (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.payu.payuanalytics.analytics.utils;

/** A provider built from the core provider and a deferred one. Asset packs are not delivered here, so asking it for its value throws. */
public final class a implements com.google.android.play.core.assetpacks.internal.i {
    public a(Object p1, Object p2) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
