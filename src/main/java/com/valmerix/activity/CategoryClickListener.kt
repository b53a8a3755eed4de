package com.valmerix.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.CourseCategory
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** A tapped exam on another user's profile: loads the courses they are enrolled in for that exam. */
class CategoryClickListener(
    private val kind: Int,
    private val categories: Ref.ObjectRef<ArrayList<CourseCategory>>,
    private val activity: NewCompProfileActivity
) : ViewClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val catId = categories.element.getOrNull(position)?.catId?.toIntOrNull() ?: return
        activity.lifecycleScope.launch {
            activity.viewModel.getEnrolledCourses(activity.userId.orEmpty(), catId)
        }
    }
}
