/*
 * One observer class serves four search fragments. The runtime type of target decides which list
 * and adapter get refilled. Each branch clears its list and adds the emitted courses, so a null
 * emission leaves an empty list. A target of any other type is ignored. viewModel and kind are
 * held but never read in onChanged.
 */
package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.Course
import com.valmerix.viewmodels.DiscussTabViewModel

/**
 * The learner's enrolled courses (as cached) fill the list shown under the search results.
 */
class EnrolledCoursesObserver(val target: Any, val viewModel: DiscussTabViewModel? = null, val kind: Int = 0) :
    Observer<ArrayList<Course>?> {
    override fun onChanged(value: ArrayList<Course>?) {
        when (target) {
            is SearchResultFragment -> {
                // This fragment's list may be null; in that case nothing changes and no adapter is
                // notified.
                val list = target.enrolledCourseList ?: return
                list.clear()
                if (value != null) list.addAll(value)
                // The adapter may also be null; the list is refilled either way.
                target.enrolledCourseAdapter?.notifyDataSetChanged()
            }
            is SearchTestFragment -> {
                target.courses.clear()
                if (value != null) target.courses.addAll(value)
                target.courseAdapter.notifyDataSetChanged()
            }
            is SearchAllFragment -> {
                target.enrolledCourses.clear()
                if (value != null) target.enrolledCourses.addAll(value)
                target.enrolledCoursesAdapter.notifyDataSetChanged()
            }
            is SearchQuestionFragment -> {
                target.courses.clear()
                if (value != null) target.courses.addAll(value)
                target.courseListAdapter.notifyDataSetChanged()
            }
        }
    }
}
