package com.valmerix.fragment

import android.view.View

/** "See more" under the enrolled exams lists all of them instead of the first two. */
class SeeMoreClickListener(val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = fragment.enrolledAdapter ?: return
        adapter.itemLimit = fragment.enrolledBundles.size
        fragment.binding.tvSeeMore.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }
}
