// Stand-in for Play app-update's internal update client under its shortened name
// com.google.android.play.core.appupdate.o (the served app-update 2.1.0 keeps its counterpart package-private).
package com.google.android.play.core.appupdate;

import android.content.Context;

/** The client that asks the Play Store for updates through its service connection; it keeps both. */
public final class o {
    public final Context context;
    public final p service;

    public o(Context context, p service) {
        this.context = context;
        this.service = service;
    }
}
