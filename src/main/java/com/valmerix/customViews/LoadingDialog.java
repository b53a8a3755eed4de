package com.valmerix.customViews;

import android.app.Dialog;
import android.content.Context;

/**
 * A blocking "loading" dialog of its own, for waits that run beside the progress dialog (a
 * delayed refresh after a payment, a profile being shared). Same look as
 * {@link ProgressDialogHelper}'s dialog; shown and dismissed independently of it.
 */
public final class LoadingDialog {
    private static Dialog dialog;

    private LoadingDialog() {
    }

    /** Shows the dialog with the default "Loading..." line. */
    public static void show(Context context) {
        show(context, "Loading...");
    }

    /** Shows the dialog with message. Not shown over a finishing screen. */
    public static void show(Context context, String message) {
        dialog = ProgressDialogHelper.show(dialog, context, message);
    }

    /** Whether the dialog is on screen. */
    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Takes the dialog off screen and forgets it. */
    public static void dismiss() {
        Dialog shown = dialog;
        dialog = null;
        ProgressDialogHelper.close(shown);
    }
}
