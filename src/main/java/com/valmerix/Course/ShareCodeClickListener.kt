package com.valmerix.Course

import android.view.View
import com.valmerix.ui.activities.CouponCodeShareResolver
import com.valmerix.ui.activities.NewCompProfileActivity

/** The profile's learn-and-earn banner, "share code" (kind 12): shares the user's code. */
class ShareCodeClickListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CouponCodeShareResolver(activity).success(null)
    }
}
