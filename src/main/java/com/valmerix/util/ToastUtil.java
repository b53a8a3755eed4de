package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen. An empty message stands for the usual reason an
 * action is refused: the learner has to sign in and verify the account first.
 */
public final class ToastUtil {

    /** Shown when a caller passes no message of its own. */
    private static final String DEFAULT_MESSAGE = "Please sign in and verify your account to continue.";

    private ToastUtil() {
    }

    /** Shows message, or DEFAULT_MESSAGE when it is empty. */
    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message, Toast.LENGTH_SHORT).show();
    }

    /** Shows message for a longer time, or DEFAULT_MESSAGE when it is empty. */
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message, Toast.LENGTH_LONG).show();
    }
}
