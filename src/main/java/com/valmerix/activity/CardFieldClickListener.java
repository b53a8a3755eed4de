/*
 * On each tap of HomeActivity's card expiry field, opens a new DatePickerDialog that starts at
 * today's date. The chosen date is delivered to the activity's expiryDatePickerListner.
 */
package com.valmerix.activity;

import android.view.View;
import android.app.DatePickerDialog;
import java.util.Calendar;

public final class CardFieldClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public CardFieldClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the expiry date picker for the card form.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects.
        new DatePickerDialog(activity, activity.expiryDatePickerListner, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
