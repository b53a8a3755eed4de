/*
 * Handles the saved-doubts response. A non-empty list becomes the activity's doubtList and sets a
 * count label that is plural above one, so 1 gives "1 Doubt" and 3 give "3 Doubts". A null or
 * empty result leaves an empty list and shows "0 Doubt".
 */
package com.valmerix.activity

import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

import java.util.ArrayList

class SavedDoubtListResolver(
    private val activity: MySavedListActivity,
    type: String
) : ResponseResolver<ArrayList<SaveDoubtList>>(
    activity,
    "SavedList_ForumOnly",
    type
) {
    override fun success(list: ArrayList<SaveDoubtList>?) {
        activity.doubtList= arrayListOf()
        if (list?.isNotEmpty() == true) {
            activity.binding.tvDoubtCount.text = "${list.size} Doubt${if (list.size>1) "s" else ""}"
            // The returned list itself is stored, so later changes to it show in doubtList.
            activity.doubtList = list
        }else{
            activity.binding.tvDoubtCount.text = "0 Doubt"
            activity.doubtList.clear()
        }
    }

    override fun onError(e: APIError) {}
}
