package com.valmerix.ui

import android.view.View

/**
 * The visibility switches AnalysisFragNewKot calls on its views: gone() hides a view and frees its
 * space, show() and visible() show it, presentIf(shown) does one or the other.
 */
fun View.gone() {
    androidx.cardview.widget.a.s(this)
}

fun View.show() {
    androidx.cardview.widget.a.x(this)
}

fun View.visible() {
    androidx.cardview.widget.a.x(this)
}

fun View.presentIf(shown: Boolean) {
    if (shown) show() else gone()
}
