/*
 * Turns a getSubscriptionDetails reply into a PaymentBaseActivity launch, dismissing the progress
 * dialog first on both success and error. An error shows the APIError message as a short toast
 * when an activity was supplied.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The offer of a related exam tapped in the all-results search (api/getSubscriptionDetails): its
 * plans open (PaymentBaseActivity) for that bundle and course.
 */
class SubscriptionDetailsCallback(
    val fragment: SearchAllFragment,
    val activity: Activity?,
    params: String,
    val courseId: String?
) : ResponseResolver<SubscriptionPaymentData>(activity, "getSubscriptionDetails", params) {
    override fun success(data: SubscriptionPaymentData?) {
        ProgressDialogHelper.dismiss()
        // The dialog is dismissed before these checks, so it does not stay up after a detached
        // fragment or a null reply.
        if (!fragment.isAdded || data == null) return
        // bundleId arrives as text: "42" gives 42, while a null or non-numeric value such as "abc"
        // gives 0. A null courseId is sent as "0".
        val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
            .putExtra("bundleId", data.bundleId?.toIntOrNull() ?: 0)
            .putExtra("courseId", courseId ?: "0")
        fragment.startActivity(intent)
    }

    override fun onError(error: APIError) {
        ProgressDialogHelper.dismiss()
        if (activity != null) Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }
}
