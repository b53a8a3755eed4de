/*
 * Shows a bottom sheet that confirms a plan purchase. onCreate copies each purchase value from the
 * fragment's arguments into public fields, and onCreateView builds a white column in code: the
 * plan name, the price, and two buttons. Each button gets a listener constructed with this
 * fragment, so the listener can reach those fields and close the sheet through dismissDialog.
 * onCreate must run before onCreateView, because the view reads planName, currencySymbol and
 * finalAmount.
 */
package com.valmerix.commondialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.SubscriptionPaymentData;

/**
 * The subscription popup of a plan about to be bought: the plan and its price, then "Pay now"
 * (PaymentSubmitClickListener, the default gateway) or "More payment options"
 * (SubscriptionPaymentClickListener, PaymentOptionActivity). Its arguments carry the purchase under
 * the keys PaymentOptionActivity reads ("courseId", "catId", "finalAmount", "GiftEmail" ...).
 */
public class SubscriptionDialogFragment extends BottomSheetDialogFragment {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Public so that code holding the fragment, such as the two button listeners, can read the
     * purchase. Each field keeps its initial value until onCreate fills it.
     */
    public int purchaseType;
    public String courseId;
    public String catId;
    public String catName;
    public String inviteCode;
    public double actualAmount;
    /**
     * Starts empty, then becomes the text form of the "finalAmount" double, e.g. 499 becomes
     * "499.0". From 10 million up, Double.toString gives exponent form such as "1.0E7".
     */
    public String finalAmount = "";
    public String currencyType;
    public String currencySymbol;
    public String subscriptionValidDate;
    public String giftName;
    public String giftEmail;
    public String giftPhone;
    public int bundleId;
    public String bundleTitle;
    public String bundleImage;
    public String planName;
    public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        // Without arguments an empty Bundle is used, so every field takes the default named in its
        // get call.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        purchaseType = args.getInt("purchaseType", 0);
        courseId = args.getString("courseId", "0");
        catId = args.getString("catId", "");
        catName = args.getString("catName", "");
        inviteCode = args.getString("inviteCode", "");
        actualAmount = args.getDouble("actualAmount", 0.0);
        finalAmount = String.valueOf(args.getDouble("finalAmount", 0.0));
        currencyType = args.getString("currencyType", "");
        currencySymbol = args.getString("currencySymbol", "\u20b9");
        subscriptionValidDate = args.getString("subscriptionValidDate", "");
        // The gift keys are spelled "GiftName", "GiftEmail" and "GiftPhn". A caller that used the
        // field names as keys would leave these empty.
        giftName = args.getString("GiftName", "");
        giftEmail = args.getString("GiftEmail", "");
        giftPhone = args.getString("GiftPhn", "");
        bundleId = args.getInt("bundleId", 0);
        bundleTitle = args.getString("bundleTitle", "");
        bundleImage = args.getString("bundleImage", "");
        // Falls back to catName, so catName must be read first. Without "plan_name" the header
        // shows catName.
        planName = args.getString("plan_name", catName);
        defaultPaymentGateway = args.getParcelable("defaultPaymentGateway");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = dp(20);
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(planName, 18, true));
        root.addView(text(currencySymbol + finalAmount, 16, false));
        Button payNow = new Button(requireActivity());
        payNow.setText(R.string.pay_now);
        payNow.setOnClickListener(new PaymentSubmitClickListener(this));
        root.addView(payNow);
        Button otherOptions = new Button(requireActivity());
        otherOptions.setText(R.string.more_payment_options);
        otherOptions.setOnClickListener(new SubscriptionPaymentClickListener(this));
        root.addView(otherOptions);
        return root;
    }

    /**
     * dismissAllowingStateLoss still closes the sheet after the fragment's state is saved, where
     * plain dismiss would throw IllegalStateException.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    private TextView text(String value, int sp, boolean bold) {
        TextView view = new TextView(requireActivity());
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setPadding(0, dp(4), 0, dp(4));
        return view;
    }

    /**
     * Converts dp to pixels for the display density and truncates, e.g. 20 dp at density 2.625 is
     * 52.5, giving 52.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
