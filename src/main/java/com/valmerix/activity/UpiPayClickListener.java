/*
 * Builds Razorpay UPI payment options from either of two screens and hands them to that screen's
 * validateRazorpayFields. The constructor that is used decides whether activity or
 * subscriptionActivity is set. onClick checks subscriptionActivity first, and both branches read
 * the currency, final amount and UPI id field from the screen at the time of the tap.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;

import org.json.JSONObject;

/**
 * The UPI form's pay button: the UPI id typed in goes to Razorpay as a UPI collect payment of the
 * order. The older payment screen's UPI form (subscriptionActivity) pays its order the same way.
 */
public final class UpiPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String email;
    public final String orderId;
    public final SubscriptionPaymentActivity_Depricated subscriptionActivity;

    public UpiPayClickListener(PaymentOptionActivity activity, String contact, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
        this.subscriptionActivity = null;
    }

    /**
     * The contact is read from the older screen itself, and the orderId and email arguments come
     * in a different order from the other constructor.
     */
    public UpiPayClickListener(SubscriptionPaymentActivity_Depricated activity, String orderId, String email) {
        this.activity = null;
        this.subscriptionActivity = activity;
        this.contact = activity.contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        try {
            if (subscriptionActivity != null) {
                JSONObject options = new JSONObject();
                options.put("currency", subscriptionActivity.currencyType);
                // The amount is sent in hundredths of the currency unit and rounded, so a
                // finalAmount of 499.99 becomes 49999.
                options.put("amount", (int) Math.round(subscriptionActivity.finalAmount * 100));
                options.put("contact", contact);
                options.put("email", email);
                options.put("order_id", orderId);
                options.put("method", "upi");
                options.put("_[flow]", "collect");
                // The typed UPI id is trimmed, so surrounding spaces do not reach the payment.
                options.put("vpa", subscriptionActivity.binding.upiLayout.etUpiId.getText().toString().trim());
                // The progress dialog is shown before validation starts the payment.
                ProgressDialogHelper.show(subscriptionActivity);
                subscriptionActivity.validateRazorpayFields(options);
                // Returning here keeps the branch below from running, since it reads activity,
                // which this constructor leaves null.
                return;
            }
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("order_id", orderId);
            options.put("method", "upi");
            options.put("_[flow]", "collect");
            options.put("vpa", activity.binding.llUPIRazorPay.upiIdInput.getText().toString().trim());
            ProgressDialogHelper.show(activity);
            activity.validateRazorpayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
