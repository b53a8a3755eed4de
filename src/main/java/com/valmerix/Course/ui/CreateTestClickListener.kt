/*
 * Routes a click by kind: 0 reports "Create_Test" with its position to the course view model, and
 * any other kind forwards the position and clicked view to a course item adapter's item listener.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapter.CourseItemAdapter

// kind selects which owner type handles the click
class CreateTestClickListener(private val owner: Any, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val viewModel = owner as CourseViewModeln
                viewModel.actionListener().onAction(position, "Create_Test")
            }
            else -> {
                val adapter = owner as CourseItemAdapter
                adapter.itemClickListener.onItemClick(position, it)
            }
        }
    }
}
