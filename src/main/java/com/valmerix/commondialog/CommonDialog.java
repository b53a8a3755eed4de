package com.valmerix.commondialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

/**
 * The app's one-button message dialog: an optional title, a message and one button (OK, Retry …).
 * The boolean of every show method tells whether back press and an outside tap may close it.
 * <p>Callers pass one of several callback kinds; each is told what it asks for:
 * {@link DialogCallback} hears the button ({@code onOkClick}/{@code onOkClicked}/{@code onProfileUpdated})
 * and the dialog going away ({@code onDismiss}); {@link DialogCallback1} (and its kinds
 * {@link DialogListener}, {@link OnButtonClickListener}) hears the button; {@link PopupListener}
 * hears true for the button and false for a cancel; {@link ResultListener} hears the button with
 * its text.
 */
public class CommonDialog {

    /** Hears the dialog's events; each callback answers only the ones it needs. */
    public interface DialogCallback {
        /** The button was clicked. */
        default void onOkClick() {
        }

        /** The button was clicked; same moment as {@link #onOkClick()}. */
        default void onOkClicked() {
        }

        /** The button of a "profile updated" message was clicked: the screen applies the update. */
        default void onProfileUpdated() {
        }

        /** The dialog went away, by the button or by a cancel. */
        default void onDismiss() {
        }
    }

    /** Hears the button. */
    public interface DialogCallback1 {
        void onPositiveClick();
    }

    /** Hears the button; a {@link DialogCallback1} under the name some screens use. */
    public interface DialogListener extends DialogCallback1 {
    }

    /** Hears the button as a plain button click. */
    public interface OnButtonClickListener extends DialogCallback1 {
        void onButtonClick();

        @Override
        default void onPositiveClick() {
            onButtonClick();
        }
    }

    /** Hears true when the button closed the dialog, false when it was cancelled. */
    public interface PopupListener {
        void onPopupClick(boolean clicked);
    }

    /** Hears the button: its position ({@link DialogInterface#BUTTON_POSITIVE}) and its text. */
    public interface ResultListener {
        void onResult(int position, String value);
    }

    private final Context context;
    private AlertDialog dialog;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public void show(String title, String message, String button, boolean cancelable, DialogCallback callback) {
        open(title, message, button, cancelable, () -> {
            if (callback != null) {
                callback.onOkClick();
                callback.onOkClicked();
                callback.onProfileUpdated();
            }
        }, null, () -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
    }

    public void show(String title, String message, String button, boolean cancelable, DialogCallback1 callback) {
        open(title, message, button, cancelable, () -> {
            if (callback != null) {
                callback.onPositiveClick();
            }
        }, null, null);
    }

    /** Same as {@link #show(String, String, String, boolean, DialogCallback)}. */
    public void showDialog(String title, String message, String button, boolean cancelable, DialogCallback callback) {
        show(title, message, button, cancelable, callback);
    }

    public void showDialog(String title, String message, String button, boolean cancelable, PopupListener listener) {
        open(title, message, button, cancelable, () -> {
            if (listener != null) {
                listener.onPopupClick(true);
            }
        }, () -> {
            if (listener != null) {
                listener.onPopupClick(false);
            }
        }, null);
    }

    public void showDialog(String title, String message, String button, boolean cancelable, ResultListener listener) {
        open(title, message, button, cancelable, () -> {
            if (listener != null) {
                listener.onResult(DialogInterface.BUTTON_POSITIVE, TextUtils.isEmpty(button) ? "OK" : button);
            }
        }, null, null);
    }

    /** Same as {@link #show(String, String, String, boolean, DialogCallback)}. */
    public void showAlert(String title, String message, String button, boolean cancelable, DialogCallback callback) {
        show(title, message, button, cancelable, callback);
    }

    /** Same as {@link #show(String, String, String, boolean, DialogCallback)}. */
    public void showMessage(String title, String message, String button, boolean cancelable, DialogCallback callback) {
        show(title, message, button, cancelable, callback);
    }

    /** Closes the dialog this object showed last, if it is still shown. */
    private void dismissShown() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void open(String title, String message, String button, boolean cancelable,
                      Runnable onButton, Runnable onCancel, Runnable onDismiss) {
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(text(message))
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(button) ? "OK" : button, (d, which) -> onButton.run());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (onCancel != null) {
            builder.setOnCancelListener(d -> onCancel.run());
        }
        if (onDismiss != null) {
            builder.setOnDismissListener(d -> onDismiss.run());
        }
        dismissShown();
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /** The message as shown: server messages may carry simple HTML. */
    static CharSequence text(String message) {
        if (message == null) {
            return "";
        }
        return message.contains("<") ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : message;
    }
}
