/*
 * Shows uploaded teaching items as rows in the shared ProfileRowHolder; a list handed to
 * submitList is compared with the current one through the DiffUtil callback below, and a tap is
 * passed back through onClick.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.model.UploadedTeachcontent

/** A teacher's uploaded documents and videos: title and course; a tap hands the item and its position to onClick. */
class TeacherContentAdapter(private val onClick: (UploadedTeachcontent, Int) -> Unit) :
    ListAdapter<UploadedTeachcontent, ProfileRowHolder>(object : DiffUtil.ItemCallback<UploadedTeachcontent>() {
        /**
         * Rows count as the same item when conId matches, so a new list with the same ids keeps
         * and moves those rows instead of removing and inserting them.
         */
        override fun areItemsTheSame(a: UploadedTeachcontent, b: UploadedTeachcontent) = a.conId == b.conId
        /**
         * Contents count as unchanged only for the very same object, so a new object with an old
         * conId is always rebound.
         */
        override fun areContentsTheSame(a: UploadedTeachcontent, b: UploadedTeachcontent) = a === b
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)

    override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
        val item = getItem(position)
        // The tap looks the item up again with getItem at the position the holder reports, instead
        // of keeping the item bound here.
        holder.bind(item.title, item.subtitle) { pos, _ -> onClick(getItem(pos), pos) }
    }
}
