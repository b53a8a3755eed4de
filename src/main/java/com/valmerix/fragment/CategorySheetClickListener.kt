package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Explore other categories" in the search tests' filter sheet: the sheet closes and the course
 * picker opens on all courses.
 */
class CategorySheetClickListener(val fragment: SearchTestFragment, val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val bundle = Bundle()
        bundle.putBoolean("default_selection", false)
        bundle.putBoolean("show_all_courses", true)
        bundle.putBoolean("show_category_courses", true)
        fragment.startActivity(Intent(fragment.requireActivity(), JoinNewCourseActivity::class.java).putExtras(bundle))
    }
}
