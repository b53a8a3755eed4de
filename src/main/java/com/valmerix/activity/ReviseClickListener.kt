package com.valmerix.activity

import android.view.View

/** Clicks of the Practice & Revise screen; mode 2 is its back button, which closes the screen. */
class ReviseClickListener(private val activity: PracticeReviseActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 2) activity.finish()
    }
}
