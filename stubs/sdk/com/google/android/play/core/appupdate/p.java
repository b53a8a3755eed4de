// Stand-in for Play app-update's internal service connection under its shortened name
// com.google.android.play.core.appupdate.p (the served app-update 2.1.0 keeps its counterpart package-private).
package com.google.android.play.core.appupdate;

/** The connection to the Play Store's update service; here nothing connects. */
public interface p {
}
