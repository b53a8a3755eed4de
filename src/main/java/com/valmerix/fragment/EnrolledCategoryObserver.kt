package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.model.UserEnrolledData

/**
 * Shows the enrolled exams kept offline under "User_EnrolledCategory". kind is the number the
 * analysis screen passes (0).
 */
class EnrolledCategoryObserver(val fragment: AnalysisFragment, val kind: Int) : Observer<ArrayList<UserEnrolledData>?> {
    override fun onChanged(value: ArrayList<UserEnrolledData>?) {
        if (fragment.isAdded) AnalysisFragment.showEnrolledCourses(fragment, value)
    }
}
