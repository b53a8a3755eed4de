package com.valmerix.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.SingletonComponentImpl;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;

/**
 * The base of the app's plain screens (SearchActivity, PaymentOptionActivity, TestInstructions…).
 * When the screen gets its context, before its own onCreate code, the fields that Hilt injected
 * in the first commit (a null {@code public MainRepository mainRepository}) are filled from the
 * singleton component. It also keeps the screen's full-screen progress dialog, which a screen may
 * replace by overriding {@link #showProgressDialog()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The full-screen loader; set by showProgressDialog, null until then. */
    public Dialog progressDialog;

    public BaseActivity() {
        addOnContextAvailableListener(context -> SingletonComponentImpl.of(context).injectMembers(BaseActivity.this));
    }

    /** Shows a new, non-cancellable loader (dialog_progress) over the screen. */
    public void showProgressDialog() {
        hideProgressDialog();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_progress);
        TextView title = dialog.findViewById(R.id.tvProgress);
        if (title != null) {
            title.setText(R.string.loading_);
        }
        TextView progress = dialog.findViewById(R.id.progress);
        if (progress != null) {
            progress.setText("");
        }
        ProgressWheel wheel = dialog.findViewById(R.id.progress_wheel);
        if (wheel != null) {
            wheel.spin();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().dimAmount = 0.6f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog = dialog;
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** Dismisses the loader if it is showing. */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window was already detached.
            }
        }
    }

    /** Same as hideProgressDialog. */
    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    /** True when a network with internet capability is connected. */
    public boolean isNetworkConnected() {
        return BaseActivity.isNetworkConnected(this);
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonUtil.isNetworkAvailable(context);
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }
}
