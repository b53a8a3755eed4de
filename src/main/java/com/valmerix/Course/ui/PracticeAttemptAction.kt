/*
 * No-argument callback that reports "Practice_Attempt" with the captured questionId to the view
 * model's action listener.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

class PracticeAttemptAction(private val viewModel: CourseViewModeln, private val questionId: Int) : () -> Unit {
    override fun invoke() {
        viewModel.actionListener().onAction(questionId, "Practice_Attempt")
    }
}
