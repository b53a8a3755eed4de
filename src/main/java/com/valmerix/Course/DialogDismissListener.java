package com.valmerix.Course;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.HomeActivity;

/**
 * A dialog's confirming button; kind picks the action. 3: the home screen's seven-day challenge
 * sheet keeps the chosen daily minutes as the goal and closes. 6: the gift dialog's continue button
 * closes the dialog and the screen behind it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object dialog;

    public DialogDismissListener(int kind, Object host, Object dialog) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HomeActivity activity = (HomeActivity) host;
            activity.prefs.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", activity.pendingTabIndex).apply();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT).show();
                ((Dialog) dialog).dismiss();
            }
        } else if (kind == 6) {
            ((Dialog) dialog).cancel();
            ((Activity) host).finish();
        }
    }
}
