// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves: an isValidVpa answer.
package com.razorpay;

import org.json.JSONObject;

/** Told the result of checking a UPI id (VPA): the details of a known one, or a failure. */
public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
