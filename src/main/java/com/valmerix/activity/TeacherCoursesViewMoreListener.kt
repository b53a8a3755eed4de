package com.valmerix.activity

import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** A teacher's course list: shows all the courses, or again the first five; showAll flips on each tap. */
class TeacherCoursesViewMoreListener(
    private val kind: Int,
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.teacherCoursesAdapter ?: return
        adapter.itemLimit = if (showAll.element) activity.allCourses.size else 5
        adapter.notifyDataSetChanged()
        activity.binding.tvViewMoreTeacherCourse.setText(if (showAll.element) R.string.view_less else R.string.view_more)
        showAll.element = !showAll.element
    }
}
