package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;

/**
 * The payment screen's "Pay later" card: opens or closes the pay-later providers (Simpl, LazyPay,
 * ICICI) below it.
 */
public final class PaymentOptionActivity$PayLaterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        View options = v.getRootView().findViewById(R.id.llPaylaterOptions);
        options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
