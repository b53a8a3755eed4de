package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * Click handler of several screens; kind picks the action (4: the saved list's "explore courses"
 * card opens the course picker, and the purchases screen's coupon code is copied; 10: the profile's
 * categories card shows them all).
 */
class ProceedClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> when (host) {
                is MyPurchasesActivityK -> {
                    val coupon = host.binding.llReward.tvCoupon
                    val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboard?.setPrimaryClip(ClipData.newPlainText("coupon", coupon.text))
                    Toast.makeText(host, "Copied", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    val activity = host as MySavedListActivity
                    activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java))
                }
            }
            10 -> (host as NewCompProfileActivity).binding.tvVIewMore.performClick()
        }
    }
}
