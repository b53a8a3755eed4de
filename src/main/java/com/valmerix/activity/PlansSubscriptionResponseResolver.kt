/*
 * Handles the reply to a subscription request by setting the host activity's result. Status 200
 * returns result code -1 with the transaction id; any other status returns 3 with the transaction
 * id and the payment option string.
 */
package com.valmerix.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PlansSubscriptionResponseResolver(
    private val fragment: PlansPurchaseFragment,
    activity: FragmentActivity,
    payload: String,
) : ResponseResolver<ApiResponse>(activity, true, true, "SubscriptionResponseFromPayTm", payload) {

    override fun onError(error: APIError) {
        // Failures need no handling here.
    }

    override fun success(response: ApiResponse?) {
        val fragment = fragment
        // Nothing is set when the fragment is no longer added or the response is null.
        if (fragment.isAdded && response != null) {
            val intent = Intent()
            intent.putExtra("txnId", fragment.paymentDetails().txnId)
            if (response.status == 200) {
                fragment.requireActivity().setResult(-1, intent)
            } else {
                intent.putExtra("paymentOptionInString", fragment.paymentOptionInString)
                fragment.requireActivity().setResult(3, intent)
            }
        }
    }
}
