package com.valmerix.Course

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Click listener whose [type] selects the action on [ctx]; 9 closes the "saved to my list" snackbar. */
class CourseClickListener3(val ctx: Any, val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      9 -> (ctx as Snackbar).dismiss()
    }
  }
}
