/*
 * Toggles the unattempted filter: it clears attemptedSelected, sets unAttemptedSelected to the
 * inverse of the nested state, and reports "UnAttempted" with 1 when the state then reads other
 * than true.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

class ToggleUnAttemptedAction(private val viewModel: CourseViewModeln, private val attemptState: State<State<Boolean?>>) : () -> Unit {
    override fun invoke() {
        viewModel.attemptedSelected.value = false
        viewModel.unAttemptedSelected.value = !attemptState.value.value!!
        viewModel.actionListener().onAction(
            if (attemptState.value.value != true) 1 else 0,
            "UnAttempted"
        )
    }
}
