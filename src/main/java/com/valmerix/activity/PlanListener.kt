package com.valmerix.activity

import android.view.View
import androidx.lifecycle.Observer

/**
 * The older payment screen's chosen plan (the index the plans screen posts when its plans arrive):
 * its full price and the price to pay are kept, the payment methods and the amount bar show, and
 * the amount counts down from the full price to the price to pay ([animate]) or shows it at once.
 */
class PlanListener(val activity: SubscriptionPaymentActivity_Depricated, val animate: Boolean) : Observer<Int> {
    override fun onChanged(value: Int) {
        val plan = activity.viewModel.plans.getOrNull(value) ?: return
        activity.planId = plan.months.toString()
        activity.actualAmount = plan.originalPrice ?: plan.finalPrice
        activity.finalAmount = plan.finalPrice
        activity.animatedAmount = activity.actualAmount
        activity.binding.paymentMethodsLayout.visibility = View.VISIBLE
        activity.binding.bottomLayout.visibility = View.VISIBLE
        activity.binding.tvAmount.post(PlanListenerRunnable(this))
    }
}
