/*
 * Routes a click by kind: 0 reports "Practice_Attempt" with its position to the course view model,
 * and any other kind passes the position and clicked view to a looping pager adapter's page
 * listener.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.LoopingPagerAdapter

// kind selects which owner type handles the click
class PracticeAttemptClickListener(private val owner: Any, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val viewModel = owner as CourseViewModeln
                viewModel.actionListener().onAction(position, "Practice_Attempt")
            }
            else -> {
                val adapter = owner as LoopingPagerAdapter
                adapter.mListener.onPageClick(position, it)
            }
        }
    }
}
