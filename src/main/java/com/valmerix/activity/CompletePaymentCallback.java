/*
 * Picks the host screen by the activity's runtime type: RecommendedTestActivity,
 * UnAttemptedTestActivity, and otherwise HomeActivity. Each branch of success and failure first
 * closes that screen's progress dialog, then acts. The two test-screen branches return early, so
 * the HomeActivity casts are reached only by other hosts.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Razorpay completion: on the home screen success reloads the user (and so the membership) from
 * the server and a failure ends as a failed payment; the test screens go on to the transaction's
 * details, or record the failure. The progress dialog closes either way.
 */
public final class CompletePaymentCallback extends ResponseResolver<CommonResponse> {
    public final Activity activity;

    public CompletePaymentCallback(Activity activity, Context context, String params) {
        super(context, "RazorPayCompletePayment", params);
        this.activity = activity;
    }

    @Override
    public void success(CommonResponse response) {
        // A null reply counts as unpaid, the same as any status other than 200. For example,
        // status 500 takes the failure branch.
        boolean paid = response != null && response.getStatus() == 200;
        if (activity instanceof RecommendedTestActivity) {
            RecommendedTestActivity screen = (RecommendedTestActivity) activity;
            screen.dismissProgress();
            if (paid) {
                // The transaction id and amount are read from the screen's own fields at the time
                // the reply arrives.
                screen.fetchTransactionDetails(screen.transactionId, screen.finalAmount);
            } else {
                screen.requestPhoneVerification("Transaction Failed");
            }
            return;
        }
        if (activity instanceof UnAttemptedTestActivity) {
            UnAttemptedTestActivity screen = (UnAttemptedTestActivity) activity;
            screen.dismissProgress();
            if (paid) {
                screen.fetchTransactionDetails(screen.transactionId, screen.finalAmount);
            } else {
                screen.handlePaymentFailure("Transaction Failed");
            }
            return;
        }
        // Every host that is neither test screen must be a HomeActivity, or this cast throws.
        HomeActivity activity = (HomeActivity) this.activity;
        activity.dismissProgressDialog();
        if (paid) {
            // The user info is requested again from the server rather than updated locally.
            HomeActivity.requestUserInfo(activity, true, true);
        } else {
            activity.onPaymentFailed("failure");
        }
    }

    /**
     * When the request itself fails, the test screens only close their progress dialog, while the
     * home screen also runs onPaymentFailed.
     */
    @Override
    public void failure(APIError error) {
        if (activity instanceof RecommendedTestActivity) {
            ((RecommendedTestActivity) activity).dismissProgress();
            return;
        }
        if (activity instanceof UnAttemptedTestActivity) {
            ((UnAttemptedTestActivity) activity).dismissProgress();
            return;
        }
        ((HomeActivity) activity).dismissProgressDialog();
        ((HomeActivity) activity).onPaymentFailed("failure");
    }
}
