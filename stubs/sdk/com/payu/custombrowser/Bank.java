// Stand-in for Bank of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser;

import android.view.View;

/**
 * The custom browser's payment screen. It never opens here (no PayU payment completes), so its
 * handlers, which the app's shared click and task dispatchers name, do nothing; what remains are
 * the merchant key and transaction id that analytics events carry.
 */
public class Bank {
    /** The merchant key analytics events carry; none until a PayU payment starts. */
    public static String keyAnalytics;
    /** The PayU transaction id analytics events carry; none until a PayU payment starts. */
    public static String transactionID;

    /** A click on the screen's close control. */
    public static void R(Bank bank, View view) {
    }

    /** The screen's task that runs after a delay. */
    public static void V(Bank bank) {
    }

    /** The screen's report of a skipped step, e.g. "PayU - Skipped". */
    public static void Y(Bank bank, String event) {
    }

    /** A click on one of the screen's option switches. */
    public static void Z(Bank bank, View view) {
    }
}
