/*
 * Builds a bottom-sheet unlock dialog entirely in code: a vertical LinearLayout holding a bold
 * title and two buttons. The constructor captures the activity, its default SharedPreferences, a
 * FirebaseAnalytics instance and the bundleId. show() then wires the Google Pay button to
 * PaymentOptionClickListener, with the adapter, the dialog and a new PaymentUtil. It wires the
 * more-plans button to PaymentClickListener, passing this popup along with the item's ids and the
 * Infinity flag. A new dialog is built on every call to show().
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.util.PaymentUtil;

/**
 * The unlock popup of a priced document, video or test in a content list: Google Pay
 * (PaymentOptionClickListener, which buys the item's course through PaymentUtil) or more plans
 * (PaymentClickListener, the payment screen for bundleId).
 */
public final class SubscriptionPopup {
    public final Activity activity;
    public final SharedPreferences preferences;
    public final FirebaseAnalytics firebaseAnalytics;
    public final int bundleId;

    public SubscriptionPopup(Activity activity, int bundleId) {
        this.activity = activity;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        this.bundleId = bundleId;
    }

    /** Shows the popup for the item of adapter last tapped (courseId and questionId are the item's). */
    public BottomSheetDialog show(ContentListAdapter adapter, String courseId, String questionId, boolean isInfinity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Converts 20 dp to pixels for the current screen density, for example 60 px at density
        // 3.0. The result pads all four sides of the sheet.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(R.string.unlock_with_plan);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);
        Button googlePay = new Button(activity);
        googlePay.setText(R.string.pay_with_google_pay);
        googlePay.setOnClickListener(new PaymentOptionClickListener(adapter, dialog, new PaymentUtil(activity)));
        root.addView(googlePay);
        Button morePlans = new Button(activity);
        morePlans.setText(R.string.more_plans);
        morePlans.setOnClickListener(new PaymentClickListener(this, courseId, questionId, isInfinity));
        root.addView(morePlans);
        dialog.setContentView(root);
        // Showing a dialog over a finishing or destroyed activity can throw, so in that case the
        // dialog is built but not shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        // The dialog is returned whether it was shown or not, so callers should use isShowing() if
        // that matters.
        return dialog;
    }
}
