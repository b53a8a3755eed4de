package com.android.wonderslate.appinapp.views

import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** The profile's "about" text: shows it whole, or again three lines; showAll flips on each tap. */
class AboutSeeMoreListener(
    private val kind: Int,
    private val showAll: Ref.BooleanRef,
    private val activity: NewCompProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.tvAbout.maxLines = if (showAll.element) Int.MAX_VALUE else 3
        activity.binding.tvSeeMore.setText(if (showAll.element) R.string.see_less else R.string.see_more)
        showAll.element = !showAll.element
    }
}
