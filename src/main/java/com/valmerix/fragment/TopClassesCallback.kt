package com.valmerix.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * The store's top courses: shown on the partner screen and kept under "top_classes" for the week
 * the store is not fetched again.
 */
class TopClassesCallback(val fragment: PartnerFragment, activity: FragmentActivity?, params: String) :
    ResponseResolver<ArrayList<Course>?>(activity, "top_classes", params) {
    override fun success(courses: ArrayList<Course>?) {
        if (!fragment.isAdded) return
        PartnerFragment.showTopCourses(fragment, courses ?: ArrayList())
        if (courses != null) CommonUtil.saveToCache(fragment.requireActivity(), "top_classes", Gson().toJson(courses))
    }

    override fun failure(error: APIError) {
        if (!fragment.isAdded) return
        fragment.binding.cvViewMore1.visibility = View.GONE
        fragment.binding.llTopCourses.visibility = View.GONE
    }
}
