package com.valmerix.activity

import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** The profile's five-star list: shows all the posts, or again the first five; showAll flips on each tap. */
class RatedViewMoreListener(
    private val kind: Int,
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val posts = activity.fiveStarPosts ?: return
        activity.fiveStarAdapter.submitList(if (showAll.element) posts else posts.take(5))
        activity.binding.tvVIewMoreRated5Star.setText(if (showAll.element) R.string.view_less else R.string.view_more)
        showAll.element = !showAll.element
    }
}
