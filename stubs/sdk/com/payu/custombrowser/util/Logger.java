// Stand-in for Logger of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser.util;

import android.util.Log;

/** Writes the custom browser's debug messages to the Android log under the tag "PayUCustomBrowser". */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("PayUCustomBrowser", String.valueOf(message));
    }
}
