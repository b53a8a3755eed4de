// Stand-in for Paytm's All-in-One SDK (com.paytm.pgsdk), which no registry serves: the answer to a transaction.
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Receives the outcome of a Paytm transaction as Paytm's response fields (ORDERID, MID, TXNAMOUNT,
 * STATUS, RESPMSG ...), which the app forwards to its server.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);
}
