/*
 * Opens the payment screen for a category when the Infinity banner of a test screen is tapped.
 * onClick passes the stored category and its own analytics event name to the static openPayment.
 * openPayment then builds the extras, starts PaymentBaseActivity from the fragment and logs that
 * event.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.util.CommonUtil;

/**
 * The Infinity banner of the test screens (kind 1): opens the payment screen for the learner's
 * category.
 */
public final class InfinityBannerClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final String catId;
    public final String catName;
    public final int kind;

    public InfinityBannerClickListener(Fragment fragment, String catId, String catName, int kind) {
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        openPayment(fragment, catId, catName, "LearnScr_headerTestScr_Infinity_Ad_c");
    }

    /**
     * Returns at once when the fragment has no activity, because the tracking call, the Intent and
     * the analytics instance all need one. In that case nothing is tracked and nothing is logged.
     */
    static void openPayment(Fragment fragment, String catId, String catName, String event) {
        if (fragment.getActivity() == null) {
            return;
        }
        CommonUtil.Companion.trackPurchaseSource(fragment.getActivity(), "LearnTab Header Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Learn Tab Header Test");
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // The event is logged only after the payment screen has been started.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(fragment.getActivity()).logEvent(event, null);
    }
}
