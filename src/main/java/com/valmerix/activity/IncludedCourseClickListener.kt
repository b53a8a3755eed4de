package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CourseNavigator

/** The purchases screen's "included in your package" courses (kind 5): a tapped course opens. */
class IncludedCourseClickListener(private val target: Any, private val kind: Int) : ViewClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val activity = target as MyPurchasesActivityK
        if (position in activity.includedCourses.indices) {
            CourseNavigator.openCourse(activity, activity.includedCourses[position].courseId)
        }
    }
}
