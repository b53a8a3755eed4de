package com.valmerix.activity;

import android.view.View;

/** Makes a payment option clickable again once disableButtonClick's pause is over. */
public final class PaymentOptionActivity$EnableViewRunnable implements Runnable {
    public final View view;

    public PaymentOptionActivity$EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
        view.setClickable(true);
    }
}
