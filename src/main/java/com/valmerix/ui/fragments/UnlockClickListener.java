/*
 * Reads the host activity's chat category name and bundle id at tap time, logs the tap and starts
 * PaymentBaseActivity with them and a fixed source label.
 */
package com.valmerix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

/** "Unlock Now" on the locked discuss dialog opens the payment screen for the chat's category package. */
public final class UnlockClickListener implements View.OnClickListener {
    public final DiscussQuestionHomeFragment fragment;

    public UnlockClickListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap after the fragment has left its activity does nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        // The cast needs the host to be DiscusQuestionsActivity; any other host throws
        // ClassCastException.
        DiscusQuestionsActivity activity = (DiscusQuestionsActivity) fragment.getActivity();
        // The event is logged with no parameters before the payment screen opens.
        fragment.analytics.logEvent("Discuss_locked_unlock_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catName", activity.chatCatName);
        bundle.putInt("bundleId", activity.groupBundleId);
        bundle.putString("source", "Discuss Questions");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
