package com.valmerix.Course

/**
 * What the course screen's Compose cards report: a control by its tag ("tvAnalysis", "InfinityAd" …),
 * a row of a tab's list by its index, a sub-item by its index, and the retry card.
 */
interface ClickCallback {
    fun onClick(position: Int, tag: String)
    fun onItemClick(index: Int)
    fun onSubItemClick(index: Int)
    fun onRetryClick()
}
