/*
 * Processes a subscription payment result for a PlansPurchaseFragment. It asks the view model to
 * fetch plans when the bundle FAQ list is null or empty. When the result has plans and the
 * fragment is not skipping the cache, it stores the result and its plan end date in default
 * preferences.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.CommonParams
import com.google.gson.Gson

class PlansSubscriptionCoroutine(
    private val fragment: PlansPurchaseFragment,
    private val data: SubscriptionPaymentData
) {

    fun run() {
        // A null list and an empty list both trigger the request. Each add takes the value first
        // and the key second, and the token may be null.
        if (fragment.subscriptionViewModel().bundleFaqs.value == null || fragment.subscriptionViewModel().bundleFaqs.value!!.size == 0) {
            val builder = CommonParams.Builder()
            builder.add(fragment.userCacheManager?.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(fragment.subscriptionViewModel().bundleId, "bundleid")
            val params = CommonParams(builder)
            fragment.subscriptionViewModel().getSubscriptionPlans(params.map)
        }
        // An empty plan list caches nothing and leaves planEndDate unchanged.
        if (data.planList.size > 0) {
            // Gson for converting data to string
            val gson = Gson()
            if (!fragment.skipPlanCache) {
                Log.d("PaymentBase_", "onNext: ....as--expired date" + data.currentPlanEndDateMMddyyyy)
                // A null end date is stored as an empty string.
                fragment.planEndDate = data.currentPlanEndDateMMddyyyy ?: ""
                fragment.subscriptionViewModel().defaultPreferences.edit().putString("subscription_cached_data", Gson().toJson(data)).apply()
                fragment.subscriptionViewModel().defaultPreferences.edit().putString("subscription_cached_expiry_date", fragment.planEndDate).apply()
                // This JSON is only logged and is not stored.
                val aplan_response = gson.toJson(data.planList)
                Log.e("llll", "api aplan_response$aplan_response")
            }
        }
    }
}
