package com.valmerix.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valmerix.datamodels.CourseDictionary

/**
 * The exam filter of the analysis screen: "All Exams" followed by the learner's categories of
 * interest (argument "CAT_LIST"). A pick goes to the host activity as the category's id (0 for
 * "All Exams") and name.
 */
class CategoryListDialog : DialogFragment() {

    /** The host that takes the picked category. */
    interface Listener {
        fun onItemClickOfCategory(catId: Int, subCatId: Int, catName: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val categories = (arguments?.getSerializable("CAT_LIST")
            as? ArrayList<CourseDictionary.UserCategoriesOfInterest>) ?: arrayListOf()
        val names = arrayListOf("All Exams")
        categories.forEach { names.add(it.name ?: "") }
        return AlertDialog.Builder(requireContext())
            .setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)) { _, which ->
                val catId = if (which == 0) 0 else categories[which - 1].id
                (activity as? Listener)?.onItemClickOfCategory(catId, 0, names[which])
            }
            .create()
    }
}
