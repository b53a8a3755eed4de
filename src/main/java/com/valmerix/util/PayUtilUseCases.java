package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.razorpay.PaymentResultListener;
import com.valmerix.callback.PaymentGatewayCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.viewmodels.SubscriptionViewModel;

import java.util.Map;

/**
 * The payment steps a purchase screen (the home screen's failed-payment sheet, the payment options
 * screen) runs besides its own: retrying the last failed purchase, starting PhonePe, and taking
 * back the results of payment apps.
 * <p>No payment gateway or payment app can take a payment here. The server creates the purchase
 * as pending; the payment then ends as not completed and the screen is told through its
 * {@link PaymentResultListener} or the given callback. Nothing here marks a purchase paid.
 */
public class PayUtilUseCases implements PaymentApiUtility {
    /** The request code a PhonePe payment screen is started with. */
    public static final int REQUEST_PHONEPE = 777;

    /** Told whether PhonePe can take the payment: an intent to start, or null when it cannot. */
    public interface PhonePeCallback {
        void onPhonePeResult(String transactionId, Intent intent);
    }

    private final Activity activity;
    private final SubscriptionViewModel subscriptionViewModel;
    private final PaymentResultListener resultListener;
    private final SharedPreferences prefs;

    public PayUtilUseCases(Activity activity, SubscriptionViewModel subscriptionViewModel,
                           PaymentResultListener resultListener) {
        this.activity = activity;
        this.subscriptionViewModel = subscriptionViewModel;
        this.resultListener = resultListener;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * A payment app came back. Only PhonePe's result is this helper's; it never confirms a
     * payment here, so the screen hears of an error (0 when the learner backed out).
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PHONEPE) {
            return;
        }
        ProgressDialogHelper.dismiss();
        if (resultListener != null) {
            resultListener.onPaymentError(resultCode == Activity.RESULT_CANCELED ? 0 : 2,
                    PaymentUtil.NOT_COMPLETED);
        }
    }

    /**
     * Asks for a PhonePe payment with params (token, phone number, amount). PhonePe cannot take
     * payments here, so the callback gets no intent and the screen hears of the error.
     */
    public void fetchPhonePeTransaction(Map<String, String> params, PhonePeCallback callback) {
        ProgressDialogHelper.dismiss();
        prefs.edit().putBoolean("failed_status", true).apply();
        if (callback != null) {
            callback.onPhonePeResult("", null);
        }
        if (resultListener != null) {
            resultListener.onPaymentError(2, "PhonePe is not available. " + PaymentUtil.NOT_COMPLETED);
        }
    }

    /**
     * Tries the last failed purchase again (its details are the {@code failed_*} preferences):
     * the server creates it as pending, the callback hears of the transaction, and since no
     * gateway can take the payment, of the error. The purchase stays unpaid.
     */
    public void retryFailedPurchase(PaymentGatewayCallback callback) {
        String token = new UserCacheManager(activity).getToken();
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onPaymentError(0, "Please sign in to buy this.");
            }
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add(prefs.getInt("failed_bundle_id", 0), "bundleid");
        builder.add(prefs.getString("failed_courseid", ""), "CourseId");
        builder.add(prefs.getString("failed_catid", ""), "catId");
        builder.add(prefs.getString("failed_currency_type", ""), "currencyType");
        builder.add(prefs.getString("failed_gift_name", ""), "GiftName");
        builder.add(prefs.getString("failed_gift_email", ""), "GiftEmail");
        builder.add(prefs.getString("failed_gift_phone", ""), "GiftPhn");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().paySubscriptionWithRazorPay(params.getMap())
                .enqueue(new ResponseResolver<PaymentResponse>(activity, "paySubscriptionWithRazorPay", params.toString()) {
                    @Override
                    public void success(PaymentResponse response) {
                        String transactionId = response == null ? "" : response.getTransactionId();
                        prefs.edit().putString("payment_transactionId", transactionId == null ? "" : transactionId)
                                .putBoolean("failed_status", true).apply();
                        new PaymentUtil(activity).logPaymentEvent("Transaction Failed", transactionId);
                        if (callback != null) {
                            callback.onTransactionCreated(transactionId);
                            callback.onPaymentError(2, PaymentUtil.NOT_COMPLETED);
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        if (callback != null) {
                            callback.onPaymentError(error == null ? 0 : error.getErrorCode(),
                                    error == null ? APIError.DEFAULT_MESSAGE : error.getMessage());
                        }
                    }
                });
    }
}
