/*
 * Handles the upgrade tap on the top bar of the practice instructions sheet. It logs the event,
 * then opens PaymentBaseActivity with the fragment's bundle ID, category name, course ID and a
 * fixed source label, and finally dismisses the sheet it was created for.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeUpgradeClickListener implements View.OnClickListener {
    public final PracticeTestClickListener parent;
    public final BottomSheetDialog dialog;

    public PracticeUpgradeClickListener(PracticeTestClickListener parent, BottomSheetDialog bsDialog) {
        this.parent = parent;
        this.dialog = bsDialog;
    }

    @Override
    public void onClick(View v) {
        Bundle bundleAnalytics = new Bundle();
        bundleAnalytics.putInt("bundleId", parent.fragment.bundleId);
        bundleAnalytics.putString("catName", parent.fragment.catName);
        bundleAnalytics.putString("courseId", parent.fragment.courseId);
        bundleAnalytics.putString("source", "Dynamic Test Screen");
        FirebaseAnalytics.getInstance(parent.fragment.activity).logEvent("PrctRev_atmpt_instr_upgrd",
            null);
        // requireActivity throws if the fragment was detached while the sheet stayed open.
        Intent intent = new Intent(parent.fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundleAnalytics);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
