package com.valmerix.fragment

import android.view.View

/** "View all" beside the followers count opens the followers list, as the followers card does. */
class ViewAllFollowersClickListener(val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.cvFollowers.performClick()
    }
}
