package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.widget.EditText;
import com.valmerix.StringRes;
import com.valmerix.databinding.TargetTooltipBinding;
import com.valmerix.util.CommonUtil;

/** Sends the text typed in the support sheet as feedback, and thanks the learner once it is sent. */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final TargetTooltipBinding binding;
    public final BottomSheetDialog dialog;

    public FeedbackSubmitClickListener(HomeActivity activity, TargetTooltipBinding binding, BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String feedback = ((EditText) binding.subtitleTv).getText().toString().trim();
        // An empty message is not sent; the sheet stays open.
        if (feedback.isEmpty()) {
            CommonUtil.Companion.showToast(activity, activity.getString(StringRes.enter_feedback));
            return;
        }
        activity.firebaseAnalytics.logEvent("Support_Feedback_submit", null);
        // The learner is thanked once the server has taken the message; a failed send says so and keeps the sheet.
        CommonUtil.Companion.sendFeedback(activity, activity.userCacheManager.getToken(), feedback, 0, () -> {
            dialog.dismiss();
            activity.showRatingDialog(null);
        });
    }
}
