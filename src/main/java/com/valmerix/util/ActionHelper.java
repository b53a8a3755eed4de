package com.valmerix.util;

import android.app.Activity;

/**
 * The home screen's app-share helper under the name some of its parts use: the same invitation
 * to share the app as {@link AppShareHelper}.
 */
public class ActionHelper extends AppShareHelper {
    /** Told where a share of the app went. */
    public interface ActionCallback extends AppShareHelper.ActionCallback {
    }

    public ActionHelper(Activity activity, ActionCallback callback) {
        super(activity, callback);
    }
}
