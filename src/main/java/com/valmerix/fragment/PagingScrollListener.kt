package com.valmerix.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages DocVideoFragment's viewed and rated lists: scrolling down to the last row of the shown tab
 * asks for its next page while the server reports more and no load is running. totalItemCount
 * keeps the row count of the last request, so one page is asked for once.
 */
class PagingScrollListener(
    private val fragment: DocVideoFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || fragment.refreshing) {
            return
        }
        fragment.visibleItemCount = layoutManager.childCount
        fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val total = layoutManager.itemCount
        if (total <= fragment.totalItemCount || fragment.visibleItemCount + fragment.firstVisibleItem < total) {
            return
        }
        when (DocVideoFragment.filterMode) {
            0 -> if (fragment.viewedHasMore) {
                fragment.totalItemCount = total
                fragment.viewedPageOffset++
                fragment.loadViewedContent()
            }
            1 -> if (fragment.ratedHasMore) {
                fragment.totalItemCount = total
                fragment.ratedPage++
                fragment.loadRatedContent()
            }
        }
    }
}
