package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.ValidationListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Razorpay's check of the payment options: valid options are submitted, with the screen as the
 * payment's listener; invalid ones are shown and nothing is submitted.
 */
public final class RazorpayValidationCallback implements ValidationListener {
    public final PaymentOptionActivity activity;
    public final JSONObject options;

    public RazorpayValidationCallback(PaymentOptionActivity activity, JSONObject options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onValidationSuccess() {
        activity.razorpay.submit(options, activity);
    }

    @Override
    public void onValidationError(Map<String, Object> error) {
        ProgressDialogHelper.dismiss();
        Toast.makeText(activity, "" + error.get("description"), Toast.LENGTH_SHORT).show();
    }
}
