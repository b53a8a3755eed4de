// Stand-in for Play asset delivery's internal assetpacks.o0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.Intent;

/** A broadcast for the asset-pack service's receiver b, to be handled in context c. */
public final class o0 {
    /** What receives the broadcast. */
    public interface Receiver {
        void a(Context context, Intent intent);
    }

    public final Receiver b;
    public final Context c;

    public o0(Receiver b, Context c) {
        this.b = b;
        this.c = c;
    }
}
