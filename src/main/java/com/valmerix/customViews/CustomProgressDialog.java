package com.valmerix.customViews;

/**
 * The progress dialog as the payment screens check and close it: the same dialog that
 * {@link ProgressDialogHelper} shows.
 */
public final class CustomProgressDialog {
    private CustomProgressDialog() {
    }

    /** Whether the progress dialog is on screen. */
    public static boolean isShowing() {
        return ProgressDialogHelper.isShowing();
    }

    /** Takes the progress dialog off screen. */
    public static void dismissDialog() {
        ProgressDialogHelper.dismiss();
    }
}
