package com.valmerix.Course

import android.view.View
import com.valmerix.callback.ExitCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The continue button of the sign-up back-press sheet (AppDialogs.Popups.showSignupBackpressDialog):
 * the sheet closes and the screen is told to carry on (ExitCallback.onPositive). type is the
 * dispatch number the first commit gives this listener (8); it has no other action.
 */
class SignupContinueClickListener(val type: Int, val callback: ExitCallback?, val dialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        callback?.onPositive()
    }
}
