package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.util.CourseNavigator

/** A tap on one of the enrolled courses under the search results opens that course. */
class CourseClickListener(val fragment: SearchContentFragment) : ViewClickListener {
    override fun onItemClick(position: Int, view: View) {
        if (position < 0 || position >= fragment.courses.size) return
        CourseNavigator.openCourse(fragment.activity, fragment.courses[position].getCourseId())
    }
}
