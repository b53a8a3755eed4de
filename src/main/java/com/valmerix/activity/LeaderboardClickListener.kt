package com.valmerix.activity

import android.view.View

/** The tests milestone badge: congratulates on the tests bracket it shows. */
class LeaderboardClickListener(val activity: StreakDetailActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        val badges = activity.binding.latstAchievments
        StreakDetailActivityNew.showCongratsDialog(activity, badges.tvTestsCount.text.toString(), badges.tvTestsLabel.text.toString())
    }
}
