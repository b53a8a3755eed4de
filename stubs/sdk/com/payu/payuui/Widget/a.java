// Stand-in for PayU's sample payment UI (com.payu.payuui, "payuui", not served by any registry): its card-expiry picker under a shortened name.
package com.payu.payuui.Widget;

import android.app.DatePickerDialog;

/** The month-and-year picker of the card form; it keeps the listener that hears the chosen date. */
public class a {
    public DatePickerDialog.OnDateSetListener u1;
}
