/*
 * Click handler for the instructions pager's next button. Before the last instruction page it
 * advances that pager. On the last page it either advances the question pager or, on the final
 * question, prepares and shows the completion dialog. In both of those cases it then dismisses the
 * instructions dialog.
 */
package com.valmerix.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.CustomViewPager1;
import com.valmerix.StringRes;

public final class TestActivity$z implements View.OnClickListener {
    public final TestActivity activity;

    public final boolean suppressDialog;

    public TestActivity$z(TestActivity activity, boolean suppressDialog) {
        this.activity = activity;
        this.suppressDialog = suppressDialog;
    }

    @Override
    public final void onClick(View view) {
        // Moves forward one instruction page while the current item is below
        // instructionsAdapter.getCount() - 1.
        if (((CustomViewPager1) activity.instructionsBinding.instructionsPager).getCurrentItem() != -1
                && ((CustomViewPager1) activity.instructionsBinding.instructionsPager).getCurrentItem() < activity.instructionsAdapter.getCount() - 1) {
            ViewPager pager = (CustomViewPager1) activity.instructionsBinding.instructionsPager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (((CustomViewPager1) activity.instructionsBinding.instructionsPager).getCurrentItem() == activity.instructionsAdapter.getCount() - 1) {
            activity.questionPager.getCurrentItem();
            if (activity.questionPager.getCurrentItem() == activity.questions.size() - 1) {
                ((TextView) activity.completionBinding.tvMessage).setText(Html.fromHtml(activity.getString(StringRes.completed_ques2)));
                ((TextView) activity.completionBinding.tvAction).setOnClickListener(view1 -> {
                    // The test is finished first, then the four progress entries built from
                    // progressKey are removed so no saved progress for this key remains.
                    TestActivity.finishTest(activity);
                    activity.prefs.edit().remove(activity.progressKey).apply();
                    activity.prefs.edit().remove(activity.progressKey + "incorrect").apply();
                    activity.prefs.edit().remove(activity.progressKey + " page_position").apply();
                    activity.prefs.edit().remove(activity.progressKey + "isNextTrue").apply();
                });
                ((LottieAnimationView) activity.completionBinding.lottieView).playAnimation();
                // suppressDialog only skips showing the dialog; its text, action and animation are
                // still set up.
                if (!suppressDialog) {
                    activity.completionDialog.show();
                }
            } else {
                activity.questionPager.setCurrentItem(activity.questionPager.getCurrentItem() + 1);
            }
            activity.instructionsDialog.dismiss();
        }
    }
}
