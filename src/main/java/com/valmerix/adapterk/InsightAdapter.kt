package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.ProfileRowHolder

/** The analysis screen's insights (what went well, or what to work on), one line each. */
class InsightAdapter(private val insights: List<String>) : RecyclerView.Adapter<ProfileRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)

    override fun getItemCount() = insights.size

    override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
        holder.bind(insights[position], null, null)
    }
}
