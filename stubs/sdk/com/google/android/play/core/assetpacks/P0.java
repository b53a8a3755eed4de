// Stand-in for Play asset delivery's internal assetpacks.P0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** The provider of the pack service, built from ten others. Asset packs are not delivered here, so asking it for its value throws. */
public final class P0 implements com.google.android.play.core.assetpacks.internal.i {
    /** Local-testing settings for the app in {@code context}: none here, so null. */
    public static Object a(android.content.Context context) {
        return null;
    }


    public P0(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
