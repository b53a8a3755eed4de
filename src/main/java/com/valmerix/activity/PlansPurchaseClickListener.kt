/*
 * Handles two buttons of the plans purchase fragment. Action 0 closes the failure dialog, triggers
 * the contact us button through performClick and logs the event. Any other value logs the coupon
 * apply, hides the coupon box, marks the coupon as applied and calls applyCoupon with couponCode
 * and "0".
 */
package com.valmerix.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class PlansPurchaseClickListener(private val fragment: PlansPurchaseFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                fragment.failureDialog!!.dismiss()
                fragment.binding.supportLayout.contactUsButton.performClick()
                fragment.firebaseAnalytics!!.logEvent("Sub_FailPop_contact_us", null)
            }
            else -> {
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_apply", null)
                (fragment.binding.couponLayout.couponBox as ConstraintLayout).visibility = View.GONE
                fragment.couponApplied = true
                fragment.applyCoupon(fragment.couponCode, "0")
            }
        }
    }
}
