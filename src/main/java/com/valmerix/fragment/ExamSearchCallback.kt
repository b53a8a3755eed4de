package com.valmerix.fragment

import android.app.Activity
import android.view.View
import com.valmerix.model.ExamSearchModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The exams matching the all-results search (api/getExamSearch): they become the related exams of
 * SearchAllFragment (its packageList); none hides that block.
 */
class ExamSearchCallback(val fragment: SearchAllFragment, activity: Activity, params: String) :
    ResponseResolver<ArrayList<ExamSearchModel>>(activity, "getExamSearch", params) {
    override fun success(list: ArrayList<ExamSearchModel>?) {
        if (!fragment.isAdded) return
        fragment.packageList.clear()
        if (list != null) fragment.packageList.addAll(list)
        fragment.binding!!.llExams.visibility = if (fragment.packageList.isEmpty()) View.GONE else View.VISIBLE
        fragment.showRelatedExams(fragment.packageList)
    }

    override fun onError(error: APIError) {
        if (fragment.isAdded) fragment.showRelatedExams(null)
    }
}
