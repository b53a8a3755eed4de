package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.view.View

/** The share icon of a share dialog (kind 2: the gift-success dialog): offers the message to any app. */
class SendMessageClickListener(private val kind: Int, private val activity: Activity, private val message: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
