package com.valmerix.util

import android.view.View

/** Long presses on the question and option web views are consumed, so no text selection or copy opens. */
class ImageLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
