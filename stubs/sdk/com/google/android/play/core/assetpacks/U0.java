// Stand-in for Play asset delivery's internal assetpacks.U0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

import android.content.Context;

/** The asset-pack component's module, made from an S0. Asset packs are not delivered here, so asking it for the context throws. */
public final class U0 implements R0 {
    public U0(S0 source) {
    }

    @Override
    public Context a() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
