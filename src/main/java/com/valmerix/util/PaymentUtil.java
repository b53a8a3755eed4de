package com.valmerix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import java.util.Locale;

/**
 * Starts purchases and keeps the record of the last one that did not go through.
 * <p>A purchase is asked of the server, which creates it as pending and answers with its
 * transaction. No payment gateway can take the payment here, so the purchase stays unpaid: the
 * attempt is recorded as failed in the default preferences ({@code failed_status} and the
 * {@code failed_*} details the payment-failure popup and My Purchases read) and the learner is
 * told. Nothing here marks a purchase paid; only the server's transaction details do.
 */
public class PaymentUtil {
    /** Shown when a purchase could not be paid. */
    public static final String NOT_COMPLETED = "Payment could not be completed. You have not been charged.";

    private final Activity activity;
    private final SharedPreferences prefs;
    private final FirebaseAnalytics analytics;

    public PaymentUtil(Activity activity) {
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    // ----- starting a purchase -----

    /** Buys the bundle of a subscription (or a gift of it, when the gift fields are filled). */
    public void startPayment(String courseId, String catId, String catName, String inviteCode, int purchaseType,
                             String currencyType, String giftName, String giftEmail, String giftPhone, int bundleId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(bundleId, "bundleid");
        builder.add(courseId, "CourseId");
        builder.add(catId, "catId");
        builder.add(purchaseType, "purchasedType");
        builder.add(inviteCode, "inviteCode");
        builder.add(currencyType, "currencyType");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        SharedPreferences.Editor editor = prefs.edit()
                .putString("failed_courseid", nonNull(courseId))
                .putString("failed_catid", nonNull(catId))
                .putString("failed_cat_name", nonNull(catName))
                .putInt("failed_purchased_type", purchaseType)
                .putString("failed_invite_token", nonNull(inviteCode))
                .putString("failed_currency_type", nonNull(currencyType))
                .putString("failed_gift_name", nonNull(giftName))
                .putString("failed_gift_email", nonNull(giftEmail))
                .putString("failed_gift_phone", nonNull(giftPhone))
                .putInt("failed_bundle_id", bundleId);
        editor.apply();
        requestPurchase(builder, "subscription");
    }

    /**
     * Buys a plan picked on the plans screen. The plan, its price and the amounts come in the
     * types the plans screen keeps them in and are sent as text.
     */
    public void startPayment(String catId, String catName, String courseId, Object planId, Object planPrice,
                             String currencyCode, String couponCode, Object discountAmount, Object payableAmount,
                             Object bundleId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(text(bundleId), "bundleid");
        builder.add(courseId, "CourseId");
        builder.add(catId, "catId");
        builder.add(text(planId), "planId");
        builder.add(text(planPrice), "planPrice");
        builder.add(currencyCode, "currencyType");
        builder.add(couponCode, "couponCode");
        builder.add(text(discountAmount), "discountAmount");
        builder.add(text(payableAmount), "amount");
        int bundle = toInt(bundleId);
        prefs.edit()
                .putString("failed_courseid", nonNull(courseId))
                .putString("failed_catid", nonNull(catId))
                .putString("failed_cat_name", nonNull(catName))
                .putString("failed_invite_token", nonNull(couponCode))
                .putString("failed_currency_type", nonNull(currencyCode))
                .putString("failed_actual_amount", text(planPrice))
                .putString("failed_final_amount", text(payableAmount))
                .putInt("failed_bundle_id", bundle)
                .apply();
        requestPurchase(builder, "plan");
    }

    /**
     * Buys the course a locked document or video belongs to, from the unlock sheet (paymentType
     * is the chosen method: 3 is Google Pay).
     */
    public void startPayment(int paymentType, String sourceType, String title, String subtitle, int rating,
                             String category, int courseId, String tags, double publishDate, String imageUrl,
                             String documentUrl, String solutionUrl) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(courseId, "CourseId");
        builder.add(paymentType, "paymentType");
        builder.add(sourceType, "sourceType");
        prefs.edit()
                .putString("failed_courseid", String.valueOf(courseId))
                .putString("failed_bundle_title", nonNull(title))
                .putString("failed_bundle_image", nonNull(imageUrl))
                .apply();
        requestPurchase(builder, "content_unlock");
    }

    /** Asks the server for the purchase, then records it as not paid: no gateway can take the payment. */
    private void requestPurchase(CommonParams.Builder builder, String source) {
        String token = new UserCacheManager(activity).getToken();
        if (TextUtils.isEmpty(token)) {
            ProgressDialogHelper.dismiss();
            Toast.makeText(activity, "Please sign in to buy this.", Toast.LENGTH_SHORT).show();
            return;
        }
        builder.add(token, "token");
        CommonParams params = new CommonParams(builder);
        Bundle start = new Bundle();
        start.putString("source", source);
        analytics.logEvent("payment_start", start);
        RestClient.getApiService().paySubscriptionWithRazorPay(params.getMap())
                .enqueue(new ResponseResolver<PaymentResponse>(activity, "paySubscriptionWithRazorPay", params.toString()) {
                    @Override
                    public void success(PaymentResponse response) {
                        String transactionId = response == null ? "" : nonNull(response.getTransactionId());
                        if (response != null && !TextUtils.isEmpty(response.getAmount())) {
                            prefs.edit().putString("failed_final_amount", response.getAmount()).apply();
                        }
                        prefs.edit().putString("payment_transactionId", transactionId).apply();
                        recordFailure("Transaction Failed", transactionId);
                    }

                    @Override
                    public void failure(APIError error) {
                        ProgressDialogHelper.dismiss();
                        Toast.makeText(activity, error == null ? APIError.DEFAULT_MESSAGE : error.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void recordFailure(String status, String transactionId) {
        prefs.edit().putBoolean("failed_status", true).apply();
        logPaymentEvent(status, transactionId);
        ProgressDialogHelper.dismiss();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast.makeText(activity, NOT_COMPLETED, Toast.LENGTH_LONG).show();
        }
    }

    // ----- the failed-purchase record -----

    /** Records the bundle of the purchase in progress, for the failure popup. */
    public void setBundleDetails(int bundleId, String bundleTitle) {
        SharedPreferences.Editor editor = prefs.edit().putInt("failed_bundle_id", bundleId);
        if (!TextUtils.isEmpty(bundleTitle)) {
            editor.putString("failed_bundle_title", bundleTitle);
        }
        editor.apply();
    }

    /** Same as {@link #setBundleDetails(int, String)}. */
    public void saveBundleDetails(int bundleId, String bundleTitle) {
        setBundleDetails(bundleId, bundleTitle);
    }

    /** Same as {@link #setBundleDetails(int, String)}. */
    public void saveFailedBundle(int bundleId, String bundleTitle) {
        setBundleDetails(bundleId, bundleTitle);
    }

    /** Same as {@link #setBundleDetails(int, String)}. */
    public void setBundleInfo(int bundleId, String bundleTitle) {
        setBundleDetails(bundleId, bundleTitle);
    }

    /** Logs the outcome of a payment ("Transaction Failed", "Transaction Cancelled" …) with its transaction. */
    public void logPaymentEvent(String status, String transactionId) {
        prefs.edit().putString("failed_transaction_id", nonNull(transactionId)).apply();
        Bundle bundle = new Bundle();
        bundle.putString("status", nonNull(status));
        bundle.putString("transaction_id", nonNull(transactionId));
        bundle.putInt("bundle_id", prefs.getInt("failed_bundle_id", 0));
        bundle.putString("bundle_title", prefs.getString("failed_bundle_title", ""));
        analytics.logEvent("payment_status", bundle);
    }

    /** Same as {@link #logPaymentEvent(String, String)}. */
    public void logPaymentFailure(String status, String transactionId) {
        logPaymentEvent(status, transactionId);
    }

    /** Same as {@link #logPaymentEvent(String, String)}. */
    public void logFailedTransaction(String status, String transactionId) {
        logPaymentEvent(status, transactionId);
    }

    /** Tells the learner how the payment ended and logs it with where the purchase started. */
    public void showPaymentStatus(String status, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("status", nonNull(status));
        bundle.putString("source", nonNull(source));
        analytics.logEvent("payment_status_shown", bundle);
        if (!activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(status)) {
            Toast.makeText(activity, status, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new attempt starts: the record of the last failed one is dropped, so the failure popup
     * does not show while it runs.
     */
    public void resetPaymentState() {
        prefs.edit().putBoolean("failed_status", false).putInt("failed_popup_shown_count", 0).apply();
    }

    /** Same as {@link #resetPaymentState()}. */
    public void onPaymentStart() {
        resetPaymentState();
    }

    /**
     * The payment screen came back saying the payment went through; the server's transaction
     * details, asked for next, decide whether it is paid. Until then no failure is shown. Nothing
     * is marked paid here.
     */
    public void onPaymentSuccess() {
        resetPaymentState();
        analytics.logEvent("payment_submitted", null);
    }

    /** Same as {@link #onPaymentSuccess()}. */
    public void onPurchaseComplete() {
        onPaymentSuccess();
    }

    /** Same as {@link #onPaymentSuccess()}. */
    public void onPaymentComplete() {
        onPaymentSuccess();
    }

    /** Same as {@link #onPaymentSuccess()}. */
    public void process() {
        onPaymentSuccess();
    }

    // ----- cards -----

    /** The card's network from its first digits (VISA, MASTERCARD, AMEX …), or null when unknown. */
    public static String getIssuer(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String n = cardNumber.replaceAll("\\D", "");
        if (n.length() < 2) {
            return null;
        }
        int two = Integer.parseInt(n.substring(0, 2));
        int four = n.length() >= 4 ? Integer.parseInt(n.substring(0, 4)) : -1;
        int six = n.length() >= 6 ? Integer.parseInt(n.substring(0, 6)) : -1;
        if (two == 34 || two == 37) {
            return "AMEX";
        }
        if (two == 36 || two == 38 || two == 39 || (two == 30 && four >= 3000 && four <= 3059)) {
            return "DINERS";
        }
        if (four >= 3528 && four <= 3589) {
            return "JCB";
        }
        if (n.startsWith("4")) {
            return "VISA";
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "MASTERCARD";
        }
        if (n.startsWith("60") || n.startsWith("65") || n.startsWith("81") || n.startsWith("82")
                || n.startsWith("508") || n.startsWith("353") || n.startsWith("356")) {
            return n.startsWith("6011") || (six >= 622126 && six <= 622925) || n.startsWith("64") ? "DISCOVER" : "RUPAY";
        }
        if (n.startsWith("64")) {
            return "DISCOVER";
        }
        if (n.startsWith("50") || (two >= 56 && two <= 69)) {
            return "MAESTRO";
        }
        return null;
    }

    /** Same as {@link #getIssuer(String)}. */
    public static String getCardIssuer(String cardNumber) {
        return getIssuer(cardNumber);
    }

    /** The icon shown in the card number field; the app has one card icon for every network. */
    public static int getIssuerImage(String issuer) {
        return R.drawable.ic_debit_card;
    }

    /** Same as {@link #getIssuerImage(String)}. */
    public static int getCardIssuerIcon(String issuer) {
        return getIssuerImage(issuer);
    }

    // ----- helpers -----

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            return String.format(Locale.US, "%.2f", ((Number) value).doubleValue());
        }
        return String.valueOf(value);
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
