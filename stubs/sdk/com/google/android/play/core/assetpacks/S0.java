// Stand-in for Play asset delivery's internal assetpacks.S0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

/** What the asset-pack component is built from; it only appears as a type here. */
public final class S0 {
}
