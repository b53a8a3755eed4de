/*
 * Hides the soft keyboard whenever a vertical scroll moves the view, using the host activity's
 * InputMethodManager and the scrolled view's window token. Changes that are only horizontal leave
 * the keyboard as it is.
 */
package com.valmerix.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Scrolling the search results puts the keyboard away.
 */
class SearchScrollChangeListener(val fragment: SearchResultFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY != oldScrollY) {
            val imm = fragment.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
