/*
 * Click listener that reports "Attempt_Medium" with its captured position to the course view
 * model's action listener.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

class MediumAttemptClickListener(private val viewModel: CourseViewModeln, private val position: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        viewModel.actionListener().onAction(position, "Attempt_Medium")
    }
}
