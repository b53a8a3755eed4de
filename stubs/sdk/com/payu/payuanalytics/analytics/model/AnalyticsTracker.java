// Stand-in for PayU analytics' event tracker (payuanalytics 1.2.0 holds no class of this name). Sends nothing: PayU's analytics server is not reached here.
package com.payu.payuanalytics.analytics.model;

/** Takes the UPI wrapper's analytics events; they go nowhere. */
public class AnalyticsTracker {
    public void track(String event) {
    }
}
