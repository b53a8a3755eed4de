/*
 * Collects purchase details from the fragment into a Bundle, then reads the body of the response
 * only when it is non-null, has HTTP code 200 and carries a body.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.datamodels.BackendUpdateResponse
import retrofit2.Response

class BackendUpdateCoroutine(
    private val fragment: PlansPurchaseFragment,
    private val response: Response<BackendUpdateResponse>?
) {
    fun run() {
        val bundle = Bundle()
        bundle.putString("api","updatebackend")
        // String concatenation turns a null value into the text "null" instead of failing, and the
        // same holds for txnId after its "__" prefix.
        bundle.putString("bundleId",""+fragment.viewModel.bundleId)
        bundle.putString("purchaseTYpe",""+fragment.paymentOptionInString)
        bundle.putString("screen","subscriptionscreen")
        bundle.putString("txnId","__"+fragment.paymentDetails().txnId)
        // A null response or any code other than 200 skips the block.
        if (response != null && response.code() == 200) {
            try {
                if (response.body() != null) {
                    val body = response.body()
                }
            }catch (e:Exception){}
        }
    }
}
