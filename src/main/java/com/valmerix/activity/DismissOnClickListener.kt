package com.valmerix.activity

import android.app.Dialog
import android.view.View

/** Closes [dialog] (the cancel button of a sheet); [kind] tells the callers apart. */
class DismissOnClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
