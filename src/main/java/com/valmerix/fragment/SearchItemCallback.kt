package com.valmerix.fragment

import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/**
 * A row among the all-results search's lists (SearchAllFragment). Kind 2: a document or video
 * opens its course.
 */
class SearchItemCallback(val fragment: SearchAllFragment, val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        if (kind == 2) {
            CourseNavigator.openCourse(fragment.requireActivity(), fragment.documents[position].courseId)
        }
    }
}
