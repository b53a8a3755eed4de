package com.valmerix.util;

import android.content.Intent;

/**
 * The payment helper as a screen's onActivityResult sees it: results of the payment app screens
 * it started are handed back to it.
 */
public interface PaymentApiUtility {
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
