package com.valmerix.util

import android.content.DialogInterface

/** Closing the practice question sheet tells the caller's callback, when there is one. */
class DismissListener(val dismissCallback: androidx.compose.ui.graphics.colorspace.o?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dismissCallback?.a()
    }
}
