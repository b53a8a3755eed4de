package com.valmerix.Course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The rate-us block of the course's feedback sheet: kind 1 is "Not now" (the sheet closes), any other
 * kind opens the app's Play Store page, counts the rating in "rating_count" and closes the sheet.
 */
class DialogButtonListener(
    private val activity: CourseActivity,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 1) {
            val preferences = activity.sharedPreferences
            preferences?.edit()?.putInt("rating_count", preferences.getInt("rating_count", 0) + 1)?.apply()
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        }
        dialog.dismiss()
    }
}
