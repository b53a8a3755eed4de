package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.Course
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator

/** A tapped course of those another user is enrolled in: opens that course. */
class EnrolledCourseClickListener(
    private val courses: List<Course>,
    private val activity: NewCompProfileActivity
) : ViewClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val course = courses.getOrNull(position) ?: return
        CourseNavigator.openCourse(activity, course.id ?: course.courseId)
    }
}
