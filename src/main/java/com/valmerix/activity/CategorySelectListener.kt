package com.valmerix.activity

import com.valmerix.callback.CategoryItemClickListener
import com.valmerix.fragment.SearchTestFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A category picked in the search tests' filter sheet: the label shows it, the sheet closes and the
 * search runs again in that category.
 */
class CategorySelectListener(val fragment: SearchTestFragment, val dialog: BottomSheetDialog) : CategoryItemClickListener {
    override fun onCategoryClick(position: Int, categoryId: String?, catName: String?) {
        fragment.catName = catName ?: ""
        fragment.binding.streakDaysText.text = catName
        dialog.dismiss()
        fragment.search(fragment.query)
    }
}
