package com.valmerix.fragment

import android.view.View
import com.valmerix.activity.SearchResultActivity

/**
 * Opens the search screen's tab of the documents and videos found.
 */
class ViewAllDocVidClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        (view.context as? SearchResultActivity)?.openTab(2)
    }
}
