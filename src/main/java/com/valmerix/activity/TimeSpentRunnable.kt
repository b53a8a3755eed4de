/*
 * Each run bumps the activity's saveTimeSpentCount, then sends the timeSpent that was fixed at
 * construction.
 */
package com.valmerix.activity

class TimeSpentRunnable( private val activity: DocViewerActivity,  private val timeSpent: Long) : Runnable {
    override fun run() {
        activity.saveTimeSpentCount += 1
        activity.apiCallToSaveTimeSpent(timeSpent)
    }
}
