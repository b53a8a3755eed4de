package com.valmerix.activity

import android.view.View

/**
 * The plans screen's pay button once its plans have scrolled into view (kind 1, set by the screen's
 * scroll tracking): opens the payment sheet for the chosen plan.
 */
class ViewClickHandler(private val fragment: PlansPurchaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            fragment.showPaymentSheet()
        }
    }
}
