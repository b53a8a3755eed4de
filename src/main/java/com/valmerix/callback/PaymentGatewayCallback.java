package com.valmerix.callback;

import android.content.Intent;

import com.razorpay.Razorpay;

/**
 * Steps of a payment started from the bundle purchase sheet, reported to the screen that opened
 * it: the gateway set up, the transaction created, the card form or PhonePe intent ready, the
 * processing state, and the outcome. Payments never succeed here: the purchase stays unpaid until
 * the server says otherwise.
 */
public interface PaymentGatewayCallback {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String message);

    /** A Razorpay instance was set up for the transaction. */
    void onRazorpayInitialized(Razorpay razorpay, String paymentGatewayName, String selectedPaymentGateway,
                               String transactionId, String homeMethod);

    /** The server created the transaction. */
    void onTransactionCreated(String transactionId);

    /** The payment is processing (show == true shows the loader). */
    void onPaymentProcessing(String transactionId, String homeMethod, boolean show);

    /** The PhonePe intent for the transaction is ready to launch. */
    void onPhonePeIntentReady(String transactionId, Intent intent);

    /** The card form is to be shown for the transaction. */
    void onCardPaymentSelected(Razorpay razorpay, String paymentGatewayName, String selectedPaymentGateway,
                               String rPayId, String paymentStartTime, String transactionId, String homeMethod);
}
