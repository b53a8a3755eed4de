package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.ViewIds;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;

/**
 * The base of the payment screens (PaymentBaseActivity and the older
 * SubscriptionPaymentActivity_Depricated): the purchase the caller asked for ("courseId", "catId",
 * "catName" of the extras), the screen's SubscriptionViewModel (shared with its
 * PlansPurchaseFragment), the transaction under way and what a finished purchase reports. Paying
 * goes through the plans screen; a purchase is confirmed only by the server.
 */
public class SubscriptionPaymentBaseClass extends BaseActivity {

    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger appEventsLogger;
    public UserCacheManager sessionManager;
    public SharedPreferences prefs;
    public SubscriptionViewModel viewModel;
    /** Sends a purchase to the server. */
    public PaymentHandler paymentHandler;
    /** The "offer applied" sheet while it is shown. */
    public BottomSheetDialog bottomSheetDialog;
    public String courseId = "0";
    public String catId = "0";
    public String catName = "0";
    public String txnId = "";
    public String planId = "";
    public String paymentThrough = "";
    public String currency = "INR";
    /** The plan being paid for (its price, as the payment started). */
    public SelectedPlan selectedPlan = new SelectedPlan();
    public SelectedPlan planDetails = selectedPlan;
    /** What a confirmed purchase logs (to Firebase and to the Facebook events log). */
    public Bundle purchaseBundle = new Bundle();
    public Bundle purchaseParams = new Bundle();

    /** A plan's price as its payment starts. */
    public static final class SelectedPlan {
        public double price;
    }

    /** The "offer applied" sheet's join button: its screen. */
    public final class OfferAppliedHandler {
        public final SubscriptionPaymentBaseClass outer = SubscriptionPaymentBaseClass.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The Facebook SDK starts only with an app id (this build has none); without it no events are logged.
        if (FacebookSdk.isInitialized()) {
            appEventsLogger = AppEventsLogger.newLogger(this);
        }
        sessionManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        paymentHandler = new PaymentHandler(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("courseId", courseId);
            catId = extras.getString("catId", catId);
            catName = extras.getString("catName", catName);
        }
    }

    /** The plans screen this payment screen shows, or null before it is added. */
    public PlansPurchaseFragment plansFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fcvContainer);
        return fragment instanceof PlansPurchaseFragment ? (PlansPurchaseFragment) fragment : null;
    }

    /** Pays for the chosen plan: the plans screen opens its payment options. */
    public void startPayment(String planId, String amount, boolean retry) {
        this.planId = planId;
        try {
            selectedPlan.price = Double.parseDouble(amount);
        } catch (NumberFormatException | NullPointerException e) {
            selectedPlan.price = 0;
        }
        PlansPurchaseFragment plans = plansFragment();
        if (plans != null) {
            plans.showPaymentSheet();
        }
    }

    /** A gift code's product was looked up: when it is eligible and applied, the plans are priced with it. */
    public void giftProductAdded(boolean eligible, boolean applied) {
        viewModel.couponState.setValue(eligible && applied);
    }

    /** A coupon was applied (or taken off): the plans are priced again. */
    public void onCouponStateChanged(boolean applied, boolean removable) {
        viewModel.couponState.setValue(applied);
    }

    public void hideLoader() {
        hideProgressDialog();
    }

    /** The server confirmed the purchase of txnId: the caller gets RESULT_OK with the transaction. */
    public void onPaymentSuccess(String txnId, String amount, boolean gift) {
        new PaymentUtil(this).onPaymentSuccess();
        setResult(RESULT_OK, new Intent().putExtra("txnId", txnId).putExtra("amount", amount));
    }

    /** The purchase is done: the screen closes. */
    public void onPurchaseComplete() {
        finish();
    }
}
