// Stand-in for Play app-update's internal module under its shortened name com.google.android.play.core.appupdate.d
// (the served app-update 2.1.0 keeps its counterpart package-private): it keeps the application context.
package com.google.android.play.core.appupdate;

import android.content.Context;

/** Keeps the context (a) the update manager's parts are built with. */
public final class d {
    public final Context a;

    public d(Context a) {
        this.a = a;
    }

    /** Checks that a context was given, as the module does before handing it on. */
    public static Context j(Context context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
