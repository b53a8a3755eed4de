/*
 * Toggles the attempted filter: it sets attemptedSelected to the inverse of the nested state,
 * clears unAttemptedSelected, and reports "Attempted" with 1 when the state then reads other than
 * true.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

class ToggleAttemptedAction(private val viewModel: CourseViewModeln, private val attemptState: State<State<Boolean?>>) : () -> Unit {
    override fun invoke() {
        viewModel.attemptedSelected.value = !attemptState.value.value!!
        viewModel.unAttemptedSelected.value = false
        viewModel.actionListener().onAction(
            if (attemptState.value.value != true) 1 else 0,
            "Attempted"
        )
    }
}
