package com.valmerix.fragment

import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/**
 * One of the learner's enrolled courses, listed under the search results, opens that course.
 */
class CourseItemClickListener(val fragment: SearchResultFragment, val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        val course = fragment.enrolledCourseList?.getOrNull(position) ?: return
        CourseNavigator.openCourse(fragment.hostActivity, course.id)
    }
}
