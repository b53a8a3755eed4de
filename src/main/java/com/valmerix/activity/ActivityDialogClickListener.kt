package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.view.View

/** The continue button of a screen's dialog (kind 1: the gift-success dialog): the dialog closes. */
class ActivityDialogClickListener(private val kind: Int, private val activity: Activity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!activity.isFinishing) dialog.dismiss()
    }
}
