package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Click listener whose [type] selects the action on [ctx]; 4 is "OK, got it" of the save-to-my-list sheet. */
class CourseClickListener1(val ctx: Any, val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      4 -> (ctx as BottomSheetDialog).dismiss()
    }
  }
}
