package com.valmerix.utilsk

import android.content.Context
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat

/** Toasts, and whether the app may post notifications. */
object ToastUtil {

    /** Shows [message] briefly; nothing for an empty message. */
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** True when the learner allows this app's notifications. */
    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat?): Boolean =
        manager?.areNotificationsEnabled() ?: false
}
