// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves: an isValidVpa answer.
package com.razorpay;

/**
 * Told whether a UPI id (VPA) is valid. Callers either implement both methods or pass a lambda for
 * {@link #onValidateUpi} alone, so {@link #onError} does nothing unless overridden.
 */
public interface RzpValidateUpiCallback {
    void onValidateUpi(boolean valid);

    default void onError(String errorDescription) {
    }
}
