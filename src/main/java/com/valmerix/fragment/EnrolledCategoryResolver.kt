/*
 * Fetches the enrolled exams and shows them through AnalysisFragment.showEnrolledCourses. On
 * success, the list is also stored offline as JSON. On failure, the view is shown with null and
 * the stored copy is left untouched.
 */
package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * The learner's enrolled exams for the analysis screen's "My Exam" block, kept offline under
 * "User_EnrolledCategory" for EnrolledCategoryObserver.
 */
class EnrolledCategoryResolver(val fragment: AnalysisFragment, activity: FragmentActivity, params: String) :
    ResponseResolver<ArrayList<UserEnrolledData>?>(activity, "User_EnrolledCategory", params) {
    override fun success(list: ArrayList<UserEnrolledData>?) {
        // Returning early when detached matters because requireActivity below would throw.
        if (!fragment.isAdded) return
        AnalysisFragment.showEnrolledCourses(fragment, list)
        // A null list is still saved, as the JSON text "null".
        CommonUtil.saveOfflineData(fragment.requireActivity(), "User_EnrolledCategory", Gson().toJson(list))
    }

    override fun failure(error: APIError) {
        if (fragment.isAdded) AnalysisFragment.showEnrolledCourses(fragment, null)
    }
}
