package com.valmerix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * The base of the learner's analysis fragment (AnalysisFragNewKot). It adds no state of its own:
 * the fragments keep their firebaseAnalytics, userCacheManager and view model themselves. Its
 * companion opens the plans screen for a locked item ([VipEnrollClick]).
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /** The payment screen that sells the plan (PaymentBaseActivity), started by name. */
        const val PAYMENT_SCREEN = "com.valmerix.activity.PaymentBaseActivity"

        /**
         * Opens the plans screen for a locked item, with the extras the payment screen reads:
         * the learner's exam (catId, catName from the default preferences), the course, the item
         * and its type, and the entry mode (VipClickManager.VipEntryMode) as "vipEntryMode".
         */
        @JvmStatic
        @JvmOverloads
        fun VipEnrollClick(
            mode: Any?,
            activity: Activity,
            contentId: String? = null,
            contentType: Int = 0,
            courseId: String? = null,
        ) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val extras = Bundle().apply {
                putString("catId", prefs.getString("catId", "0"))
                putString("catName", prefs.getString("catName", "0"))
                putString("courseId", courseId ?: "0")
                putString("contentId", contentId ?: "")
                putInt("contentType", contentType)
                putString("vipEntryMode", mode?.toString() ?: "")
            }
            activity.startActivity(Intent().setClassName(activity, PAYMENT_SCREEN).putExtras(extras))
        }
    }
}
