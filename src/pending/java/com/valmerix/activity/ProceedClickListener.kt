package com.valmerix.activity

import android.view.View
import com.valmerix.ui.activities.NewCompProfileActivity

/** Click handler of several screens; kind picks the action (10: the profile's categories card shows them all). */
class ProceedClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            10 -> (host as NewCompProfileActivity).binding.tvVIewMore.performClick()
        }
    }
}
