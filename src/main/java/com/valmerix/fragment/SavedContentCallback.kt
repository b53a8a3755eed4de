/*
 * Handles the saved-content reply for DocVideoFragment. On success it replaces savedList, points
 * the recycler at savedAdapter and shows the study-activity button, or it shows the placeholder
 * when nothing came back. Success and error both call done() first to put away the loading wheel
 * and shimmer. Both return early once the fragment is detached, so no view is touched after that.
 */
package com.valmerix.fragment

import android.content.Context
import android.view.View
import com.valmerix.datamodels.SavedItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The saved tab of DocVideoFragment (getDocAndVideoSavedContent): fills the saved list and shows
 * it, or the empty state when the learner saved nothing or the call failed.
 */
class SavedContentCallback(private val fragment: DocVideoFragment, context: Context?, params: String) :
    ResponseResolver<ArrayList<SavedItem>>(context, "SavedList_ContentOnly", params) {

    override fun success(list: ArrayList<SavedItem>?) {
        // When the fragment is detached, done() is skipped as well, so the wheel and shimmer are
        // left as they were.
        if (!fragment.isAdded) {
            return
        }
        done()
        // The list is cleared before the null and size check, so a null or empty reply also wipes
        // any rows shown earlier.
        fragment.savedList.clear()
        if (list != null && list.size > 0) {
            fragment.savedList.addAll(list)
            fragment.showPlaceholder(false)
            fragment.binding.recyclerView.adapter = fragment.savedAdapter
            fragment.savedAdapter.notifyDataSetChanged()
            fragment.binding.studyActivityButton.visibility = View.VISIBLE
        } else {
            fragment.showPlaceholder(true)
        }
    }

    override fun onError(e: APIError) {
        if (!fragment.isAdded) {
            return
        }
        done()
        // A failure keeps rows that are already listed; the placeholder appears only when there
        // were none.
        if (fragment.savedList.size == 0) {
            fragment.showPlaceholder(true)
        }
    }

    private fun done() {
        fragment.progressWheel.stopSpinning()
        fragment.progressWheel.visibility = View.GONE
        fragment.binding.shimmerLayout.visibility = View.GONE
        fragment.binding.noDataBinding.rootLayout.visibility = View.VISIBLE
    }
}
