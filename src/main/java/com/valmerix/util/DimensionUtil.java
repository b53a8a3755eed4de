package com.valmerix.util;

import android.content.Context;
import android.content.res.Resources;

/** Sizes on the screen of a context. */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** dp in pixels for the context's screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
