/*
 * Runnable that refreshes the callback's activity: recommendations, then local and server learning
 * stats, then leaderboard.
 */
package com.valmerix.activity

class RefreshStreakTaskA(val callback: SaveStreakCallback) :
    Runnable {
    override fun run() {
        val activity = callback.activity
        activity.fetchRecommendations()
        callback.activity.loadLearningStats()
        callback.activity.fetchLeaderboard()
    }
}
