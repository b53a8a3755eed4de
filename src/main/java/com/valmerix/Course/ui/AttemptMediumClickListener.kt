/*
 * Routes a click by kind: 0 reports "Attempt_Medium" with the position to the course view model, 1
 * notifies a flash-card adapter's item listener, and any other value goes to a looping pager
 * adapter's page listener with the clicked view.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.viewPagerLooping.LoopingPagerAdapter

// kind selects which owner type handles the click
class AttemptMediumClickListener(private val owner: Any, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val viewModel = owner as CourseViewModeln
                viewModel.actionListener().onAction(position, "Attempt_Medium")
            }
            1 -> {
                val adapter = owner as FlashCardAdapter
                // If the adapter has no listener set, the click does nothing.
                adapter.listener?.onItemClick(position)
            }
            else -> {
                val adapter = owner as LoopingPagerAdapter
                adapter.mListener.onPageClick(position, it)
            }
        }
    }
}
