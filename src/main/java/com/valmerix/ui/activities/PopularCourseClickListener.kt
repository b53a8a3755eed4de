package com.valmerix.ui.activities

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.util.CourseNavigator

/** A tapped popular course of a teacher: opens that course. */
class PopularCourseClickListener(private val activity: NewCompProfileActivity) : ViewClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val course = activity.popularCourses.getOrNull(position) ?: return
        CourseNavigator.openCourse(activity, course.id.toString())
    }
}
