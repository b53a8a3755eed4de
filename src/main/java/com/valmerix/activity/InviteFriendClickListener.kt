package com.valmerix.activity

import android.view.View
import com.valmerix.ui.activities.CouponCodeShareResolver
import com.valmerix.ui.activities.NewCompProfileActivity

/** The profile's learn-and-earn banner, "invite a friend" (kind 5): shares the app with the user's code. */
class InviteFriendClickListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CouponCodeShareResolver(activity).success(null)
    }
}
