package com.valmerix.Course

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast

/** The WhatsApp icon of a share dialog (kind 2: the gift-success dialog): sends the message through WhatsApp. */
class ShareMessageClickListener(private val kind: Int, private val activity: Activity, private val message: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.`package` = "com.whatsapp"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }
}
