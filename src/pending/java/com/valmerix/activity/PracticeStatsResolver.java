/*
 * Shows the user's free practice test count on the dynamic test screen when the stats call
 * returns. It stores the count on the activity and logs an analytics event. It then makes the
 * free-tests label and the unlimited-tests container visible. Errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.widget.TextView;

import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PracticeStatsResolver extends ResponseResolver<PracticeStats> {
    public final DynamicTestActivity activity;

    public PracticeStatsResolver(final DynamicTestActivity dynamicTestActivity, final Activity activity, final String s) {
        super(activity, true, true, "quizResultPracticeStats", s);
        this.activity = dynamicTestActivity;
    }

    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final PracticeStats practiceStats) {
        final int count = practiceStats.getFreeCount();
        final DynamicTestActivity activity = this.activity;
        // The count is stored on the activity and read back from there for the label below.
        activity.freeTestCount = count;
        ((TextView)activity.binding.tvFreeTests).setVisibility(0);
        this.activity.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_view", null);
        // A count of 3 shows 3 directly followed by the free practice tests string, with no space
        // added here; zero or a negative count uses the fixed zero string.
        if (this.activity.freeTestCount > 0) {
            ((TextView)this.activity.binding.tvFreeTests).setText(this.activity.freeTestCount + this.activity.getString(com.valmerix.StringRes.free_practice_tests));
        }
        else {
            ((TextView)this.activity.binding.tvFreeTests).setText(com.valmerix.StringRes.free_0_practice_tests);
        }
        this.activity.binding.tvUnlimited.setText(com.valmerix.StringRes.get_unlimited_tests);
        // Visibility 0 is View.VISIBLE.
        this.activity.binding.unlimitedContainer.setVisibility(0);
    }
}
