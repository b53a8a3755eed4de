package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The PayPal order of the payment screen (api/paySubscriptionWithPayPal). PayPal's checkout can't
 * be opened from this build, so the order is reported to the backend as it stands and the screen
 * closes with result 3 (not paid), like a failed gateway payment.
 */
public final class PayPalResponseResolver extends ResponseResolver<PaymentResponse> {
    public final PaymentOptionActivity activity;

    public PayPalResponseResolver(PaymentOptionActivity activity, Activity context, String params) {
        super(context, true, true, "Subscription_PayPal", params);
        this.activity = activity;
    }

    @Override
    public void success(PaymentResponse response) {
        ProgressDialogHelper.dismiss();
        if (response == null) {
            return;
        }
        activity.txnId = response.getTxnId();
        if (!TextUtils.isEmpty(response.getOrderId())) {
            activity.orderId = response.getOrderId();
        }
        PaymentOptionActivity.updatePaymentDetails(activity);
        Intent intent = new Intent();
        intent.putExtra("paymentOptionInString", activity.paymentOptionName);
        intent.putExtra("txnId_Edu", activity.txnId);
        activity.setResult(3, intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        ProgressDialogHelper.dismiss();
    }
}
