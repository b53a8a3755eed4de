package com.valmerix.fragment

import android.view.View
import com.valmerix.activity.SearchResultActivity

/**
 * Opens the search screen's tab of documents and videos.
 */
class SearchContentHeaderClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        (view.context as? SearchResultActivity)?.openTab(2)
    }
}
