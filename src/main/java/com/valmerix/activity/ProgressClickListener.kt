package com.valmerix.activity

import android.view.View

/** The docs milestone badge: congratulates on the docs bracket it shows. */
class ProgressClickListener(val activity: StreakDetailActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        val badges = activity.binding.latstAchievments
        StreakDetailActivityNew.showCongratsDialog(activity, badges.tvDocsCount.text.toString(), badges.tvDocsLabel.text.toString())
    }
}
