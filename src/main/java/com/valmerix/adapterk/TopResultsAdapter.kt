/*
 * Shows a user's top test results as rows in the shared ProfileRowHolder; submitList gives it a
 * new list, the DiffUtil callback below matches rows by quiz, and a tap returns the test and its
 * position through onClick.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.model.OtherUsersTopResults.OtherUsersTopResultsItem

/** A user's top-scoring tests: title, percentage and rank; a tap hands the test and its position to onClick. */
class TopResultsAdapter(private val onClick: (OtherUsersTopResultsItem, Int) -> Unit) :
    ListAdapter<OtherUsersTopResultsItem, ProfileRowHolder>(object : DiffUtil.ItemCallback<OtherUsersTopResultsItem>() {
        /**
         * A result is the same row as before when quizId matches, so a refreshed list keeps each
         * test's row in place.
         */
        override fun areItemsTheSame(a: OtherUsersTopResultsItem, b: OtherUsersTopResultsItem) = a.quizId == b.quizId
        /**
         * Only the identical object counts as unchanged; a newly parsed result with the same
         * quizId is rebound, even if its fields are equal.
         */
        override fun areContentsTheSame(a: OtherUsersTopResultsItem, b: OtherUsersTopResultsItem) = a === b
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)

    override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
        val item = getItem(position)
        // The second line joins percentage and rank, so a percentage of 87 and rank 3 show as "87%
        // · Rank 3".
        holder.bind(item.title, "${item.percentage}% · Rank ${item.rank}") { pos, _ -> onClick(getItem(pos), pos) }
    }
}
