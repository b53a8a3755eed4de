/*
 * Sends exit-survey feedback from a subscription dialog. On click it requires the dialog's text
 * field to be filled, then builds a message from the chosen exit option and the typed text. It
 * also gathers device and network details into one string, logs the option to analytics and sends
 * everything in an asynchronous request. It then shows a success toast, dismisses the dialog and
 * finishes the activity without waiting for the reply, which goes to a resolver with empty
 * callbacks.
 */
package com.valmerix.activity;

import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final com.valmerix.databinding.AnswerSubscriptionDialogBinding binding;
    /**
     * Index into the activity's exitOptions array, used both in the message and in the analytics
     * bundle; it must be in range or the click throws.
     */
    public final int index;

    public FeedbackSubmitListener(final SubscriptionPaymentActivity_Depricated activity, final com.valmerix.databinding.AnswerSubscriptionDialogBinding binding, final int index) {
        this.activity = activity;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        final SubscriptionPaymentActivity_Depricated activity = this.activity;
        // Only when the required check passes is anything sent; otherwise the dialog stays open.
        if (new com.valmerix.util.EditTextValidator(activity).checkRequired((EditText) this.binding.firstView, "This field is required!")) {
            final String[] exitOptions = activity.exitOptions;
            final String message = "Infinity Back Button\n " + exitOptions[this.index] + " " + ((EditText) this.binding.firstView).getText().toString().trim();
            // If the service is null, the carrier name is empty and the shared SIM operator and
            // country values keep their previous contents.
            final TelephonyManager systemService = (TelephonyManager) activity.getSystemService("phone");
            String s;
            if (systemService != null) {
                s = systemService.getNetworkOperatorName();
                // These two values are written to shared static fields as a side effect of
                // submitting feedback.
                com.valmerix.constant.AppConstants.simOperatorName = systemService.getSimOperatorName();
                com.valmerix.constant.AppConstants.networkCountryIso = systemService.getNetworkCountryIso();
            } else {
                s = "";
            }
            final String mode = CommonUtil.Companion.getConnectionMode(activity);
            // Produces one line of the form Model: ... Manufacturer: ... Brand: ..., followed by
            // the app and Android versions, the carrier name and the connection mode.
            final StringBuilder sb = new StringBuilder("Model: ");
            sb.append(Build.MODEL);
            sb.append(" Manufacturer: ");
            sb.append(Build.MANUFACTURER);
            sb.append(" Brand: ");
            sb.append(Build.BRAND);
            sb.append(" App Version: 4.7.2_class4 Android Version: ");
            sb.append(Build.VERSION.RELEASE);
            sb.append(" CarrierName: ");
            sb.append(s);
            sb.append(" Mode: ");
            sb.append(mode);
            final String deviceInfo = sb.toString();
            final CommonParams.Builder g = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
            android.support.v4.media.session.h.r(activity.userCacheManager, g, "token", "message", message);
            g.add(7, "rating");
            g.add(deviceInfo, "deviceInfo");
            final CommonParams params = androidx.compose.ui.platform.b1.c(472, g, "appVersion", g);
            final Bundle bundle = new Bundle();
            bundle.putString("Option_Name", exitOptions[this.index]);
            activity.firebaseAnalytics.logEvent("Sub_Exitpopup_click", bundle);
            // enqueue returns at once, so the toast, dismiss and finish below run before any reply
            // arrives.
            RestClient.getApiService().sendFeedback(params.getParams()).enqueue(new FeedbackResolver(activity, "AddFeedback", params.toString()));
            Toast.makeText(activity, com.valmerix.StringRes.feedback_success_message, Toast.LENGTH_LONG).show();
            activity.dialog.dismiss();
            activity.finish();
        }
    }
}
