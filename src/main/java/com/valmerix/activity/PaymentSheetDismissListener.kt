/*
 * When the payment sheet is dismissed, re-enables the fragment's pay button. If that throws,
 * dateText gets the formatted payNowtext instead. paymentInProgress is cleared in both cases.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.util.CommonUtil

class PaymentSheetDismissListener(private val fragment: PlansPurchaseFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        try {
            fragment.updatePayButton(true)
        } catch (_: Exception) {
            Log.e("helloPrice66", "hello")
            fragment.detailBinding.dateText.text = CommonUtil.formatPayNow(fragment.payNowtext)
        }
        fragment.paymentInProgress = false
    }
}
