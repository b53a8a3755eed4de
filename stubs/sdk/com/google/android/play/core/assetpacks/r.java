// Stand-in for Play asset delivery's internal assetpacks.r (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

import android.content.Context;

/** The asset-pack manager for the app in a context, made from its parts; it keeps them. */
public final class r {
    public final Context a;
    public final X b;
    public final x0 c;

    public r(Context context, X part, x0 details) {
        this.a = context;
        this.b = part;
        this.c = details;
    }
}
