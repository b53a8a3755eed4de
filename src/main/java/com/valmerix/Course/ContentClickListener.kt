package com.valmerix.Course

import android.view.View
import android.widget.SeekBar
import com.valmerix.activity.DocViewerActivity
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.databinding.PlayStoreRatingBinding
import com.valmerix.datamodels.ContentSearchResult
import com.valmerix.util.CourseNavigator

/**
 * Click handler shared by several screens; [kind] selects what a click does with [target] and
 * [payload]. 2: the document viewer's larger-text button ([DocViewerActivity], the display sheet's
 * [PlayStoreRatingBinding]) steps the text size up by 25 percent, to at most 150. 7: a course card among search results ([SearchContentAdapter], [ContentSearchResult])
 * opens that course.
 */
class ContentClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = target as DocViewerActivity
                val binding = payload as PlayStoreRatingBinding
                if (activity.textSizePercent < 150) {
                    activity.textSizePercent += 25
                    (binding.primaryView as SeekBar).progress += 1
                    activity.applyTextSize()
                }
            }
            7 -> {
                val adapter = target as SearchContentAdapter
                val item = payload as ContentSearchResult
                CourseNavigator.openCourse(adapter.activity, item.courseId)
            }
        }
    }
}
