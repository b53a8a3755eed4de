// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves. Billing: no payment completes here.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * The checkout calls that every Razorpay form shares: checking the payment options, submitting a
 * payment, and passing activity results on. Nothing here reaches Razorpay, so a submitted payment
 * always ends in {@link PaymentResultListener#onPaymentError} with {@link Checkout#NETWORK_ERROR}; a
 * test that wants a paid outcome calls its own listener's onPaymentSuccess itself.
 * Answers arrive on the main thread after the call returns, as the real SDK's do.
 */
public abstract class BaseRazorpay {
    /** The description given with every failed payment. */
    private static final String NOT_AVAILABLE = "Payment failed: Razorpay cannot be reached from this build";

    protected final Activity activity;
    protected String apiKey;
    private final Handler main = new Handler(Looper.getMainLooper());

    protected BaseRazorpay(Activity activity, String apiKey) {
        this.activity = activity;
        this.apiKey = apiKey;
    }

    /** Uses another merchant key for the next calls. */
    public void changeApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Checks the options locally before a submit: they must be present. The listener hears
     * success, or an error whose "field" is "options".
     */
    public void validateFields(JSONObject options, ValidationListener listener) {
        post(() -> {
            if (options == null) {
                java.util.Map<String, Object> error = new java.util.HashMap<>();
                error.put("field", "options");
                error.put("description", "No payment options were given");
                listener.onValidationError(error);
            } else {
                listener.onValidationSuccess();
            }
        });
    }

    /** As {@link #validateFields(JSONObject, ValidationListener)}, handing valid options to {@code onValid}. */
    public void validateFields(JSONObject options, Consumer<JSONObject> onValid) {
        post(() -> {
            if (options != null) {
                onValid.accept(options);
            }
        });
    }

    /** Never completes: the listener is told the payment failed with {@link Checkout#NETWORK_ERROR}. */
    public void submit(JSONObject options, PaymentResultListener listener) {
        post(() -> listener.onPaymentError(Checkout.NETWORK_ERROR, NOT_AVAILABLE));
    }

    /** No Razorpay screen is ever opened, so no result is Razorpay's: ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Razorpay asks for no permission here: ignored. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    protected final void post(Runnable answer) {
        main.post(answer);
    }
}
