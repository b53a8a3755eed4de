package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.StatusResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's verdict on a Razorpay payment (api/razorPayCompletePaymentApi). Only a successful
 * payment that the server confirms (status 200) closes the screen with RESULT_OK; a successful one
 * it does not confirm closes it with result 3. A failed payment has already closed the screen.
 */
public final class RazorPayCompleteResolver extends ResponseResolver<StatusResponse> {
    public final PaymentOptionActivity activity;
    public final boolean isPaymentSuccess;

    public RazorPayCompleteResolver(PaymentOptionActivity activity, Activity context, boolean isPaymentSuccess, String params) {
        super(context, true, true, "razorPayCompletePaymentApi", params);
        this.activity = activity;
        this.isPaymentSuccess = isPaymentSuccess;
    }

    @Override
    public void success(StatusResponse response) {
        ProgressDialogHelper.dismiss();
        if (!isPaymentSuccess) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("paymentOptionInString", activity.paymentOptionName);
        intent.putExtra("txnId_Edu", activity.txnId);
        activity.setResult(response != null && response.getStatus() == 200 ? Activity.RESULT_OK : 3, intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        ProgressDialogHelper.dismiss();
    }
}
