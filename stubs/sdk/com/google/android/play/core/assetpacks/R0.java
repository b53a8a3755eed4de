// Stand-in for Play asset delivery's internal assetpacks.R0 (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks;

import android.content.Context;

/** The asset-pack component's module: a() gives the app's context. */
public interface R0 {
    Context a();
}
