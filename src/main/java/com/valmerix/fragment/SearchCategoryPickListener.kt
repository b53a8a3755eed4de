package com.valmerix.fragment

import com.valmerix.callback.CategoryItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A category picked in the all-results search's sheet (SearchAllFragment): the label shows it, the
 * sheet closes and the search runs again in that category.
 */
class SearchCategoryPickListener : CategoryItemClickListener {
    lateinit var fragment: SearchAllFragment
    lateinit var dialog: BottomSheetDialog

    override fun onCategoryClick(position: Int, categoryId: String?, catName: String?) {
        fragment.selectedCategoryName = catName
        fragment.binding!!.tvCategoryFilter.text = catName
        dialog.dismiss()
        fragment.loadSearchResults(fragment.query, catName)
    }
}
