/*
 * Builds the retry sheet in code, with no layout file. onCreateView reads the failed purchase's
 * preferences into text rows. "Try again" hands the retry to the screen's PayUtilUseCases with a
 * callback that passes each step on to the screen's own callback. Only success and error end a
 * try: both hide the loader, and an error also shows its message and turns the button back on. The
 * helpers come only through the constructor, so a sheet the system rebuilds with the empty
 * constructor closes itself in onCreate.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmerix.callback.PaymentGatewayCallback;
import com.valmerix.util.PayUtilUseCases;

/**
 * The sheet that offers to finish the purchase whose payment failed last: it shows the bundle and
 * the amount kept in the {@code failed_*} preferences and lets the learner try again through
 * {@link PayUtilUseCases}. The screen's loader view shows while a try runs; the screen hears of
 * every step through its {@link PaymentGatewayCallback}. Payments never succeed here, so a try
 * ends with the error and the purchase stays unpaid.
 * <p>Argument "isIndianIP": whether the learner pays from India (the amount is in rupees then).
 */
public class BundlePurchaseDialog extends BottomSheetDialogFragment {
    /**
     * Null only in a sheet built by the empty constructor; onCreate closes such a sheet.
     */
    private PayUtilUseCases payUtilUseCases;
    /**
     * Context for the views and for dp; when null, the activity the sheet is attached to is used.
     */
    private Activity hostActivity;
    /**
     * The screen's loader, not part of the sheet, so finishTry hides it even after the sheet has
     * gone.
     */
    private View loaderView;
    private PaymentGatewayCallback callback;
    /**
     * Made in onCreateView and hidden until a try fails.
     */
    private TextView statusView;

    /** Used only when the system recreates the sheet; without its screen's helpers it closes. */
    public BundlePurchaseDialog() {
    }

    public BundlePurchaseDialog(PayUtilUseCases payUtilUseCases, Activity hostActivity, View loaderView,
                                PaymentGatewayCallback callback) {
        this.payUtilUseCases = payUtilUseCases;
        this.hostActivity = hostActivity;
        this.loaderView = loaderView;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismissAllowingStateLoss closes the sheet even when the fragment state has already been
        // saved, where a plain dismiss would throw.
        if (payUtilUseCases == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = hostActivity != null ? hostActivity : requireActivity();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // No arguments, or no "isIndianIP" key, counts as paying from India.
        boolean indianIp = getArguments() == null || getArguments().getBoolean("isIndianIP", true);

        // 20 dp around the sheet, and half of that above the buttons.
        int pad = dp(20);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView heading = text(activity, "Your last payment did not go through", 18, true);
        root.addView(heading);

        // A missing key gives the empty default, and that row is simply left out.
        String title = prefs.getString("failed_bundle_title", "");
        if (!TextUtils.isEmpty(title)) {
            root.addView(text(activity, title, 16, false));
        }
        String symbol = prefs.getString("failed_currency_symbol", "");
        // With no stored symbol, India gets "₹"; otherwise the stored currency type is shown, so
        // "499" reads "Amount: ₹499".
        if (TextUtils.isEmpty(symbol)) {
            symbol = indianIp ? "\u20B9" : prefs.getString("failed_currency_type", "");
        }
        String amount = prefs.getString("failed_final_amount", "");
        if (!TextUtils.isEmpty(amount)) {
            root.addView(text(activity, "Amount: " + symbol + amount, 15, false));
        }
        statusView = text(activity, "", 14, false);
        statusView.setTextColor(Color.RED);
        statusView.setVisibility(View.GONE);
        root.addView(statusView);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        Button later = new Button(activity);
        later.setText("Not now");
        // Closes the sheet without touching the failed_* preferences.
        later.setOnClickListener(v -> dismissAllowingStateLoss());
        Button retry = new Button(activity);
        retry.setText("Try again");
        // The button is passed in so the try can turn it off, and an error can turn it back on.
        retry.setOnClickListener(v -> retry(retry));
        buttons.addView(later);
        buttons.addView(retry);
        root.addView(buttons);
        return root;
    }

    private void retry(Button retry) {
        // Off while a try runs, so a second tap cannot start another one.
        retry.setEnabled(false);
        statusView.setVisibility(View.GONE);
        if (loaderView != null) {
            loaderView.setVisibility(View.VISIBLE);
        }
        // Success and error do the sheet's own work; the other steps are only passed to the
        // screen.
        payUtilUseCases.retryFailedPurchase(new PaymentGatewayCallback() {
            @Override
            public void onPaymentSuccess(String paymentId) {
                // On success the button stays off.
                finishTry(null);
                if (callback != null) {
                    callback.onPaymentSuccess(paymentId);
                }
            }

            @Override
            public void onPaymentError(int code, String message) {
                // The message is shown first; the button comes back on even when the sheet is no
                // longer added.
                finishTry(message);
                retry.setEnabled(true);
                if (callback != null) {
                    callback.onPaymentError(code, message);
                }
            }

            @Override
            public void onRazorpayInitialized(com.razorpay.Razorpay razorpay, String paymentGatewayName,
                                              String selectedPaymentGateway, String transactionId, String homeMethod) {
                // The screen may have passed no callback, so each step checks for null first.
                if (callback != null) {
                    callback.onRazorpayInitialized(razorpay, paymentGatewayName, selectedPaymentGateway, transactionId, homeMethod);
                }
            }

            @Override
            public void onTransactionCreated(String transactionId) {
                if (callback != null) {
                    callback.onTransactionCreated(transactionId);
                }
            }

            @Override
            public void onPaymentProcessing(String transactionId, String homeMethod, boolean show) {
                if (callback != null) {
                    callback.onPaymentProcessing(transactionId, homeMethod, show);
                }
            }

            @Override
            public void onPhonePeIntentReady(String transactionId, android.content.Intent intent) {
                if (callback != null) {
                    callback.onPhonePeIntentReady(transactionId, intent);
                }
            }

            @Override
            public void onCardPaymentSelected(com.razorpay.Razorpay razorpay, String paymentGatewayName,
                                              String selectedPaymentGateway, String rPayId, String paymentStartTime,
                                              String transactionId, String homeMethod) {
                if (callback != null) {
                    callback.onCardPaymentSelected(razorpay, paymentGatewayName, selectedPaymentGateway, rPayId,
                            paymentStartTime, transactionId, homeMethod);
                }
            }
        });
    }

    private void finishTry(String error) {
        if (loaderView != null) {
            loaderView.setVisibility(View.GONE);
        }
        // After the sheet is removed, only the loader is hidden; requireContext would throw on a
        // fragment that is not attached.
        if (!isAdded()) {
            return;
        }
        // An empty message shows nothing, though the button still comes back on.
        if (!TextUtils.isEmpty(error)) {
            statusView.setText(error);
            statusView.setVisibility(View.VISIBLE);
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Black text of the given sp size with 4 dp above and below, used for every row of the sheet.
     */
    private TextView text(Activity activity, String value, int sp, boolean bold) {
        TextView view = new TextView(activity);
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
     * Converts dp to pixels and truncates: at a density of 1.5, dp(5) is 7.5, which becomes 7.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                (hostActivity != null ? hostActivity : requireActivity()).getResources().getDisplayMetrics());
    }
}
