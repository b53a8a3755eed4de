/*
 * On a long press, shows a popup menu anchored to the activity's secondary view, built from the
 * copy menu, with item taps handed to CopyMenuItemClickListener.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu

import com.valmerix.R

class AskValmerixAiLongClickListener(private val activity: AskValmerixAi) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val ivCopy = activity.binding.secondaryView as ImageView
        // Create a popup
        val popup = PopupMenu(activity, ivCopy)
        popup.menuInflater.inflate(R.menu.menu_copy, popup.menu)

        // Set listener on menu item
        popup.setOnMenuItemClickListener(CopyMenuItemClickListener(activity))
        popup.show()
        // Returning true marks the long press as consumed.
        return true
    }
}
