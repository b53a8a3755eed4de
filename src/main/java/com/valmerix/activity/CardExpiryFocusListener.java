package com.valmerix.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/** The card form's expiry field: gaining focus opens a date picker that writes "month/day" into it. */
public final class CardExpiryFocusListener implements View.OnFocusChangeListener {
    public final PaymentOptionActivity activity;

    public CardExpiryFocusListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(activity, activity.dateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
