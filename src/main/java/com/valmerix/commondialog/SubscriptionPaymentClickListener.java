/*
 * Handles a tap on the dialog's other payment option by logging an analytics event, dismissing the
 * dialog and starting PaymentOptionActivity for a result, with the dialog's purchase, course,
 * category, price, currency, gift, bundle, plan and gateway fields copied into intent extras under
 * fixed string keys.
 */
package com.valmerix.commondialog;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;

public final class SubscriptionPaymentClickListener implements View.OnClickListener {
    public final SubscriptionDialogFragment dialog;

    public SubscriptionPaymentClickListener(SubscriptionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionDialogFragment subscriptionDialogFragment = dialog;
        subscriptionDialogFragment.firebaseAnalytics.logEvent("App_unlock_SubPop_Others", null);
        subscriptionDialogFragment.dismissDialog();
        Intent intent = new Intent(subscriptionDialogFragment.requireActivity(), PaymentOptionActivity.class);
        intent.putExtra("purchaseType", subscriptionDialogFragment.purchaseType);
        intent.putExtra("courseId", subscriptionDialogFragment.courseId);
        intent.putExtra("catId", subscriptionDialogFragment.catId);
        intent.putExtra("catName", subscriptionDialogFragment.catName);
        intent.putExtra("inviteCode", subscriptionDialogFragment.inviteCode);
        intent.putExtra("actualAmount", subscriptionDialogFragment.actualAmount);
        // An empty string is sent as 0.0 and anything else goes through Double.parseDouble, so
        // finalAmount must be a non-null numeric string: "499.00" arrives as 499.0, while text
        // such as "abc" throws NumberFormatException before the activity starts.
        intent.putExtra("finalAmount", !subscriptionDialogFragment.finalAmount.equals("") ? Double.parseDouble(subscriptionDialogFragment.finalAmount) : 0.0);
        intent.putExtra("currencyType", subscriptionDialogFragment.currencyType);
        intent.putExtra("currencySymbol", subscriptionDialogFragment.currencySymbol);
        intent.putExtra("subscriptionValidDate", subscriptionDialogFragment.subscriptionValidDate);
        // The gift extras use the keys GiftName, GiftEmail and GiftPhn, so the receiving activity
        // has to read those exact spellings.
        intent.putExtra("GiftName", subscriptionDialogFragment.giftName);
        intent.putExtra("GiftEmail", subscriptionDialogFragment.giftEmail);
        intent.putExtra("GiftPhn", subscriptionDialogFragment.giftPhone);
        intent.putExtra("bundleId", subscriptionDialogFragment.bundleId);
        intent.putExtra("bundleTitle", subscriptionDialogFragment.bundleTitle);
        intent.putExtra("bundleImage", subscriptionDialogFragment.bundleImage);
        intent.putExtra("plan_name", subscriptionDialogFragment.planName);
        intent.putExtra("defaultPaymentGateway", subscriptionDialogFragment.defaultPaymentGateway);
        // Started through the host activity, so the result comes back to that activity's
        // onActivityResult with request code 101, not to this dialog.
        subscriptionDialogFragment.requireActivity().startActivityForResult(intent, 101);
    }
}
