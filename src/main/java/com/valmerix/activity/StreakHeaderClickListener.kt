package com.valmerix.activity

import android.app.AlertDialog
import android.view.View
import com.valmerix.R

/** The streak screen's info icon: explains how a day counts towards the streak. */
class StreakHeaderClickListener(val activity: StreakDetailActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.analytics.logEvent("StreakScr_info_click", null)
        AlertDialog.Builder(activity)
            .setTitle(R.string.streak_info_title)
            .setMessage(R.string.streak_info_text)
            .setPositiveButton(R.string.okay_got_it, DismissDialogListener())
            .show()
    }
}
