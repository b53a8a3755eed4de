/*
 * Opens the Infinity payment plans from another learner's profile. A tap records the tap and
 * starts PaymentBaseActivity with no category, a courseId of "0", the profile as source and the
 * member text as ad_text, then logs an analytics event.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil

/**
 * The "Infinity member" text of another user's profile (kind 6): opens the Infinity plans with the
 * profile as their source.
 */
class InfinityClickListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 6 makes a tap do nothing, not even tracking.
        if (kind != 6) return
        CommonUtil.trackEvent(activity, "Other Profile Infinity Text")
        val bundle = Bundle().apply {
            putString("catId", null)
            putString("catName", null)
            putString("courseId", "0")
            putString("source", "Other User Profile")
            putString("ad_text", activity.getString(R.string.valmerix_infinity_member))
        }
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.firebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null)
    }
}
