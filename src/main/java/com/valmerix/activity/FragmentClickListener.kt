package com.valmerix.activity

import android.app.Activity
import android.view.View

/** Click handler of several screens; kind picks the action (12: the profile's close button finishes it). */
class FragmentClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> (host as Activity).finish()
        }
    }
}
