package com.valmerix.ui.activities

import android.view.View
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.ResponseResolver

/**
 * The purchases screen's "My Exam" list: the exams (categories) the learner follows, each with its
 * bundle, shown through the screen's category adapter; an empty reply hides the list.
 */
class EnrolledCategoryResolver(val activity: MyPurchasesActivityK, params: String) :
    ResponseResolver<ArrayList<UserEnrolledData>?>(activity, "getUserEnrolledCategory", params) {
    override fun success(list: ArrayList<UserEnrolledData>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.categoryItems.clear()
        list?.let { activity.categoryItems.addAll(it) }
        activity.categoryAdapter?.let {
            it.visibleCount = activity.categoryItems.size
            it.notifyDataSetChanged()
        }
        activity.binding.rvMyExam.visibility = if (activity.categoryItems.isEmpty()) View.GONE else View.VISIBLE
    }
}
