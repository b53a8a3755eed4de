/*
 * Zero-argument callback that reports the stored index to onItemSelected, always with 0 as the
 * second argument.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModel
import kotlin.jvm.internal.Lambda

class CourseItemAction(
    val viewModel: CourseViewModel,
    val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.onItemSelected(index, 0)
    }
}
