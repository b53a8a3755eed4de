package com.valmerix.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.LearningTimeResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * The reply of the analysis screen's course-stats request (one course or all, over the chosen
 * days): the shimmer gives way to the content and the learning time is shown.
 */
class CourseStatsResolver(
    val fragment: AnalysisFragment,
    activity: FragmentActivity?,
    params: String,
    val commonParams: CommonParams,
) : ResponseResolver<LearningTimeResponse?>(activity, "GetCourseStats", params) {
    override fun success(response: LearningTimeResponse?) {
        if (!fragment.isAdded) return
        showContent()
        AnalysisFragment.showLearningTime(fragment, response)
    }

    override fun failure(error: APIError) {
        if (fragment.isAdded) showContent()
    }

    private fun showContent() {
        CommonUtil.hideShimmer(fragment.binding.shimmerVIew.shimmerLayout)
        fragment.binding.llMainCOntent.visibility = View.VISIBLE
    }
}
