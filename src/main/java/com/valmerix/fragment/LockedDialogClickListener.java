/*
 * Closes the fragment's locked-course dialog, logs the tap and the purchase source, then starts
 * PaymentBaseActivity with the course id, the category id and the learner's saved category name.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/** "Unlock" on the locked-course dialog: the dialog closes and the payment screen opens for the course's category. */
public final class LockedDialogClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final String courseId;
    public final int catId;

    public LockedDialogClickListener(UnAttemptedTestFragment fragment, String courseId, int catId) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.catId = catId;
    }

    @Override
    public void onClick(View v) {
        // lockedDialog must still be set when this runs, because it is dismissed without a null
        // check.
        fragment.lockedDialog.dismiss();
        fragment.analytics.logEvent("Test_hdr_halfScr_popup_locked_click", null);
        CommonUtil.Companion.trackPurchaseSource(fragment.activity, "Locked Course Tests");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        // The int id travels as a string, e.g. 7 becomes "7".
        bundle.putString("catId", String.valueOf(catId));
        // Empty when no category name has been saved.
        bundle.putString("catName", fragment.preferences.getString("catName", ""));
        bundle.putString("source", "Locked Course Tests");
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
