/*
 * The two public constructors tie each owner type to its kind, so the cast in onClick always
 * matches. A course view model reports "Create_Test", and an analysis fragment triggers its
 * no-data retry handler.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.ui.AnalysisFragNewKot

// kind 0: owner is the course view model, 1: owner is the analysis fragment
class CreateTestOrAnalysisClickListener private constructor(private val kind: Int, private val position: Int, private val owner: Any) : View.OnClickListener {
    constructor(owner: CourseViewModeln, position: Int) : this(0, position, owner)
    /**
     * The analysis path hands the position, the fragment and the clicked view to the fragment
     * class's retry handler.
     */
    constructor(position: Int, owner: AnalysisFragNewKot) : this(1, position, owner)
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val viewModel = owner as CourseViewModeln
                viewModel.actionListener().onAction(position, "Create_Test")
            }
            else -> AnalysisFragNewKot.onNoDataRetryClick(
                position,
                owner as AnalysisFragNewKot, it
            )
        }
    }
}
