package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The period filter of the analysis screen (AnalysisFragNewKot's time filter): all time,
 * yesterday, 7 days or 30 days. A pick goes to the host activity as its position (0 to 3), the
 * order AnalysisFragNewKot's allTimeTist labels follow.
 */
class AnalysisInfoBottomSheet : BottomSheetDialogFragment() {

    /** The host that takes the picked period. */
    interface Listener {
        fun onItemClickOfDays(day: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            arrayListOf("All Time", "Yesterday", "7 days", "30 days")
        )
        list.setOnItemClickListener { _, _, position, _ ->
            (activity as? Listener)?.onItemClickOfDays(position)
            dismiss()
        }
        return list
    }
}
