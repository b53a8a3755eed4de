package com.valmerix.Course

import android.view.View
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.datamodels.ContentSearchResult
import com.valmerix.util.CourseNavigator

/**
 * Click handler shared by several screens; [kind] selects what a click does with [target] and
 * [payload]. 7: a course card among search results ([SearchContentAdapter], [ContentSearchResult])
 * opens that course.
 */
class ContentClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val adapter = target as SearchContentAdapter
                val item = payload as ContentSearchResult
                CourseNavigator.openCourse(adapter.activity, item.courseId)
            }
        }
    }
}
