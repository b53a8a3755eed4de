/*
 * Receives the getRecommendations reply and fills the streak screen's recommended section from it.
 * A null or empty list hides the section. Otherwise the section becomes visible, and its list gets
 * a vertical layout manager and a new adapter that builds one bare TextView per row, showing each
 * test's title.
 */
package com.valmerix.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.ResponseResolver

/** Lists the tests recommended to the learner under the streak; no tests hide the section. */
class RecommendationsCallback(val activity: StreakDetailActivityNew, context: Context, params: String) :
    ResponseResolver<ArrayList<Test>?>(context, false, "getRecommendations", params) {
    override fun success(tests: ArrayList<Test>?) {
        val binding = activity.binding
        if (tests.isNullOrEmpty()) {
            binding.llRecommendedTests.visibility = View.GONE
            return
        }
        binding.llRecommendedTests.visibility = View.VISIBLE
        binding.rvRecommendedTests.layoutManager = LinearLayoutManager(activity)
        // The adapter reads the received list directly, and its rows have no click handling. Each
        // successful reply installs a new adapter, replacing the one before.
        binding.rvRecommendedTests.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = tests.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = tests[position].getTitle()
            }
        }
    }
}
