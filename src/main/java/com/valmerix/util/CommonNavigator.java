package com.valmerix.util;

import android.content.Context;

/**
 * Opens links from screens that are not about courses; a web address opens in the browser and
 * anything else as the discussion question it names (see {@link CourseNavigator#openLink}).
 */
public final class CommonNavigator {
    private CommonNavigator() {
    }

    public static void openLink(Context context, String link, boolean openAnswer) {
        CourseNavigator.openLink(context, link, openAnswer);
    }
}
