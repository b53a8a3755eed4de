package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The close mark of the all-results search's category sheet: the sheet closes, the filter stays.
 */
class CategorySheetCloseListener(val fragment: SearchAllFragment, val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
