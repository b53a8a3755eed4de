package com.valmerix.activity

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class DocViewerBottomSheetClickListener(private val activity: DocViewerActivity, private val bottomSheet : BottomSheetDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val b = activity
        val c = bottomSheet
        when (action) {
            0 -> {
                FirebaseAnalytics.getInstance(b).logEvent("Share_popup1_share", null)
                c.dismiss()
                // The sheet is dismissed before the deep-link call is made.
                b.apiCallForDeepLink(0, 49, 1)
            }
            else -> {
                // The sheet closes only when formatMode is already 3. The first tap sets it to 3 and
                // leaves it open. The format is reapplied either way.
                if (b.formatMode == 3) {
                    c.dismiss()
                }
                b.formatMode = 3
                b.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_calm", null)
                b.applyFormatMode()
            }
        }
    }
}
