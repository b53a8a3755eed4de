package com.valmerix.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R

/**
 * Shares text from the app through the system share sheet, or straight to WhatsApp.
 * The target is 0 for WhatsApp (the share sheet when WhatsApp is not installed) and any other
 * value for the share sheet. Without text of its own, the share invites a friend to the app with
 * the learner's invite code.
 */
object ShareUtil {
    /** The app's page on the Play Store. */
    const val APP_LINK = "https://play.google.com/store/apps/details?id=com.valmerix"
    private const val WHATSAPP = "com.whatsapp"

    /** Shares text, or the app invite when text is empty. */
    @JvmStatic
    fun share(target: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) {
        if (activity == null) return
        val message = if (text.isNullOrBlank()) inviteMessage(activity) else text
        send(target, activity, message)
        analytics?.logEvent("App_share", Bundle().apply { putInt("target", target) })
    }

    /** Shares a piece of content's text (an answer, a solution …). */
    @JvmStatic
    fun shareContent(target: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) {
        if (activity == null || text.isNullOrBlank()) return
        send(target, activity, text)
        analytics?.logEvent("Content_share", Bundle().apply { putInt("target", target) })
    }

    /** The invitation to the app, with the learner's invite code when there is one. */
    @JvmStatic
    fun inviteMessage(activity: Activity): String {
        val code = PreferenceManager.getDefaultSharedPreferences(activity).getString("user_coupon_code", "").orEmpty()
        val appName = activity.getString(R.string.app_name)
        return buildString {
            append("I'm preparing for my exams on ").append(appName).append(". Join me!")
            if (code.isNotBlank()) append(" Use my invite code ").append(code).append(" when you sign up.")
            append("\n").append(APP_LINK)
        }
    }

    /** Sends message to WhatsApp (target 0, when installed) or through the share sheet. */
    @JvmStatic
    fun send(target: Int, activity: Activity, message: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        if (target == 0 && isInstalled(activity, WHATSAPP)) {
            intent.setPackage(WHATSAPP)
            try {
                activity.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
            }
        }
        try {
            activity.startActivity(Intent.createChooser(intent, "Share using"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No app can share this.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun isInstalled(activity: Activity, packageName: String): Boolean = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
