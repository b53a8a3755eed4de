/*
 * Starts a Razorpay wallet payment from PaymentOptionActivity. The tapped position picks the
 * wallet from walletNames. That wallet, the order, contact and email given to the constructor, and
 * the screen's currency and final amount make up the options passed to validateRazorpayFields.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/** A wallet in the wallet list: pays the order through that wallet on Razorpay. */
public final class WalletItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    public WalletItemClickListener(PaymentOptionActivity activity, String email, String contact, String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The options list is swapped for the payment web view before the payment starts.
        activity.binding.netBankingAvailableOptionsList.setVisibility(View.GONE);
        activity.binding.paymentWebview.setVisibility(View.VISIBLE);
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            // The amount is in hundredths of the currency unit, so 250.5 becomes 25050.
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("order_id", orderId);
            options.put("method", "wallet");
            // The position indexes walletNames directly, so the list's rows must be in the same
            // order as walletNames.
            options.put("wallet", activity.walletNames.get(position));
            activity.validateRazorpayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
