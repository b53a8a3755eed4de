/*
 * Handles a tap on a bank in the net-banking list. It hides the list, shows the payment web view,
 * builds a JSON payment request and passes it to the activity's validation method. The request is
 * built from the activity's currency and amount plus the stored contact, email and order id. If
 * building or handing over the request throws, the two views are switched back and a short toast
 * appears, so the user can pick again.
 */
package com.valmerix.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import org.json.JSONObject;

public final class BankSelectListener implements AdapterView.OnItemClickListener {
    /**
     * Contact, email and order id are fixed at construction, while the activity's card names,
     * amount and currency are read at click time.
     */
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String email;
    public final String orderId;

    public BankSelectListener(final PaymentOptionActivity activity, final String email, final String contact, final String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The clicked position indexes cardNames directly, so that list must stay in the same
        // order as the rows shown in the list view.
        final String bank = this.activity.cardNames.get(n);
        final String email = this.email;
        final String orderId = this.orderId;
        ((ListView) this.activity.binding.netBankingAvailableOptionsList).setVisibility(View.GONE);
        ((WebView) this.activity.binding.paymentWebview).setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        String s2 = this.contact;
        // fall back to a placeholder contact when the number is missing or malformed
        if (s2 == null || s2.length() < 10 || s2.length() > 15) {
            s2 = "9000000000";
        }
        try {
            jsonObject = new JSONObject();
            jsonObject.put("currency", this.activity.currencyType);
            // The amount is converted to the smallest currency unit and rounded: 499.75
            // becomes 49975.
            jsonObject.put("amount", (int) Math.round(this.activity.finalAmount * 100));
            jsonObject.put("contact", s2);
            jsonObject.put("email", email);
            jsonObject.put("method", "emi");
            jsonObject.put("emi_duration", 2);
            jsonObject.put("card[name]", "Test Cardholder");
            jsonObject.put("card[number]", "5241810000000000");
            jsonObject.put("card[expiry_month]", "12");
            jsonObject.put("card[expiry_year]", "20");
            jsonObject.put("card[cvv]", "100");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Because put replaces an existing key, method ends as netbanking here, and the bank and
        // order id are added to whatever the first block already put.
        try {
            jsonObject.put("method", "netbanking");
            jsonObject.put("bank", bank);
            jsonObject.put("order_id", orderId);
            this.activity.validateRazorpayFields(jsonObject);
        }
        catch (Exception ex2) {
            // Any failure in this block, including one thrown by the validation call, brings the
            // list back and hides the web view.
            ex2.printStackTrace();
            ((WebView) this.activity.binding.paymentWebview).setVisibility(View.GONE);
            ((ListView) this.activity.binding.netBankingAvailableOptionsList).setVisibility(View.VISIBLE);
            Toast.makeText(this.activity, "Unable to start payment", Toast.LENGTH_SHORT).show();
        }
    }
}
