/*
 * Handles a tap in the subscription dialog by showing a progress dialog over its activity,
 * upper-casing the dialog's currency code in place, passing the dialog's course, category, invite
 * code, purchase type, currency, gift and bundle fields to PaymentUtil.startPayment, and then
 * dismissing the dialog.
 */
package com.valmerix.commondialog;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.PaymentUtil;

import java.util.Locale;

public final class PaymentSubmitClickListener implements View.OnClickListener {
    public final SubscriptionDialogFragment dialog;

    public PaymentSubmitClickListener(SubscriptionDialogFragment subscriptionDialogFragment) {
        dialog = subscriptionDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionDialogFragment subscriptionDialogFragment = dialog;
        ProgressDialogHelper.show(subscriptionDialogFragment.requireActivity());
        if (!TextUtils.isEmpty(subscriptionDialogFragment.currencyType)) {
            // Locale.ROOT keeps the result independent of the device language, and the upper-cased
            // code is written back into the dialog's field; TextUtils.isEmpty is also true for
            // null, so a null or empty code passes through untouched.
            subscriptionDialogFragment.currencyType = subscriptionDialogFragment.currencyType.toUpperCase(Locale.ROOT);
        }

        new PaymentUtil(subscriptionDialogFragment.requireActivity()).startPayment(subscriptionDialogFragment.courseId, subscriptionDialogFragment.catId, subscriptionDialogFragment.catName, subscriptionDialogFragment.inviteCode, subscriptionDialogFragment.purchaseType, subscriptionDialogFragment.currencyType, subscriptionDialogFragment.giftName, subscriptionDialogFragment.giftEmail, subscriptionDialogFragment.giftPhone, subscriptionDialogFragment.bundleId);
        // Runs last, after startPayment has read every field it needs from the dialog.
        subscriptionDialogFragment.dismissDialog();
    }
}
