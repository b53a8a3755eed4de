package com.valmerix.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/** The card form's expiry field: a tap opens the date picker that writes "month/day" into it. */
public final class CardExpiryClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CardExpiryClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, activity.dateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
