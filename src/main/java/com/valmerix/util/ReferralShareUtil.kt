package com.valmerix.util

import android.app.Activity
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Shares the learner's referral: the invite code and what a friend who signs up with it earns
 * both of them. Target 0 goes to WhatsApp, any other value to the share sheet (see [ShareUtil]);
 * text, when given, is added to the message.
 */
object ReferralShareUtil {

    @JvmStatic
    fun shareReferral(target: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) {
        if (activity == null) return
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val reward = prefs.getString("converted_earn_emoney", "").orEmpty()
        val message = buildString {
            if (!text.isNullOrBlank()) append(text).append("\n")
            append(ShareUtil.inviteMessage(activity))
            if (reward.isNotBlank()) append("\nWe both get ").append(reward).append(" when you sign up.")
        }
        ShareUtil.send(target, activity, message)
        analytics?.logEvent("Referral_share", Bundle().apply { putInt("target", target) })
    }
}
