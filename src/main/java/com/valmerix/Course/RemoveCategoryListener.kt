package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragmentNew
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/** "Remove" on the remove-category sheet: the sheet closes and the category's courses leave the Learn tab's list. */
class RemoveCategoryListener(
    private val dialog: BottomSheetDialog,
    private val fragment: LearnFragmentNew,
    private val catIdRemoved: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val catId = catIdRemoved.element?.toString()
        fragment.courses.removeAll { it.categoryId == catId }
        fragment.showCourses()
    }
}
