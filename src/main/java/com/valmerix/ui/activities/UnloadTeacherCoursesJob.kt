package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.CoroutineScope

/** "View less" of a teacher's courses on the profile: the list shows the first five again, then the loader closes. */
internal class UnloadTeacherCoursesJob(private val activity: NewCompProfileActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.teacherCoursesAdapter?.let {
            it.itemLimit = 5
            it.notifyDataSetChanged()
        }
        activity.binding.tvViewMoreTeacherCourse.setText(R.string.view_more)
        ProgressDialogHelper.dismiss()
    }
}
