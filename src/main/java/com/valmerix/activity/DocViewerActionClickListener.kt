/*
 * Routes a click by kind: 0 clicks the ask layout, 1 dismisses the alert dialog, any other value
 * clicks the save layout; a null binding skips the layout clicks.
 */
package com.valmerix.activity

import android.view.View

class DocViewerActionClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.actionBarBinding?.askLayout?.performClick()
            1 -> activity.alertDialog.dismiss()
            else -> activity.actionBarBinding?.saveLayout?.callOnClick()
        }
    }
}
