/*
 * Turns a typed card into a Razorpay card-payment options object for one order. The constructor
 * used decides which form is read. The first constructor takes PaymentOptionActivity with contact,
 * amount, email and order id. The second takes the older subscription screen and copies the amount
 * and email from it at construction time. On a click, the options are filled from the form's
 * fields, a progress dialog is shown, and the JSON is handed to that screen's
 * validateRazorpayFields.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.PlanCardFormBinding;

import org.json.JSONObject;

/**
 * The card form's pay button: the card typed in (name, number, expiry "MM/YY", CVV) goes to
 * Razorpay as a card payment of the order; the screen hears the outcome. The older payment screen's
 * card form (subscriptionActivity) pays its order the same way.
 */
public final class CardPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String amount;
    public final String email;
    public final String orderId;
    /**
     * Non-null only when the second constructor was used; onClick branches on it to choose the
     * form.
     */
    public final SubscriptionPaymentActivity_Depricated subscriptionActivity;
    public final String name;

    public CardPayClickListener(PaymentOptionActivity activity, String contact, String amount, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.amount = amount;
        this.email = email;
        this.orderId = orderId;
        // A null here sends onClick down the PaymentOptionActivity path.
        this.subscriptionActivity = null;
        // Empty for this path, because the card name is read from the form's own field instead.
        this.name = "";
    }

    public CardPayClickListener(SubscriptionPaymentActivity_Depricated activity, String orderId, String name, String contact) {
        this.activity = null;
        this.subscriptionActivity = activity;
        this.orderId = orderId;
        this.name = name;
        this.contact = contact;
        // A snapshot of finalAmount at construction. The payload's "amount" reads finalAmount
        // again at click time.
        this.amount = String.valueOf(activity.finalAmount);
        this.email = activity.email;
    }

    @Override
    public void onClick(View v) {
        if (subscriptionActivity != null) {
            payFromSubscriptionForm();
            return;
        }
        PaymentCardBinding card = activity.binding.llCardRazorPay;
        String expiry = ((TextView) card.tieDate).getText().toString();
        // "08/27" splits into ["08","27"]. Text without a slash gives a one-element array, so the
        // year becomes "". Empty text gives [""], so the month is "".
        String[] monthYear = expiry.split("/");
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            // Razorpay takes the amount in the currency's smallest unit: 499.99 * 100 = 49999.0,
            // which Math.round turns into 49999. The long result is cast to int.
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("order_id", orderId);
            options.put("method", "card");
            options.put("card[name]", ((TextView) card.tiEName).getText().toString());
            // Spaces from the formatted number are removed: "4111 1111 1111 1111" becomes
            // "4111111111111111".
            options.put("card[number]", ((TextView) card.editTextCardNumber).getText().toString().replace(" ", ""));
            options.put("card[expiry_month]", monthYear[0]);
            options.put("card[expiry_year]", monthYear.length > 1 ? monthYear[1] : "");
            options.put("card[cvv]", ((TextView) card.tiECvv).getText().toString());
            // The loader appears only after every field has been put. Hiding it is left to the
            // activity.
            ProgressDialogHelper.show(activity);
            activity.validateRazorpayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the PaymentOptionActivity path, but reads the subscription screen's
     * PlanCardFormBinding fields and its currency.
     */
    private void payFromSubscriptionForm() {
        PlanCardFormBinding card = subscriptionActivity.binding.cardLayout;
        String expiry = card.etExpiry.getText().toString();
        String[] monthYear = expiry.split("/");
        try {
            JSONObject options = new JSONObject();
            options.put("currency", subscriptionActivity.currencyType);
            // finalAmount is read here at click time, not from the amount captured in the
            // constructor.
            options.put("amount", (int) Math.round(subscriptionActivity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("order_id", orderId);
            options.put("method", "card");
            options.put("card[name]", card.etCardName.getText().toString());
            options.put("card[number]", card.etCardNumber.getText().toString().replace(" ", ""));
            options.put("card[expiry_month]", monthYear[0]);
            options.put("card[expiry_year]", monthYear.length > 1 ? monthYear[1] : "");
            options.put("card[cvv]", card.etCvv.getText().toString());
            ProgressDialogHelper.show(subscriptionActivity);
            subscriptionActivity.validateRazorpayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
