package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.datamodels.Feed

/** Posts a user rated five stars: title and detail; a tap hands the post and its position to onClick. */
class RatedCourseAdapter(private val onClick: (Feed, Int) -> Unit) :
    ListAdapter<Feed, ProfileRowHolder>(object : DiffUtil.ItemCallback<Feed>() {
        override fun areItemsTheSame(a: Feed, b: Feed) = a.id == b.id && a.feedType == b.feedType
        override fun areContentsTheSame(a: Feed, b: Feed) = a === b
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)

    override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.title, item.info) { pos, _ -> onClick(getItem(pos), pos) }
    }
}
