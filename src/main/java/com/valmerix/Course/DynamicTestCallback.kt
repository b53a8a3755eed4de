package com.valmerix.Course

import android.content.Context
import com.valmerix.constant.AppConstants
import com.valmerix.retrofit2.ResponseResolver

/** How many custom tests the learner has taken ("getUserDynamicTestCount"), asked from the course's buy options. */
class DynamicTestCallback(
    val activity: SubCourseActivity,
    context: Context,
    params: String
) : ResponseResolver<Int>(context, false, "getUserDynamicTestCount", params) {
    override fun success(count: Int?) {
        if (count != null) {
            AppConstants.dynamicTestCount = count
        }
    }
}
