package com.valmerix.fragment

import android.view.View

/**
 * "Ask your question": posts the searched text as a question on the content it was asked from.
 */
class AskQuestionClickListener(val fragment: SearchResultFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        SearchResultFragment.postDiscussContent(fragment)
    }
}
