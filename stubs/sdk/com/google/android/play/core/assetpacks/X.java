// Stand-in for Play asset delivery's internal assetpacks.X (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** A part of the asset-pack manager; it only appears as a type here. */
public final class X {
}
