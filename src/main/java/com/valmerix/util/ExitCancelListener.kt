package com.valmerix.util

import android.content.DialogInterface
import com.valmerix.callback.ExitCallback

/**
 * Cancel (back press or outside tap) of the sign-up back-press sheet: the learner chose to leave,
 * so the screen gets ExitCallback.onNegative.
 */
class ExitCancelListener(val callback: ExitCallback?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback?.onNegative()
    }
}
