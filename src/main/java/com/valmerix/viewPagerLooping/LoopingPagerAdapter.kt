package com.valmerix.viewPagerLooping

import android.view.View

/** A looping pager's adapter: a tapped page is reported to [mListener] with its position. */
abstract class LoopingPagerAdapter(@JvmField val mListener: OnPageClickListener) {

    fun interface OnPageClickListener {
        fun onPageClick(position: Int, view: View)
    }
}
