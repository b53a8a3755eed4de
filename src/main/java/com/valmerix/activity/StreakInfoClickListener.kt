package com.valmerix.activity

import android.view.View

/** The streak screen's back arrow. */
class StreakInfoClickListener(val activity: StreakDetailActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
