// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves: the answer to validateFields.
package com.razorpay;

import java.util.Map;

/** Told whether the payment options passed to {@link BaseRazorpay#validateFields} are complete. */
public interface ValidationListener {
    void onValidationSuccess();

    /** {@code error} holds the "field" that failed and a "description". */
    void onValidationError(Map<String, Object> error);
}
