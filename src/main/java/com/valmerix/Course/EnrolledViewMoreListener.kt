package com.valmerix.Course

import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** The enrolled courses of another user: shows them all, or again the first five; showAll flips on each tap. */
class EnrolledViewMoreListener(
    private val kind: Int,
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.enrolledCoursesAdapter ?: return
        adapter.itemLimit = if (showAll.element) activity.enrolledCourses?.size ?: 0 else 5
        adapter.notifyDataSetChanged()
        activity.binding.tvViewMoreEnrolCourse.setText(if (showAll.element) R.string.view_less else R.string.view_more)
        showAll.element = !showAll.element
    }
}
