/*
 * Closes the subscription screen from a dialog button by asking the activity to finish and then
 * dismissing the dialog it holds in its dialog field.
 */
package com.valmerix.activity;

import android.view.View;

public final class SubscriptionDismissListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionDismissListener(final SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SubscriptionPaymentActivity_Depricated activity = this.activity;
        activity.finish();
        activity.dialog.dismiss();
    }
}
