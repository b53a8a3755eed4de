// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves: a getPaymentMethods answer.
package com.razorpay;

/** Receives the payment methods of the merchant account, or why they could not be had. */
public interface RzpGetPaymentMethodsCallback {
    void onSuccess(String result);

    void onError(String error);
}
