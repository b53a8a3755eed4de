/*
 * Writes the activity's animatedAmount into tvAmount, with the currency symbol added and
 * formatAmountText applied, then calls animateCountdown with the listener's animate flag.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class PlanListenerRunnable(
    val planListener: PlanListener
) : Runnable {
    override fun run() {
        planListener.activity.binding.tvAmount.text = CommonUtil.formatAmountText(planListener.activity.currencySymbol + planListener.activity.priceFormat.format(planListener.activity.animatedAmount));
        planListener.activity.animateCountdown(planListener.animate);
    }
}
