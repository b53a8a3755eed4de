/*
 * Handles the server's check of a Paytm payment for PaymentOptionActivity. On success and on
 * failure alike, it dismisses the progress dialog, puts the chosen option name and the txnId into
 * a result intent, sets the result and finishes the screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's verdict on Paytm's answer (api/subscriptionResponseFromPayTmSDK): status 200 closes
 * the screen with RESULT_OK; anything else with result 3 (not paid), with the option and txnId.
 */
public final class PaytmResponseResolver extends ResponseResolver<ApiResponse> {
    public final PaymentOptionActivity activity;

    public PaytmResponseResolver(PaymentOptionActivity activity, Activity context, String params) {
        super(context, true, true, "subscriptionResponseFromPayTmSDK", params);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        ProgressDialogHelper.dismiss();
        Intent intent = new Intent();
        intent.putExtra("paymentOptionInString", activity.paymentOptionName);
        intent.putExtra("txnId_Edu", activity.txnId);
        // Only a non-null response with status 200 gives RESULT_OK. A null body, or a status such
        // as 400, gives 3, the same code failure sets.
        activity.setResult(response != null && response.getStatus() == 200 ? Activity.RESULT_OK : 3, intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        ProgressDialogHelper.dismiss();
        Intent intent = new Intent();
        intent.putExtra("paymentOptionInString", activity.paymentOptionName);
        intent.putExtra("txnId_Edu", activity.txnId);
        activity.setResult(3, intent);
        activity.finish();
    }
}
