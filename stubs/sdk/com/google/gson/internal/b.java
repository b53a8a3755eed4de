// Stand-in for Paytm's payment order (All-in-One SDK, not served by any registry), which the shrinker moved to this shortened name; gson holds no such class.
package com.google.gson.internal;

/** The order a Paytm transaction is started for, as the app's server created it. */
public final class b {
    public final String orderId;
    public final String mid;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public b(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
