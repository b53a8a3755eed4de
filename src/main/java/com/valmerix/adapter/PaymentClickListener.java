/*
 * Starts the payment screen from a subscription popup. On a tap it logs an analytics event, then
 * reads the stored category ID and name from the popup's preferences. It bundles these with the
 * course ID, a prefixed question ID, the popup's bundle ID, the infinity flag and a fixed source
 * label. That bundle goes as extras to PaymentBaseActivity, which is launched from the popup's
 * activity.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final SubscriptionPopup owner;
    public final String courseId;
    public final String questionId;
    public final boolean isInfinity;

    /**
     * All values are fixed when the listener is built. The bundle ID, by contrast, is read from
     * the popup on each tap.
     */
    public PaymentClickListener(SubscriptionPopup owner, String courseId, String questionId, boolean isInfinity) {
        this.owner = owner;
        this.courseId = courseId;
        this.questionId = questionId;
        this.isInfinity = isInfinity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPopup subscriptionPopup = owner;
        subscriptionPopup.firebaseAnalytics.logEvent("App_unlock_SubPop_More_plans", null);
        // A missing category ID or name is sent as the string "0".
        String string = subscriptionPopup.preferences.getString("catId", "0");
        String string2 = subscriptionPopup.preferences.getString("catName", "0");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("catId", string);
        bundle.putString("catName", string2);
        bundle.putString("source", "Paid Test");
        // For example, question ID "57" becomes "qid=57". A null ID gives "qid=null", because Java
        // string concatenation turns null into "null".
        bundle.putString("id", "qid=" + questionId);
        bundle.putInt("bundleId", subscriptionPopup.bundleId);
        bundle.putBoolean("isInfinity", isInfinity);
        Intent intent = new Intent(subscriptionPopup.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        subscriptionPopup.activity.startActivity(intent);
    }
}
