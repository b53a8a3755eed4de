package com.valmerix.customViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one blocking progress dialog: a spinner with an optional message, shown over the
 * current screen while a request runs. Showing it again replaces the message (or the dialog, when
 * another screen shows it); dismissing does nothing when nothing is shown.
 */
public final class ProgressDialogHelper {
    private static Dialog dialog;

    private ProgressDialogHelper() {
    }

    /** Shows the spinner without a message. */
    public static void show(Context context) {
        show(context, null);
    }

    /** Shows the spinner with message (none when empty). Not shown over a finishing screen. */
    public static void show(Context context, String message) {
        dialog = show(dialog, context, message);
    }

    /**
     * Shows shown (or a new dialog, when it belongs to another screen) over context's screen with
     * message, and returns the dialog now in use; a finishing screen keeps shown as it is.
     */
    static Dialog show(Dialog shown, Context context, String message) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return shown;
        }
        if (shown != null && shown.getOwnerActivity() != activity) {
            close(shown);
            shown = null;
        }
        if (shown == null) {
            shown = build(activity);
        }
        setMessage(shown, message);
        if (!shown.isShowing()) {
            shown.show();
        }
        return shown;
    }

    /** Whether the dialog is on screen. */
    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Takes the dialog off screen and forgets it. */
    public static void dismiss() {
        Dialog shown = dialog;
        dialog = null;
        close(shown);
    }

    /** Takes shown off screen, unless it is gone already with its screen. */
    static void close(Dialog shown) {
        if (shown == null) {
            return;
        }
        Activity owner = shown.getOwnerActivity();
        try {
            if (shown.isShowing() && (owner == null || !owner.isDestroyed())) {
                shown.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // The window was already gone with its screen.
        }
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Puts message on a dialog made by {@link #build}; an empty message hides the line. */
    static void setMessage(Dialog d, String message) {
        TextView text = d.findViewById(android.R.id.message);
        if (text != null) {
            text.setText(message == null ? "" : message);
            text.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        }
    }

    /** A non-cancelable dialog holding a spinner and a message line. */
    static Dialog build(Activity activity) {
        Dialog d = new Dialog(activity);
        d.setOwnerActivity(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        ProgressBar spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        layout.addView(spinner, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(activity);
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setPadding(padding, 0, 0, 0);
        text.setId(android.R.id.message);
        layout.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        d.setContentView(layout);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return d;
    }
}
