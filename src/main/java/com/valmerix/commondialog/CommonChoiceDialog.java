package com.valmerix.commondialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * The app's two-button question dialog: an optional title, a message, a positive and a negative
 * button. The boolean tells whether back press and an outside tap may close it (a cancel answers
 * like the negative button).
 * <p>Screens name the answers differently (positive/negative, confirm/cancel, retry/cancel,
 * yes/no); the positive button runs {@link CommonChoiceListener#onButtonClick()}, which by default
 * runs every positive answer, and the negative button every negative answer, so each listener
 * overrides just the pair it uses.
 */
public class CommonChoiceDialog {

    public interface CommonChoiceListener {
        default void onPositiveClick() {
        }

        default void onNegativeClick() {
        }

        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onRetryClick() {
        }

        default void onCancelClick() {
        }

        default void onYesClick() {
        }

        default void onNoClick() {
        }

        /** The positive button was clicked. */
        default void onButtonClick() {
            onPositiveClick();
            onConfirm();
            onRetryClick();
            onYesClick();
        }
    }

    private final Context context;
    /** The listener of the dialog shown last. */
    public CommonChoiceListener listener;
    /** The dialog shown last. */
    public AlertDialog dialog;

    public CommonChoiceDialog(Context context) {
        this.context = context;
    }

    public void show(String title, String message, String positive, String negative, boolean cancelable,
                     CommonChoiceListener listener) {
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        this.listener = listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(CommonDialog.text(message))
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(positive) ? "OK" : positive, (d, which) -> {
                    if (listener != null) {
                        listener.onButtonClick();
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(negative) ? "Cancel" : negative, (d, which) -> negative(listener))
                .setOnCancelListener(d -> negative(listener));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /** Same as {@link #show}. */
    public void showDialog(String title, String message, String positive, String negative, boolean cancelable,
                           CommonChoiceListener listener) {
        show(title, message, positive, negative, cancelable, listener);
    }

    private static void negative(CommonChoiceListener listener) {
        if (listener != null) {
            listener.onNegativeClick();
            listener.onCancel();
            listener.onCancelClick();
            listener.onNoClick();
        }
    }
}
