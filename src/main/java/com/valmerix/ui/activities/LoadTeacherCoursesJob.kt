package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.CoroutineScope

/** "View more" of a teacher's courses on the profile: the list shows all of them, then the loader closes. */
internal class LoadTeacherCoursesJob(private val activity: NewCompProfileActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.teacherCoursesAdapter?.let {
            it.itemLimit = activity.allCourses.size
            it.notifyDataSetChanged()
        }
        activity.binding.tvViewMoreTeacherCourse.setText(R.string.view_less)
        ProgressDialogHelper.dismiss()
    }
}
