package com.valmerix.fragment

import android.view.View
import com.valmerix.util.ReferralShareUtil

/**
 * The "compete with your friend" banner of the comparison screen shares the learner's invite code.
 */
class ShareCodeListener(val fragment: ComparisonFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ReferralShareUtil.shareReferral(1, fragment.requireActivity(), fragment.analytics, "")
    }
}
