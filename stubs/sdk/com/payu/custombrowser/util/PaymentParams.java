// Stand-in for PaymentParams of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the custom browser's analytics events. */
public final class PaymentParams {
    private PaymentParams() {
    }

    /**
     * One event as a JSON text: the key and value logged, a label, the merchant key, the
     * transaction id and a page; a null part is left out.
     */
    public static String buildAnalyticsEvent(Context context, String key, String value, String label,
                                             String merchantKey, String transactionId, String page) {
        JSONObject event = new JSONObject();
        try {
            event.putOpt("key", key);
            event.putOpt("value", value);
            event.putOpt("label", label);
            event.putOpt("merchant_key", merchantKey);
            event.putOpt("txnid", transactionId);
            event.putOpt("page", page);
            if (context != null) {
                event.putOpt("package_name", context.getPackageName());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return event.toString();
    }
}
