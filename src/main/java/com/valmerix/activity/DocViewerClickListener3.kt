/*
 * Handles clicks from the document viewer's bottom banner, using a mode fixed at construction.
 * Mode 0 opens the payment screen for a logged-in user and logs the click. It passes along the ad
 * text and the current bundle id and infinity flag from the activity's view model. Every other
 * mode hides the infinity banner.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.databinding.InfinityBannerBinding
import com.valmerix.util.CommonUtil

class DocViewerClickListener3(
    val activity: DocViewerActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val docViewerActivity = activity
        when (mode) {
            0 -> {
                // A logged-out user is handed to c.L and the method returns, so no payment screen
                // opens.
                if (!CommonUtil.isLoggedIn(docViewerActivity)) {
                    androidx.compose.animation.core.c.L(docViewerActivity)
                    return
                }
                val bundle2 = Bundle().apply {
                    putString("courseId", "0")
                    putString("source", "ValmeRix Pricing Content Tab")
                }
                val tvTextAd = docViewerActivity.infinityAdBinding?.adMainText
                // The ad binding must be present, because a null adMainText throws at the !!.
                bundle2.putString(
                    "ad_text",
                    tvTextAd!!.text.toString()
                )
                bundle2.putInt(
                    "bundleId",
                    docViewerActivity.getMContVModel().getCurrentBundleId()
                )
                bundle2.putBoolean(
                    "isInfinity",
                    docViewerActivity.getMContVModel().isInfinity()
                )
                val intent = Intent(
                    docViewerActivity,
                    PaymentBaseActivity::class.java
                ).apply {
                    putExtras(bundle2)
                }
                docViewerActivity.startActivity(intent)
                // The analytics event is logged only after the payment intent has been sent.
                docViewerActivity.getMContVModel().getFirebaseAnalytics()
                    .logEvent("DocScr_btm_infinity_viewplans_click", null)
            }

            else -> {
                // bindingDoc and its bottomBanner must be non-null here.
                val d = docViewerActivity.bindingDoc
                val bottomBanner = d?.bottomBanner
                (bottomBanner!!.infinityBanner as InfinityBannerBinding).root.setVisibility(View.GONE)
            }
        }
    }
}
