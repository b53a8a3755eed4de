/*
 * Handles the saved-content response for MySavedListActivity. It replaces the activity's combined
 * list with the returned items, rebuilds docList (types "t", "p", "f") and videoList (type "v")
 * from that list, and sets the count labels and which layouts show. A null or empty result hides
 * the list and header, shows the empty layout and sets both counts to zero. Two private Grouping
 * classes supply the per-type counts through eachCount.
 */
package com.valmerix.activity

import android.view.View

import com.valmerix.datamodels.SavedItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

import java.util.ArrayList

class SavedContentResolver(private val activity: MySavedListActivity, type: String) : ResponseResolver<ArrayList<SavedItem>>(
    activity,
    "SavedList_ContentOnly",
    type
) {
    override fun success(list: ArrayList<SavedItem>?) {
        // The list is cleared first, so it holds only this response's items, even when the
        // response is empty.
        activity.docAndVideoList!!.clear()
        activity.binding.loadingView.visibility = View.GONE
        if (list != null && list.size > 0) {
            val savedDocsListSize=list.size
            activity.binding.rvSavedContent.visibility = View.VISIBLE
            activity.docAndVideoList!!.addAll(list)
            activity.binding.rvSavedContent.adapter = activity.adapter
            activity.adapter!!.notifyDataSetChanged()
        } else {
            activity.binding.rvSavedContent.visibility = View.GONE
        }

        // docList and videoList are replaced with new lists on every call, so earlier references
        // to them are not updated.
        activity.docList = ArrayList()
        activity.videoList = ArrayList()

        if (activity.docAndVideoList!!.size > 0) {
            activity.binding.savedContentLayout.visibility = View.VISIBLE
            // eachCount()[true] is null when no item matches. With 2 "t"/"p"/"f" items and 1 "v"
            // item the counts are 2 and 1.
            val savedDocListSize = SavedDocFilter(activity.docAndVideoList!!).eachCount()[true]
            val savedVideoListSize = SavedVideoFilter(activity.docAndVideoList!!).eachCount()[true]

            // These filters use the same type sets as the two Grouping classes, so each list's
            // size matches the count shown for it.
            activity.docList = activity.docAndVideoList!!.filter { (it!!.type == "t" || it.type == "p" || it.type == "f") }.toCollection(ArrayList())
            activity.videoList = activity.docAndVideoList!!.filter { (it!!.type == "v") }.toCollection(ArrayList())

            // A count of exactly 1 gets the singular label. A null count, meaning no match,
            // becomes "0 Docs", and 3 documents give "3 Docs".
            if(savedDocListSize != null && savedDocListSize<=1){
                activity.binding.tvDocCount.text = savedDocListSize.toString()+" Doc"
            }else{
                activity.binding.tvDocCount.text = (savedDocListSize?:"0").toString()+" Docs"
            }
            if(savedVideoListSize != null && savedVideoListSize<=1){
                activity.binding.tvVideoCount.text = savedVideoListSize.toString()+" Video"
            }else{
                activity.binding.tvVideoCount.text = (savedVideoListSize?:"0").toString()+" Videos"
            }
            activity.binding.savedContentLayout.visibility = View.VISIBLE
            activity.binding.emptyLayout.visibility = View.GONE
            activity.binding.headerLayout.visibility = View.VISIBLE
            activity.binding.filterLayout.visibility = View.VISIBLE
            activity.binding.docsTabLayout.visibility = View.VISIBLE
            activity.binding.videosTabLayout.visibility = View.VISIBLE
        } else {
            activity.binding.tvDocCount.text = "0 Doc"
            activity.binding.tvVideoCount.text = "0 Video"
            activity.binding.savedContentLayout.visibility = View.GONE
            activity.binding.emptyLayout.visibility = View.VISIBLE
            activity.docList.clear()
            activity.videoList.clear()
            activity.binding.headerLayout.visibility = View.GONE
            activity.binding.filterLayout.visibility = View.GONE
            activity.binding.docsTabLayout.visibility = View.GONE
            activity.binding.videosTabLayout.visibility = View.GONE
        }
    }

    /**
     * An error leaves the lists and views as they were.
     */
    override fun onError(e: APIError) {}

    /**
     * Groups items by whether their type is "v", and a null entry throws.
     */
    private class SavedVideoFilter(private val list: Iterable<SavedItem?>): Grouping<SavedItem?,Boolean> {

        override fun sourceIterator(): Iterator<SavedItem?> = list.iterator()

        override fun keyOf(element: SavedItem?): Boolean = element!!.type == "v"

    }

    /**
     * Groups items by whether they are documents (type "t", "p" or "f", as docList keeps them); a null entry throws.
     */
    private class SavedDocFilter(private val list: Iterable<SavedItem?>): Grouping<SavedItem?,Boolean> {

        override fun sourceIterator(): Iterator<SavedItem?> = list.iterator()

        override fun keyOf(element: SavedItem?): Boolean = element!!.type.let { it == "t" || it == "p" || it == "f" }

    }
}
