/*
 * Toggles the viewed video filter: it flips the viewed flag, clears the not-viewed flag and
 * reports "Viewed_Vid" to the view model.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

class ToggleViewedVideoClick(private val viewModel: CourseViewModeln, private val viewedState: MutableState<Boolean>, private val notViewedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        var wasViewed = viewedState.value
        // Example: viewed false becomes true and sends 0, while true becomes false and sends 1.
        viewedState.value = !wasViewed
        notViewedState.value = false
        // 1 once the filter has been switched off, else 0
        viewModel.actionListener().onAction(
            if (!viewedState.value) 1 else 0,
            "Viewed_Vid"
        )
    }
}
