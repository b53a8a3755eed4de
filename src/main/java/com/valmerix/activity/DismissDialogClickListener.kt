package com.valmerix.activity

import android.app.Dialog
import android.view.View

/** A dialog's close icon: the dialog closes. */
class DismissDialogClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
