/*
 * Handles the reply to the payment-completion call for UnAttemptedTestActivity, working through
 * that activity's fields and methods. A failure only dismisses its progress. A reply with status
 * 200 reads the saved amount and currency, logs purchase events, starts the follow-up step that
 * fits the API level and then runs PaymentUtil.onPaymentSuccess; any other status only dismisses
 * progress.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Y;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.StatusResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

import java.math.BigDecimal;
import java.util.Currency;

public final class RazorpayCompleteResolver extends ResponseResolver<StatusResponse> {
    /**
     * The screen whose prefs, payment fields and loggers both handlers use.
     */
    public final UnAttemptedTestActivity activity;

    public RazorpayCompleteResolver(UnAttemptedTestActivity unAttemptedTestActivity, Activity activity, String str) {
        super(activity, true, true, "Subscription_RazorPay_Complete", str);
        this.activity = unAttemptedTestActivity;
    }

    @Override
    public final void failure(APIError error) {
        activity.dismissProgress();
    }

    @Override
    public void success(StatusResponse response) {
        UnAttemptedTestActivity mActivity=this.activity;
        android.support.v4.media.session.h.p(this.activity.prefs, "payment_transactionId", "");
        // A null response does nothing further, leaving any progress display in place.
        if (response != null) {
            new Intent().putExtra("txnId", mActivity.transactionId);
            if (response.getStatus() == 200) {
                mActivity.dismissProgress();
                // Both values are read from preferences; the parse and Currency.getInstance throw
                // unless they hold a number and a valid currency code.
                mActivity.finalAmount = mActivity.prefs.getString("payment_final_amount", "");
                mActivity.currencyType = mActivity.prefs.getString("payment_currency_type","");
                mActivity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(mActivity.finalAmount)), Currency.getInstance(mActivity.currencyType.toUpperCase()), activity.fbParams);
                mActivity.analytics.logEvent("purchase", mActivity.purchaseParams);
                // API 30 and above fetch the transaction details at once; older versions show a
                // progress dialog and post a task that runs after 3000 ms on this thread's looper.
                if (Build.VERSION.SDK_INT >= 30) {
                    mActivity.fetchTransactionDetails(mActivity.transactionId, mActivity.finalAmount);
                } else {
                    ProgressDialogHelper.show(mActivity);
                    new Handler().postDelayed(new Y(this, 7), 3000);
                }
                // Runs right after either branch, before the delayed task on older versions.
                new PaymentUtil(mActivity).onPaymentSuccess();
                return;
            }
            mActivity.dismissProgress();
            // Dismisses the shared progress dialog only while it is showing and the activity is
            // still alive.
            if (ProgressDialogHelper.isShowing() && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }
        }
    }
}
