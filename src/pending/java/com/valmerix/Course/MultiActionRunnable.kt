package com.valmerix.Course

import android.animation.AnimatorSet
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.facebook.GraphRequest
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.payu.custombrowser.Bank

/**
 * Runnable shared by several screens; [action] selects which action runs.
 */
class MultiActionRunnable(
    @JvmField val targetRef: Any?,
    @JvmField val action: Int
) : Runnable {

    /**
     * This constructor always selects action 4; count and pos are not stored.
     */
    constructor(graphRequestWrapper: GraphRequest.f, count: Long, pos: Long) : this(graphRequestWrapper, 4)

    override fun run() {
        when (action) {
            0 -> {
                val activity = targetRef as SubCourseActivity
                activity.applySelection(activity.selection)
            }
            1 -> {
                val fragment = targetRef as PlansPurchaseFragment
                // performClick runs the button's own click listener, so the purchase follows the
                // same path as a user tap.
                fragment.binding.btnPurchase.performClick()
            }
            2 -> {
                val activity = targetRef as SubscriptionPaymentActivity_Depricated
                activity.initiatePayment(activity.selectedPlan, activity.planAmount.toString(), false)
            }
            3 -> {
                val activity = targetRef as SubscriptionPaymentBaseClass
                activity.startPayment(activity.planId, activity.planDetails.price.toString(), false)
            }
            4 -> {
                val wrapper = targetRef as GraphRequest.f
                wrapper.a()
            }
            5 -> {
                val button = targetRef as com.facebook.login.widget.ToolTipPopup
                // Once CrashShieldHandler marks the class as crashing, the call is skipped; any
                // throw goes to the handler instead of escaping run().
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.login.widget.ToolTipPopup::class.java)) {
                    try {
                        button.dismiss()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, com.facebook.login.widget.ToolTipPopup::class.java)
                    }
                }
            }
            6 -> {
                val mSearchView = targetRef as com.google.android.material.search.m
                val animatorSet: AnimatorSet = mSearchView.c(true)
                // The listener is added before start() so it also receives the start callback.
                animatorSet.addListener(com.google.android.material.search.i(mSearchView))
                animatorSet.start()
            }
            else -> {
                Bank.V(targetRef as Bank)
            }
        }
    }
}
