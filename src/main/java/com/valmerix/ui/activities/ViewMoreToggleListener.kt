package com.valmerix.ui.activities

import android.view.View
import com.valmerix.R
import kotlin.jvm.internal.Ref

/**
 * The profile's top results (kind 0, first three) and created content (kind 1, first three): shows
 * all, or again the first ones; showAll flips on each tap.
 */
class ViewMoreToggleListener(
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = if (showAll.element) R.string.view_less else R.string.view_more
        if (kind == 0) {
            val results = activity.topResults ?: return
            activity.topResultsAdapter.submitList(if (showAll.element) results.toList() else results.take(3))
            activity.binding.tvViewMore1.setText(text)
        } else {
            val content = activity.uploadedContent
            activity.uploadedContentAdapter.submitList(if (showAll.element) content.toList() else content.take(3))
            activity.binding.tvViewMoreConCreated.setText(text)
        }
        showAll.element = !showAll.element
    }
}
