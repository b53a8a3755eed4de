// Stand-in for PayU's sample payment UI (com.payu.payuui, "payuui", not served by any registry): its payment screen. Billing: no payment completes here.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that would take a PayU payment for the "payuConfig" extra. PayU can't be reached here,
 * so it closes at once with RESULT_CANCELED and no data: the purchase stays unpaid.
 */
public class PaymentsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
