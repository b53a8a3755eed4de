/*
 * Zero-argument callback that, when invoked, passes both stored values, index first and then
 * sectionIndex, to the view model's onItemSelected.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModel
import kotlin.jvm.internal.Lambda

class CourseSectionAction(
    val viewModel: CourseViewModel,
    val index: Int,
    val sectionIndex: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val section = sectionIndex
        viewModel.onItemSelected(index, section)
    }
}
