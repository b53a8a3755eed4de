package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The upgrade button of the sheet shown once the free custom tests are used: closes the sheet and
 * opens the payment screen for the course.
 */
public final class StartTestClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public StartTestClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
        activity.bottomSheet.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", activity.courseId);
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        bundle.putString("source", "Dynamic Test");
        bundle.putInt("bundleId", activity.bundleId);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
