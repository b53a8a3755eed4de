// Stand-in for Paytm's transaction manager (com.paytm.pgsdk.m, a shortened name; All-in-One SDK, not served by any registry). Billing: no payment completes here.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts a Paytm transaction for an order. Paytm can't be reached here, so every transaction fails:
 * the callback gets the order's ORDERID, MID and TXNAMOUNT with STATUS "TXN_FAILURE" and a RESPMSG
 * saying why, on the main thread after {@link #c} returns. A test that wants a paid outcome calls its
 * own callback with the fields it needs.
 */
public final class m {
    private final com.google.gson.internal.b order;
    private final PaytmPaymentTransactionCallback callback;

    /** Whether the Paytm app may be opened for the payment; kept, with no effect here. */
    public boolean c_3;

    public m(com.google.gson.internal.b order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Starts the transaction from {@code activity}; it fails as described above. */
    public void c(Activity activity) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment failed: Paytm cannot be reached from this build");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
