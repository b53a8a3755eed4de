/*
 * Acts as a one-argument callback whose `kind` picks the branch. With kind 0 the argument is read
 * as a Retrofit response. On HTTP 200 it updates the receiving activity's bundleId from the body
 * and builds a parameter map from that activity's user token, its bundleId and its default
 * preferences. The map is then passed to the activity's view model through fetchGiftParams. Any
 * other kind reads the argument as a Throwable and only prints its stack trace.
 */
package com.valmerix.ui.gifting.ui

import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.GiftViewModel
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.internal.Lambda
import retrofit2.Response

/**
 * The receiver is cast to GiftMainActivity only in the success branch, so it must be one when kind
 * is 0; other kinds never read it.
 */
class GiftBundleHandler(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val resp = o as Response<*>?
                if (resp != null && resp.code() == 200) {
                    val bundleResp = resp.body() as SubscriptionPaymentData?
                    val activity = receiver as GiftMainActivity
                    // A missing body or a null bundleId keeps the activity's current bundleId, so
                    // the "bundleId" parameter below still carries the last known value.
                    if (bundleResp != null) activity.bundleId = bundleResp.bundleId ?: activity.bundleId
                    val parameters: MutableList<Pair<String, String>> =
                        ArrayList<Pair<String, String>>()
                    val builder = CommonParams.Builder()
                    val userCacheManager = activity.userCacheManager
                    builder.add(userCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.bundleId, "bundleId")
                    builder.add(
                        activity.defaultPreferences.getString(
                            "catId",
                            ""
                        ),
                        "catId"
                    )
                    builder.add(
                        "",
                        "couponCode"
                    )
                    // Without a stored "payment_currency_type" preference, the request uses "INR".
                    builder.add(
                        activity.defaultPreferences.getString(
                            "payment_currency_type",
                            "INR"
                        ),
                        "currencyType"
                    )
                    val commonParams = CommonParams(builder)
                    Objects.toString(commonParams.map)
                    val viewModel: GiftViewModel = activity.viewModel
                    viewModel.fetchGiftParams(commonParams.map)
                }
            }
            else -> {
                // A null throwable is ignored, and non-200 responses in the other branch produce
                // no request at all.
                val error = o as Throwable?
                error?.printStackTrace()
            }
        }
    }
}
