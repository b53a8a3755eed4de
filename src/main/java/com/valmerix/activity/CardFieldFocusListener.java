/*
 * Opens a date picker from HomeActivity's card expiry field when that field gains focus. The
 * chosen date goes to the activity's expiryDatePickerListner.
 */
package com.valmerix.activity;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

/** The card form's expiry field opens the date picker when it gains focus. */
public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    public CardFieldFocusListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing. Every gain of focus shows a new dialog, which starts at
        // today's date.
        if (hasFocus) {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(activity, activity.expiryDatePickerListner, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
