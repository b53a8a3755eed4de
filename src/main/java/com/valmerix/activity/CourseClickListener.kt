package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator

/** A tapped course of a teacher's list (kind 6): opens that course. */
class CourseClickListener(private val activity: NewCompProfileActivity, private val kind: Int) : ViewClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val course = activity.allCourses.getOrNull(position) ?: return
        CourseNavigator.openCourse(activity, course.couId.toString())
    }
}
