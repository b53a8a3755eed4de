package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import kotlin.jvm.functions.Function2

/**
 * Re-invokes CourseScreenContent with captured arguments; the incoming defaultsChanged value is
 * ignored.
 */
class CourseScreenRenderer(private val changedFlags: Int, private val flags: Int, private val inflater: LayoutInflater, private val viewModel: CourseViewModeln) : Function2<Composer, Int, Unit> {
    override fun invoke(defaultComposer: Composer, defaultsChanged: Int) {
        // Only flags gets bit 0 forced on; changedFlags passes through unchanged.
        val flags1 = updateChangedFlags(flags or 1)
        CourseScreenContent(changedFlags, flags1, inflater, defaultComposer, viewModel)
    }
}
