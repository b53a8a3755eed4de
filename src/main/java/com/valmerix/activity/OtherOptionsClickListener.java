package com.valmerix.activity;

import android.view.View;

/** The international block's "other options" link: shows the card, net-banking and UPI options. */
public final class OtherOptionsClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherOptionsClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
        activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
    }
}
