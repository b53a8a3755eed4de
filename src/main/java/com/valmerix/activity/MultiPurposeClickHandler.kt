/*
 * Serves two click cases and a Play review callback, with kind deciding how first and second are
 * cast. Kind 0 reads first as a coupon list and second as PlansPurchaseFragment, applies the
 * tapped coupon and closes the coupon dialog. Any other kind reads first as MyPurchasesActivityK
 * and second as the chosen purchase, then loads that category's courses. onComplete reads first as
 * an Activity and second as a ReviewManager.
 */
package com.valmerix.activity

import android.app.Activity
import android.util.Log
import android.view.View

import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.CouponItem
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

class MultiPurposeClickHandler(private val kind : Int, private val first: Any?, private val second: Any?) :
    ViewClickListener, com.google.android.gms.tasks.OnCompleteListener<ReviewInfo> {
    override fun onItemClick(i: Int, view: View) {
        when (kind) {
            0 -> {
                val fragment = second as PlansPurchaseFragment
                // Only positions 0 to size-1 apply a coupon, so a negative index or one past the
                // list's end does nothing.
                if (i > -1) {
                    val coupons = first as ArrayList<CouponItem?>?
                    if (i < coupons!!.size) {
                        androidx.appcompat.graphics.drawable.d.o(StringBuilder(""), fragment.couponText, "helloCoupon")
                        fragment.firebaseAnalytics!!.logEvent("SubScr_coupon_apply_click", null)
                        val couponCode = coupons[i]?.couponCode!!
                        // The discount is formatted with the fragment's decimalFormat, so
                        // applyCoupon gets it as formatted text rather than the raw amount.
                        val couponDis = fragment.decimalFormat.format(coupons[i]?.discountAmount!!)
                        Log.e("couponOffAmountApply", "" + couponDis)
                        fragment.applyCoupon(couponCode, couponDis)
                        if (!fragment.requireActivity().isFinishing) fragment.couponDialog?.dismiss()
                        Log.e("bbb", "dismiss-api")
                    }
                }
            }
            else ->{
                val activity = first as MyPurchasesActivityK
                // The page is reset to 1 so that the newly selected category loads from its first
                // page.
                activity.pageNumber=1
                activity.selectedCategoryIndex = i
                activity.currentPurchase = second as MyPurchaseNew?
                activity.loadCategoryCourses(i,activity.currentPurchase!!)
            }
        }
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<ReviewInfo>) {
        val manager = second as com.google.android.play.core.review.ReviewManager
        val activity = first as Activity?
        if (task.isSuccessful) {
            FirebaseAnalytics.getInstance(activity!!).logEvent("playstore_rating_Success", null)
            // Get the review object
            val result = task.result as ReviewInfo
            // The review flow is launched only after the ReviewInfo request succeeds; on failure
            // only an analytics event is logged.
            val flow = manager.launchReviewFlow(activity, result)
            flow.addOnCompleteListener(androidx.core.text.d(8))
        } else {
            // There was some problem, continue regardless of the result.
            FirebaseAnalytics.getInstance(activity!!).logEvent("playstore_rating_Failed0", null)
            Log.d("Play Store Rating", "Failure")
        }
    }
}
