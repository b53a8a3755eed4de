package com.valmerix.activity

import android.app.Activity
import android.view.View

/** "Watch videos" on the empty saved list (kind 1): the screen closes, back to where videos are picked. */
class FinishActivityListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as Activity).finish()
    }
}
