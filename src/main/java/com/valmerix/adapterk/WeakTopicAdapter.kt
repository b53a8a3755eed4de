/*
 * Lists weak topics as cards, each with a title, a re-attempt count and two action buttons. Items
 * arrive through setTopics, which submits a copy for diffing, and refresh forces every row to
 * rebind. Binding computes the count from the item's inCorrect and unAttempted fields. It wires
 * the two buttons straight to onPracticeClick and onLearnClick with that row's item.
 */
package com.valmerix.adapterk

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.DialogContentBinding
import com.valmerix.datamodels.ActionGroup
import com.valmerix.util.CommonUtil
import com.valmerix.viewholderk.WeakTopicViewHolder

class WeakTopicAdapter(
    private val onPracticeClick: (item: ActionGroup.ActionItem) -> Unit,
    private val onLearnClick: (item: ActionGroup.ActionItem) -> Unit
) :
    ListAdapter<ActionGroup.ActionItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(SliderItemDiffCallback) {
    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Requires correct to be non-null: a null throws NullPointerException here before anything
        // is bound. The value itself is not used.
        item.correct!!
        // For example, 3 incorrect and 2 unattempted give "Re-attempt 5 questions"; correct
        // answers are left out of the count.
        val reattemptCount = item.inCorrect + item.unAttempted
        val spanned: Spanned = CommonUtil.fromHtml("Re-attempt " + reattemptCount + " questions")
        // The cast holds because onCreateViewHolder only returns WeakTopicViewHolder. The click
        // lambdas below capture this bind's item.
        val binding = (holder as WeakTopicViewHolder).binding
        (binding.titleText as TextView).text = item.title
        (binding.buttonYes as TextView).text = spanned
        (binding.buttonNo as TextView).setOnClickListener { onPracticeClick(item) }
        (binding.buttonFollowSystem as TextView).setOnClickListener { onLearnClick(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Inflated without attaching, as RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_view_weak_topic_new2, parent, false)
        // Every required child view must be present, else the missing id is reported
        var id = ViewIds.llViewAll
        // llViewAll, mCardView and tvViewAll are only checked for presence. The four text views
        // and the root go into the binding.
        if ((androidx.cardview.widget.a.l(id, view) as LinearLayout?) != null) {
            id = ViewIds.mCardView
            if ((androidx.cardview.widget.a.l(id, view) as CardView?) != null) {
                id = ViewIds.tvLearn
                val tvLearn = androidx.cardview.widget.a.l(id, view) as TextView?
                if (tvLearn != null) {
                    id = ViewIds.tvPractice
                    val tvPractice = androidx.cardview.widget.a.l(id, view) as TextView?
                    if (tvPractice != null) {
                        id = ViewIds.tvSubTitle
                        val tvSubTitle = androidx.cardview.widget.a.l(id, view) as TextView?
                        if (tvSubTitle != null) {
                            id = ViewIds.tvTitle
                            val tvTitle = androidx.cardview.widget.a.l(id, view) as TextView?
                            if (tvTitle != null) {
                                id = ViewIds.tvViewAll
                                if ((androidx.cardview.widget.a.l(id, view) as TextView?) != null) {
                                    // The root must be a RelativeLayout, or this cast throws.
                                    val layout = view as RelativeLayout
                                    val binding = DialogContentBinding(layout, tvLearn, tvPractice, tvSubTitle, tvTitle, 3)
                                    return WeakTopicViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup came back null. id still holds that lookup's id, which
        // getResourceName turns into a readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    /** Shows [topics] (a copy, so later changes to the caller's list are not diffed against themselves). */
    fun setTopics(topics: List<ActionGroup.ActionItem>?) {
        // A null list clears the adapter. toList copies only the list and not the items, so an
        // item edited in place still needs refresh.
        submitList(topics?.toList())
    }

    fun refresh() {
        // Rebinds every row without diffing, which covers changes the diff callback cannot see.
        notifyDataSetChanged()
    }

    companion object {
        private val SliderItemDiffCallback =
            object : DiffUtil.ItemCallback<ActionGroup.ActionItem>() {
                override fun areItemsTheSame(
                    oldItem: ActionGroup.ActionItem,
                    newItem: ActionGroup.ActionItem
                ): Boolean {
                    return newItem == oldItem
                }

                override fun areContentsTheSame(
                    oldItem: ActionGroup.ActionItem,
                    newItem: ActionGroup.ActionItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

}
