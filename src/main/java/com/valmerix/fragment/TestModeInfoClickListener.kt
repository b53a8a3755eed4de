/*
 * Handles a tap by showing a custom AlertDialog built from DynamicDialogBinding. The message is
 * the test-mode note and the okay button shows the test-mode label, both taken from the host
 * fragment's string resources. The dialog is shown only while the activity is neither finishing
 * nor destroyed. Its window then gets a transparent background inset by 20 pixels on each side,
 * and any exception raised while showing is ignored.
 */
package com.valmerix.fragment

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.TextView
import com.valmerix.leaderboardgroupchat.DismissListener
import com.valmerix.R
import com.valmerix.databinding.DynamicDialogBinding

class TestModeInfoClickListener(val fragment: TestModeHostFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // requireActivity throws if the fragment is not attached when the tap arrives.
        showDialog(fragment.getString(R.string.test_mode_note), fragment.getString(R.string.test_mode), fragment.requireActivity())
    }

    private fun showDialog(
        msg: String,
        okayMsg: String,
        activity: Activity
    ) {
        val dialogBinding = DynamicDialogBinding.inflate(activity.layoutInflater)
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setView(dialogBinding.root)
            .create()
        (dialogBinding.okayView as TextView).text = okayMsg
        (dialogBinding.messageView as TextView).text = msg
        // Tapping the okay button dismisses the dialog.
        (dialogBinding.okayView as View).setOnClickListener(DismissListener(dialog))
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                if (dialog.window != null) {
                    val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                    dialog.window!!.setBackgroundDrawable(insetDrawable)
                }
            }
        } catch (e: Exception) {
        }
    }
}
