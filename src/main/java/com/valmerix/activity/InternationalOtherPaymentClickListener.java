package com.valmerix.activity;

import android.view.View;

/** The international block's "other payment options": leaves it for the screen's full option list. */
public final class InternationalOtherPaymentClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalOtherPaymentClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firebaseAnalytics.logEvent("Sub_intrnl_other_options", null);
        activity.binding.llInternational.rootView.setVisibility(View.GONE);
        activity.binding.mScroll.setVisibility(View.VISIBLE);
    }
}
