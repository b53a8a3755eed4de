// Stand-in for Play asset delivery's internal assetpacks.internal.i (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks.internal;

/** A provider inside the asset-pack component: b() gives its value. */
public interface i {
    Object b();
}
