package com.valmerix.util;

import android.content.res.Resources;

/** Sizes on the device's screen. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
