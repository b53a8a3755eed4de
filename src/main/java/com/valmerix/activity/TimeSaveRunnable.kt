/*
 * Each run bumps the activity's time call counter, then saves the given time spent.
 */
package com.valmerix.activity

class TimeSaveRunnable(
    val activity: ContentDisplayActivity,
    val timeSpent: Long
) : Runnable {
    override fun run() {
        activity.setTimeCallCount(activity.getTimeCallCount() + 1)
        activity.apiCallToSaveTimeSpent(timeSpent)
    }
}
