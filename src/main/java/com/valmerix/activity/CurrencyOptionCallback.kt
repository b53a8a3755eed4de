package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.CurrencyAmountResponse

/**
 * A currency of the plans screen's currency sheet: it becomes the plans' currency, the sheet closes
 * and the plans are loaded again.
 */
class CurrencyOptionCallback(
    private val fragment: PlansPurchaseFragment,
    private val options: ArrayList<CurrencyAmountResponse.CurrencyOption>
) : ViewClickListener {
    override fun onItemClick(position: Int, view: View) {
        if (position < 0 || position >= options.size) return
        val option = options[position]
        for (item in options) item.setSelected(false)
        option.setSelected(true)
        fragment.currencyType = option.getCurrencyCode()
        fragment.currencySymbol = option.getCurrencySymbol()
        fragment.bottomSheet?.dismiss()
        fragment.refreshPlans(false)
    }
}
