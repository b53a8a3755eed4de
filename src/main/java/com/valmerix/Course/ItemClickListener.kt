package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

/**
 * The purchases screen's failed-purchase banner (kind 10) and its "retry now" (kind 11): both open the payment
 * screen again for the bundle whose payment failed, with the category and course it was bought for.
 */
class ItemClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as MyPurchasesActivityK
        if (!CommonUtil.isNetworkAvailable(activity)) {
            androidx.compose.animation.core.c.L(activity)
            return
        }
        val bundle = Bundle()
        bundle.putString("catId", activity.failedCatId)
        bundle.putString("catName", activity.failedCatName)
        bundle.putInt("bundleId", activity.failedBundleId ?: 0)
        bundle.putString("courseId", activity.failedCourseId)
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
