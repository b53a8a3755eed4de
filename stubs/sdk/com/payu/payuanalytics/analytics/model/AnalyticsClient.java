// Stand-in for PayU analytics' event client (payuanalytics 1.2.0 holds no class of this name). Sends nothing: PayU's analytics server is not reached here.
package com.payu.payuanalytics.analytics.model;

/** Takes the custom browser's analytics events; they go nowhere. */
public class AnalyticsClient {
    public void logEvent(String event) {
    }
}
