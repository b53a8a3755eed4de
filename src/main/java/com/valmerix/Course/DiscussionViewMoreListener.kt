package com.valmerix.Course

import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** Another user's discussion posts: shows them all, or again the first three; showAll flips on each tap. */
class DiscussionViewMoreListener(
    private val kind: Int,
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val posts = activity.discussionPosts ?: return
        activity.disTimelineItems?.apply {
            clear()
            addAll(if (showAll.element) posts else posts.take(3))
        }
        activity.userTimelineAdapter?.notifyDataSetChanged()
        activity.binding.tvViewMoreDisTimeLine.setText(if (showAll.element) R.string.view_less else R.string.view_more)
        showAll.element = !showAll.element
    }
}
