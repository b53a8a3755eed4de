package com.valmerix.sharedpref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default preferences, written without a Context at hand: the running Application is
 * looked up once and its default preferences (the ones screens read through
 * PreferenceManager.getDefaultSharedPreferences) are used.
 */
object SharedPrefs {

    private var prefs: SharedPreferences? = null

    /** Uses the given context's default preferences from now on. */
    private fun init(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)
    }

    private fun preferences(): SharedPreferences? {
        prefs?.let { return it }
        val app = currentApplication() ?: return null
        init(app)
        return prefs
    }

    /** The running Application, through the framework's own ActivityThread; null outside an app process. */
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
    } catch (e: Exception) {
        null
    }

    /** Stores value under key in the default preferences; does nothing outside an app process. */
    @JvmStatic
    fun saveInt(value: Int, key: String) {
        preferences()?.edit()?.putInt(key, value)?.apply()
    }
}
