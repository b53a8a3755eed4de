package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import kotlin.jvm.functions.Function2

/**
 * Re-invokes AllTabContent with captured arguments (changedFlags is the tab's section); the incoming
 * defaultsChanged value is ignored.
 */
class CourseScreenRenderer(private val changedFlags: Int, private val flags: Int, private val inflater: LayoutInflater, private val viewModel: CourseViewModeln) : Function2<Composer, Int, Unit> {
    override fun invoke(defaultComposer: Composer, defaultsChanged: Int) {
        // Only flags gets bit 0 forced on; changedFlags passes through unchanged.
        val flags1 = flags or 1
        val content: @Composable () -> Unit = { AllTabContent(changedFlags, inflater, viewModel) }
        // A composable lambda runs as a function of the composer and the changed bits.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(defaultComposer, flags1)
    }
}
