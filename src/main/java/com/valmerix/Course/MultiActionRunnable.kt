package com.valmerix.Course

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

    private var count = 0L
    private var pos = 0L

    /**
     * This constructor always selects action 4: the progress count and pos go to the callback.
     */
    constructor(graphRequestWrapper: GraphRequest.OnProgressCallback, count: Long, pos: Long) : this(graphRequestWrapper, 4) {
        this.count = count
        this.pos = pos
    }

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
                fragment.binding.actionButton.performClick()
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
                val wrapper = targetRef as GraphRequest.OnProgressCallback
                wrapper.onProgress(count, pos)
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
                // targetRef is Material's package-private SearchViewAnimationHelper. Its posted
                // show-expand step (the expand animator set, with the helper's listener added
                // before start() so it also receives the start callback) has no public entry, so
                // it is run by reflection.
                val helper = targetRef!!
                val showExpand = helper.javaClass.getDeclaredMethod("lambda\$startShowAnimationExpand\$0")
                showExpand.isAccessible = true
                showExpand.invoke(helper)
            }
            else -> {
                Bank.V(targetRef as Bank)
            }
        }
    }
}
