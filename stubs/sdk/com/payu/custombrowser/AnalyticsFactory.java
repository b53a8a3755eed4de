// Stand-in for AnalyticsFactory of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsClient;

/** Hands out the custom browser's one analytics client. */
public final class AnalyticsFactory {
    private static AnalyticsClient client;

    private AnalyticsFactory() {
    }

    public static synchronized AnalyticsClient getAnalytics(Context context) {
        if (client == null) {
            client = new AnalyticsClient();
        }
        return client;
    }
}
