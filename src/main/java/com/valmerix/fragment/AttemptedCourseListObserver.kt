package com.valmerix.fragment

import com.valmerix.R
import com.valmerix.datamodels.Course
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Fills the course filter of the analysis screen with the courses the learner took tests in.
 * Position 0 is "All Courses", a course without an id, which the filter treats as no course.
 */
class AttemptedCourseListObserver(val fragment: AnalysisFragment) : Observer<ArrayList<Course>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(list: ArrayList<Course>) {
        if (!fragment.isAdded) return
        fragment.courses.clear()
        fragment.courseNames.clear()
        fragment.courses.add(Course("", fragment.getString(R.string.all_courses), ""))
        fragment.courseNames.add(fragment.getString(R.string.all_courses))
        for (course in list) {
            fragment.courses.add(course)
            fragment.courseNames.add(course.getTitle())
        }
        fragment.courseFilterAdapter?.notifyDataSetChanged()
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
