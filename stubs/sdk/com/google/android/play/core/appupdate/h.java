// Stand-in for Play app-update's internal holder under its shortened name com.google.android.play.core.appupdate.h
// (the served app-update 2.1.0 keeps its counterpart package-private): it holds the module whose context builds the
// update manager's parts.
package com.google.android.play.core.appupdate;

/** Holds the module (a) that gives the context. */
public final class h {
    public final d a;

    public h(d a) {
        this.a = a;
    }
}
