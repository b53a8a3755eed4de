/*
 * Stores the learner's marked questions on MySavedListActivity and writes their count; on error
 * nothing changes.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Solution
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The learner's questions marked for review, for the saved list's test-question count. */
class MarkedQuestionsCallback(
    private val activity: MySavedListActivity,
    type: String
) : ResponseResolver<ArrayList<Solution>>(activity, "SavedList_MarkedQuestions", type) {
    override fun success(list: ArrayList<Solution>?) {
        activity.markedQuestions = list ?: ArrayList()
        val size = activity.markedQuestions!!.size
        // The plural is used only above one: 0 gives "0 Question", 1 gives "1 Question" and 3
        // gives "3 Questions". A null reply counts as 0.
        activity.binding.tvTestCount.text = "$size Question${if (size > 1) "s" else ""}"
    }

    override fun onError(e: APIError) {}
}
