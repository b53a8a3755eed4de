/*
 * Receives a loaded course list for LearnFragmentNew and updates its unlock-courses banner. The
 * banner is shown first and hidden again if the list is empty. Otherwise the count and list are
 * stored on the fragment, the banner text is set, the count is saved to preferences, and the
 * included-courses setup runs.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.Course
import com.valmerix.databinding.ScreenBaseBinding

class CoursesLoadedCallback(val fragment: LearnFragmentNew) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast checks only that the argument is an ArrayList, because element types are not
        // checked at runtime.
        val courses = p1 as java.util.ArrayList<Course>
        courses.size.toString()
        (fragment.requireBinding() as ScreenBaseBinding).shimmerBinding.unlockCoursesLayout.visibility = View.VISIBLE
        if (courses.size != 0) {
            fragment.includedCoursesCount = courses.size
            fragment.includedCourses = courses
            // Exactly one course gets the singular text. For 4 courses the text reads "Unlock 4+
            // courses for" followed by the plan price.
            if (fragment.includedCoursesCount == 1) {
                (fragment.requireBinding() as ScreenBaseBinding).shimmerBinding.unlockCoursesText.setText(String.format("Unlock 1 course for %s with one plan", fragment.planPrice))
            } else {
                (fragment.requireBinding() as ScreenBaseBinding).shimmerBinding.unlockCoursesText.setText(String.format("Unlock %s+ courses for %s with one plan", fragment.includedCoursesCount, fragment.planPrice))
            }
            // The count is stored as a string under a key prefixed with the exam id (catId).
            fragment.preferences!!.edit()
                .putString(fragment.catId + "includedCoursesSize", fragment.includedCoursesCount!!.toString())
                .apply()
            LearnFragmentNew.setupIncludedCourses(fragment, courses)
        } else {
            (fragment.requireBinding() as ScreenBaseBinding).shimmerBinding.unlockCoursesLayout.visibility = View.GONE
        }
    }
}
