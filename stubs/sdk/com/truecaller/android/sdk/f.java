// Stand-in for a Truecaller SDK internal (com.truecaller.android.sdk.f, a shortened name), which no registry serves.
package com.truecaller.android.sdk;

import android.app.Activity;

/** Truecaller's own action on a screen of its flow; that flow never starts here, so it does nothing. */
public final class f {
    private f() {
    }

    public static void a(Activity activity) {
    }
}
