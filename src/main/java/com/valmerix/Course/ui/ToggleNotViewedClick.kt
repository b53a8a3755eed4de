/*
 * Toggles the not-viewed filter: it clears the viewed flag, flips the not-viewed flag and reports
 * "Not_Viewed" to the view model.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

class ToggleNotViewedClick(private val viewModel: CourseViewModeln, private val viewedState: MutableState<Boolean>, private val notViewedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        viewedState.value = false
        var wasNotViewed = notViewedState.value
        // Example: not-viewed true becomes false and sends 1, while false becomes true and sends
        // 0.
        notViewedState.value = !wasNotViewed
        // 1 once the filter has been switched off, else 0
        viewModel.actionListener().onAction(
            if (!notViewedState.value) 1 else 0,
            "Not_Viewed"
        )
    }
}
