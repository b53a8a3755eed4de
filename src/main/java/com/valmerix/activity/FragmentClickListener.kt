package com.valmerix.activity

import android.app.Activity
import android.view.View
import com.valmerix.ui.AnalysisFragNewKot

/**
 * Click handler of several screens; kind picks the action (9: the analysis page's first tutorial card plays the
 * tutorial video; 12: the profile's close button finishes it).
 */
class FragmentClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> AnalysisFragNewKot.onVideoTutorialAltClick(host as AnalysisFragNewKot, v!!)
            12 -> (host as Activity).finish()
        }
    }
}
