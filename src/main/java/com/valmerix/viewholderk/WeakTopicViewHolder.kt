package com.valmerix.viewholderk

import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.DialogContentBinding

/**
 * A row of WeakTopicAdapter: the weak topic's title, subtitle and its practice and learn actions,
 * held in [binding].
 */
class WeakTopicViewHolder(val binding: DialogContentBinding) : RecyclerView.ViewHolder(binding.root)
