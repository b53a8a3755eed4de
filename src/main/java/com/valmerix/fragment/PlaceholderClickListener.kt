package com.valmerix.fragment

import android.view.View

/**
 * The button of DocVideoFragment's empty state ("Start learning" / "Continue learning"): it does
 * what the explore-courses card beside it does.
 */
class PlaceholderClickListener(private val fragment: DocVideoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.noDataBinding.exploreCourseCard.performClick()
    }
}
