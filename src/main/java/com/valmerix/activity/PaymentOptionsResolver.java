/*
 * Takes the server's payment-order reply for the payment options screen and prepares the chosen
 * Razorpay payment method. success copies the transaction id, order id and key into
 * PaymentOptionActivity, builds a Razorpay client bound to the screen's web view, then branches on
 * the method type given at construction. Types 3, 4 and 6 build UPI intent options, 1 and -4 show
 * bank and wallet lists, 0 fills the card form, 2 shows the UPI id form, and -1 to -3 start
 * pay-later flows. Listeners attached here later read the activity fields this method fills.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.valmerix.StringRes;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.PaymentOptionsBinding;
import com.valmerix.databinding.UpiPaymentBinding;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.Razorpay;

import org.json.JSONObject;

public final class PaymentOptionsResolver extends ResponseResolver<PaymentResponse> {
    public final PaymentOptionActivity activity;
    /**
     * Selects the branch in success; a value outside 4, 3, 6, 1, 0, 2, -1, -2, -3 and -4 stops
     * after the Razorpay client is set up and changes no view.
     */
    public final int paymentMethodType;

    public PaymentOptionsResolver(PaymentOptionActivity _activity, Activity act, String s, int i) {
        super(act, true, true, "Subscription_RazorPay", s);
        activity = _activity;
        paymentMethodType = i;
    }

    @Override
    public void failure(APIError apiError) {
        apiError.getErrorMessage();
    }

    @Override
    public void success(PaymentResponse paymentResponse) {
        String s, s1, s2, s4;
        PaymentOptionActivity act = activity;
        // The progress dialog is closed before the amount check so it does not stay up on the
        // early return.
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        // An empty amount, or the exact string "0", stops here with a toast before any Razorpay
        // state is created.
        if (paymentResponse == null || TextUtils.isEmpty(paymentResponse.getAmount()) || paymentResponse.getAmount().equals("0")) {
            Toast.makeText(act, "data is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each id and the key are overwritten only when the reply carries a non-empty value;
        // otherwise the activity keeps what it already held.
        if (!TextUtils.isEmpty(paymentResponse.getTxnId())) {
            act.txnId = paymentResponse.getTxnId();
        }
        if (!TextUtils.isEmpty(paymentResponse.getOrderId())) {
            act.orderId = paymentResponse.getOrderId();
        }
        if (!TextUtils.isEmpty(paymentResponse.getRazorpayKey())) {
            act.razorPayKey = paymentResponse.getRazorpayKey();
        }
        // The client is built with whichever key the activity now holds, from this reply or an
        // earlier one.
        s = act.razorPayKey;
        act.razorpay = new Razorpay(act, s);
        act.razorpay.setWebView((WebView) act.binding.paymentWebview);
        // The web view client receives the same Razorpay instance that renders into the payment
        // web view.
        act.razorpay.setWebviewClient(new RazorpayWebViewClient(act, act.razorpay));

        // The callback is given the activity and receives the available payment methods when
        // Razorpay returns them.
        act.razorpay.getPaymentMethods(new PaymentOptionActivity.PaymentMethodsCallback(act));
        act.razorpay.isValidVpa("testvpa@examplebank", valid -> { });

        // A missing description becomes an empty string, so the UPI options always carry a
        // description key.
        s2 = (TextUtils.isEmpty(paymentResponse.getDescription())) ? "" : paymentResponse.getDescription();
        if (!TextUtils.isEmpty(paymentResponse.getAmount())) {
            s = paymentResponse.getAmount();
            // finalAmount is parsed from the amount string; a non-numeric value throws
            // NumberFormatException, which nothing in this method catches.
            act.finalAmount = Double.parseDouble(s);
        } else {
            s = "";
        }
        if (!TextUtils.isEmpty(paymentResponse.getEmail())) {
            s1 = paymentResponse.getEmail();
            // Email and contact are also stored on the activity as unusedText and unusedTextTwo;
            // the pay-later and wallet branches read them from there rather than from these
            // locals.
            act.unusedText = s1;
        } else {
            s1 = "";
        }
        if (!TextUtils.isEmpty(paymentResponse.getContact())) {
            s4 = paymentResponse.getContact();
            act.unusedTextTwo = s4;
        } else {
            s4 = "";
        }
        int i = paymentMethodType;
        // Types 4, 3 and 6 share one UPI intent setup and differ only in the app package named in
        // the options.
        if (i == 4 || i == 3 || i == 6) {
            String razorPayKeyS = act.razorPayKey;
            String orderId = act.orderId;
            String contact = s4;
            String email = s1;
            try {
                JSONObject options = new JSONObject();
                options.put("currency", act.currencyType);
                // The amount goes out in the currency's smallest unit, scaled by 100 and rounded,
                // for example 499.99 becomes 49999.
                options.put("amount", (int) Math.round(act.finalAmount * 100));
                options.put("contact", contact);
                options.put("email", email);
                if (i == 4) {
                    options.put("upi_app_package_name", "com.phonepe.app");
                } else if (i == 3) {
                    options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                } else if (i == 6) {
                    options.put("upi_app_package_name", "net.one97.paytm");
                }
                options.put("display_logo", true);
                options.put("description", s2);
                options.put("key_id", razorPayKeyS);
                options.put("method", "upi");
                // With method set to upi, the flow key selects payment through an app intent
                // rather than a typed UPI id.
                options.put("_[flow]", "intent");
                options.put("order_id", orderId);
                // The options go to the activity's validateRazorpayFields; any exception while
                // building or passing them is only printed, so nothing changes on screen.
                act.validateRazorpayFields(options);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (i == 1) {
            String key = act.razorPayKey;
            String order_id = act.orderId;
            // Net banking replaces the main scroll and the international section with the bank
            // list in the same ListView that the wallet branch uses.
            ListView listview = (ListView) act.binding.netBankingAvailableOptionsList;
            listview.setVisibility(View.VISIBLE);
            ((ScrollView) act.binding.mScroll).setVisibility(View.GONE);
            ((NestedScrollView) act.binding.llInternational.rootView).setVisibility(View.GONE);
            ((ListView) act.binding.netBankingAvailableOptionsList).setAdapter(act.bankAdapter);
            Razorpay razorpay = act.razorpay;
            // The client is switched to the current key before a bank can be picked from the list.
            razorpay.changeApiKey(key);
            ((ListView) act.binding.netBankingAvailableOptionsList).setOnItemClickListener(new BankSelectListener(act, s1, s4, order_id));
        } else if (i == 0) {
            String razorPayKeyS = act.razorPayKey;
            String orderId = act.orderId;
            String contact = s4;
            // The card branch fills the card form's price labels, clears its inputs and attaches
            // the listeners that drive card entry and payment.
            act.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null);
            ((TextView) act.binding.llCardRazorPay.tvActualAmountLabel).setText(String.format(act.getString(StringRes.membership) + " %s", act.subscriptionValidDate));
            // A purchasedType other than 1 shows the saving as an amount plus a percentage; type 1
            // shows only a percentage.
            if (act.purchasedType != 1) {
                Log.e("actualAmountSubcourse33", "" + act.actualAmount);
                String text = androidx.activity.b.n(act.currencySymbol, act.priceFormat.format(act.actualAmount));
                new SpannableStringBuilder(text).setSpan(new StrikethroughSpan(), 0, text.length(), 0);
                // savedPriceDiscount and discountPercent are recomputed when a non-zero saving is
                // already set or the actual amount exceeds the final amount; otherwise the stored
                // values are shown.
                if (act.savedPriceDiscount != 0.0 || act.actualAmount > act.finalAmount) {
                    // Example: actualAmount 1000 and finalAmount 800 give a saving of 200 and a
                    // discountPercent of 200 / 1000 * 100 = 20.
                    act.savedPriceDiscount = act.actualAmount - act.finalAmount;
                    act.discountPercent = act.savedPriceDiscount / act.actualAmount * 100.0;
                }
                TextView orderTotalAmtOld = act.binding.llCardRazorPay.textViewPromotion;
                String s3 = act.priceFormat.format(act.savedPriceDiscount);
                String percentText = act.priceFormat.format(act.discountPercent) + "%";
                // The formatted saving and percentage, such as "200 (20%)", are passed with the
                // currency symbol to a helper that targets textViewPromotion.
                android.support.v4.media.a.n(act.currencySymbol, s3 + " (" + percentText + ")", orderTotalAmtOld);
            } else {
                // A zero actual amount hides the promotion row, so the percentage below is never
                // computed with a zero divisor.
                if (act.actualAmount == 0.0) {
                    act.binding.llCardRazorPay.textViewPromotion.setText("0%");
                    act.binding.llCardRazorPay.textViewPromotion.setVisibility(View.GONE);
                    ((TextView) act.binding.llCardRazorPay.tvPromotionLabel).setVisibility(View.GONE);
                } else {
                    String text = androidx.activity.b.n(act.currencySymbol, act.priceFormat.format(act.actualAmount));
                    new SpannableStringBuilder(text).setSpan(new StrikethroughSpan(), 0, text.length(), 0);
                    // Example: actual 1000 and final 750 give (1000 - 750) / 1000 * 100 = 25; a
                    // final amount above the actual one gives a negative rate, which is still
                    // shown.
                    double discountRate = (act.actualAmount - act.finalAmount) / act.actualAmount * 100.0;
                    // Only an exactly zero rate hides the promotion label and value.
                    if (discountRate != 0.0) {
                        android.support.v4.media.a.n(act.priceFormat.format(discountRate), "%", act.binding.llCardRazorPay.textViewPromotion);
                    } else {
                        act.binding.llCardRazorPay.textViewPromotion.setVisibility(View.GONE);
                        ((TextView) act.binding.llCardRazorPay.tvPromotionLabel).setVisibility(View.GONE);
                    }
                }
            }
            // The total is shown as the raw double text, so 800 appears as "800.0"; a zero total
            // leaves the label unchanged.
            if (act.finalAmount != 0.0) {
                ((TextView) act.binding.llCardRazorPay.textViewOrderTotal).setText("" + act.finalAmount);
            }
            act.binding.llCardRazorPay.rootView.setVisibility(View.VISIBLE);
            Razorpay razorpay = act.razorpay;
            // The key is reapplied so card payments use the key from this reply.
            razorpay.changeApiKey(razorPayKeyS);
            ((TextInputEditText) act.binding.llCardRazorPay.tiEName).getText().clear();
            ((TextInputEditText) act.binding.llCardRazorPay.tieDate).getText().clear();
            ((TextInputEditText) act.binding.llCardRazorPay.editTextCardNumber).getText().clear();
            ((TextInputEditText) act.binding.llCardRazorPay.tiECvv).getText().clear();
            ((TextInputEditText) act.binding.llCardRazorPay.tieDate).setOnKeyListener(null);
            ((TextInputEditText) act.binding.llCardRazorPay.tieDate).setOnFocusChangeListener(new CardExpiryFocusListener(act));
            ((TextInputEditText) act.binding.llCardRazorPay.tieDate).setOnClickListener(new CardExpiryClickListener(act));
            TextInputEditText cardText = (TextInputEditText) act.binding.llCardRazorPay.editTextCardNumber;
            // A fresh PaymentUtil and a fresh watcher are made on every successful reply, each
            // bound to the same card number field.
            PaymentUtil util = new PaymentUtil(act);
            new CardNumberTextWatcher(act, util, cardText).attach();

            // The pay button receives the contact, the amount string, the email and the order id
            // as they stood when this reply was handled.
            act.binding.llCardRazorPay.buttonPayNow.setOnClickListener(new CardPayClickListener(act, contact, s, s1, orderId));
        } else {
            String[] strArr = AppConstants.VALUES;
            if (i == 2) {
                String order_id = act.orderId;
                // Type 2 shows the UPI id form with an empty input, and its pay button receives
                // the contact, email and order id.
                act.binding.llUPIRazorPay.getRoot().setVisibility(View.VISIBLE);
                ((EditText) act.binding.llUPIRazorPay.upiIdInput).getText().clear();
                ((TextView) act.binding.llUPIRazorPay.payButton).setOnClickListener(new UpiPayClickListener(act, s4, s1, order_id));
            } else if (i == -1) {
                // Types -1, -2 and -3 each pass a different provider name to payLaterWithRazorPay,
                // along with the contact, email and order id stored on the activity.
                PaymentOptionActivity.payLaterWithRazorPay(act, act.unusedTextTwo, act.unusedText, "getsimpl", act.orderId);
            } else if (i == -2) {
                PaymentOptionActivity.payLaterWithRazorPay(act, act.unusedTextTwo, act.unusedText, "lazypay", act.orderId);
            } else if (i == -3) {
                PaymentOptionActivity.payLaterWithRazorPay(act, act.unusedTextTwo, act.unusedText, "icic", act.orderId);
            } else if (i == -4) {
                // The wallet branch swaps the same views as net banking but fills the list from
                // walletNamesAdapter.
                String razorPayKeyS = act.razorPayKey;
                String email = act.unusedText;
                String contact = act.unusedTextTwo;
                String orderId = act.orderId;
                ListView listview = (ListView) act.binding.netBankingAvailableOptionsList;
                listview.setVisibility(View.VISIBLE);
                ((ScrollView) act.binding.mScroll).setVisibility(View.GONE);
                ((NestedScrollView) act.binding.llInternational.rootView).setVisibility(View.GONE);
                ((ListView) act.binding.netBankingAvailableOptionsList).setAdapter(act.walletNamesAdapter);
                Razorpay razorpay = act.razorpay;
                razorpay.changeApiKey(razorPayKeyS);
                ((ListView) act.binding.netBankingAvailableOptionsList).setOnItemClickListener(new WalletItemClickListener(act, email, contact, orderId));
            }
        }
    }
}
