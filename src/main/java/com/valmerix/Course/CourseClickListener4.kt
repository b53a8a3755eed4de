package com.valmerix.Course

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.DocViewerActivity
import com.valmerix.util.ShareUtil

/**
 * Click listener shared by several screens; [kind] selects the action on [target] with [payload].
 * Kind 1: the document viewer's light page theme; the display sheet ([payload]) closes when light
 * was already chosen. Kinds 3 (home) and 12 (My Purchases): the learn-and-earn sheet's "share code" copies the
 * invitation with the learner's invite code. Kind 8: the unattempted tests' share icon sends the
 * share text ([payload]) through another app.
 */
class CourseClickListener4(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      1 -> {
        val activity = target as DocViewerActivity
        val dialog = payload as BottomSheetDialog
        if (activity.formatMode == 1) dialog.dismiss()
        activity.formatMode = 1
        activity.applyFormatMode()
      }
      3, 12 -> {
        val activity = target as Activity
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("label", ShareUtil.inviteMessage(activity)))
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
      }
      8 -> {
        val activity = target as Activity
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, payload as String?)
        activity.startActivity(Intent.createChooser(send, null))
      }
    }
  }
}
