package com.valmerix.activity;

import android.content.Context;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Razorpay completion: success reloads the user (and so the membership) from the server; a
 * failure ends as a failed payment. The progress dialog closes either way.
 */
public final class CompletePaymentCallback extends ResponseResolver<CommonResponse> {
    public final HomeActivity activity;

    public CompletePaymentCallback(HomeActivity activity, Context context, String params) {
        super(context, "RazorPayCompletePayment", params);
        this.activity = activity;
    }

    @Override
    public void success(CommonResponse response) {
        activity.dismissProgressDialog();
        if (response != null && response.getStatus() == 200) {
            HomeActivity.requestUserInfo(activity, true, true);
        } else {
            activity.onPaymentFailed("failure");
        }
    }

    @Override
    public void failure(APIError error) {
        activity.dismissProgressDialog();
        activity.onPaymentFailed("failure");
    }
}
