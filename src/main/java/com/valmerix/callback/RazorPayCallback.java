package com.valmerix.callback;

import com.razorpay.Razorpay;

/**
 * Steps of a Razorpay payment started from a subscription screen: the card or UPI form is ready,
 * the payment's state changed, and its outcome. Payments never succeed here, so a screen sees
 * errors and state changes, never a confirmed purchase from this callback alone.
 */
public interface RazorPayCallback {
    /** The card form can be shown for the order. */
    void onCardPaymentReady(Razorpay razorPay, String orderId, String email, String mobile, String name,
                            String transactionId, String promoCode);

    /** The UPI form can be shown for the order. */
    void onUpiPaymentReady(Razorpay razorPay, String orderId, String email, String transactionId, String promoCode);

    /** The transaction and promo code changed; showSuccess tells whether a pending success is shown. */
    void onPaymentStateChanged(String transactionId, String promoCode, boolean showSuccess);

    void onPaymentError(int code, String transactionId);

    void onPaymentSuccess(String transactionId);
}
