package com.valmerix.fragment

import android.view.View
import com.valmerix.activity.SearchResultActivity

/**
 * Opens the search screen's tab of tests.
 */
class SearchTestHeaderClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        (view.context as? SearchResultActivity)?.openTab(3)
    }
}
