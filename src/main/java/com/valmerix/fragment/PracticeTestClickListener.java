/*
 * Decides what a tap on the practice entry of the tests tab does. Subscribers go straight to
 * TestActivity in practice mode. Other users get three free attempts through an instructions
 * bottom sheet, whose OK and top-bar taps go to PracticeInstructionsOkListener and
 * PracticeUpgradeClickListener. After the free attempts are used, the tap opens
 * PaymentBaseActivity, or calls c.L when no network is available.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBottomSheetBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
    public final TestFragment fragment;
    /**
     * A one-element array, so this listener and every OK listener it creates read and raise the
     * same counter without going back to preferences.
     */
    public final int[] openCount;

    public PracticeTestClickListener(TestFragment fragment, int[] openCount) {
        this.fragment = fragment;
        this.openCount = openCount;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive after the fragment is detached are ignored, because every branch below
        // needs the fragment's activity or its layout inflater.
        if (fragment.isAdded()) {
            FirebaseAnalytics.getInstance(fragment.activity)
                .logEvent("SubCourse_testTab_PrctRev_atmpt", null);
          if (fragment.hasActiveSubscription) {
            Intent quizActivity = new Intent(fragment.activity, TestActivity.class);
            quizActivity.putExtra("ChapterIdPracticeTest", fragment.courseId);
            quizActivity.putExtra("bundleId", fragment.bundleId);
            quizActivity.putExtra("isActiveSubscriptionOfCourseID", fragment.hasActiveSubscription);
            quizActivity.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
            quizActivity.putExtra("isFromPracticeTest", true);
            fragment.startActivity(quizActivity);
          } else if (openCount[0] <= 2) {
            HowThisWorksBottomSheetBinding view =
                HowThisWorksBottomSheetBinding.inflate(fragment.getLayoutInflater());
            BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(fragment.getActivity());
            bottomSheetDialog.setContentView(view.rootView);
            ((android.widget.TextView) view.tvFreeTests).setText(3 - openCount[0] + " out of 3 free attempts left");
            // Both sheet listeners keep this listener and this dialog, so they can reach the
            // fragment and close the sheet.
            view.tvOk.setOnClickListener(new PracticeInstructionsOkListener(this, bottomSheetDialog));
            FirebaseAnalytics.getInstance(fragment.activity)
                .logEvent("PrctRev_atmpt_instr_view", null);
            view.topBarLayout.setOnClickListener(
                new PracticeUpgradeClickListener(this, bottomSheetDialog));
            bottomSheetDialog.show();
          } else if (!CommonUtil.Companion.isNetworkAvailable(fragment.getActivity())) {
            androidx.compose.animation.core.c.L(fragment.getActivity());
          } else {
            Bundle bundleAnalytics = new Bundle();
            bundleAnalytics.putString("catId", fragment.catId);
            bundleAnalytics.putString("catName", fragment.catName);
            bundleAnalytics.putInt("bundleId", fragment.bundleId);
            bundleAnalytics.putString("source", "Attempted Tests");
            bundleAnalytics.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
            bundleAnalytics.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundleAnalytics);
            fragment.startActivity(intent);
          }
        }
    }
}
