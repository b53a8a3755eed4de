/*
 * Switches the adapter's item cap between the full category count and `limit` on each tap, and
 * sets the label to match.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.R
import com.valmerix.adapter.CurrentPrepAdapter
import com.valmerix.datamodels.CourseCategory
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** The profile's exam list: shows all the exams, or again the first `limit`. */
class CategoriesViewMoreListener(
    private val activity: NewCompProfileActivity,
    private val adapter: CurrentPrepAdapter,
    private val categories: Ref.ObjectRef<ArrayList<CourseCategory>>,
    private val limit: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With limit 3 and 5 categories, the first tap sees 3 < 5, so the cap becomes 5 and the
        // label reads "view less". The next tap sees 5 < 5 as false, so the cap goes back to 3.
        val showAll = adapter.itemLimit < categories.element.size
        adapter.itemLimit = if (showAll) categories.element.size else limit
        adapter.notifyDataSetChanged()
        activity.binding.tvVIewMore.setText(if (showAll) R.string.view_less else R.string.view_more)
    }
}
