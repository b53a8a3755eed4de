package com.valmerix.fragment

import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/**
 * A document, video or course among the search results opens its course.
 */
class ContentItemClickListener(val fragment: SearchResultFragment) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        val item = fragment.contentList[position]
        CourseNavigator.openCourse(fragment.hostActivity, item.courseId)
    }
}
