package com.valmerix.activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * How many custom tests the learner has taken ("getUserDynamicTestCount"); past the free one the
 * proceed button offers the upgrade instead of a new test.
 */
public final class UserDynamicTestCountResolver extends ResponseResolver<Integer> {
    public final TestCourseActivity activity;

    public UserDynamicTestCountResolver(TestCourseActivity activity, TestCourseActivity context, String params) {
        super(context, false, "getUserDynamicTestCount", params);
        this.activity = activity;
    }

    @Override
    public void success(Integer count) {
        if (count != null) {
            AppConstants.dynamicTestCount = count;
        }
    }
}
