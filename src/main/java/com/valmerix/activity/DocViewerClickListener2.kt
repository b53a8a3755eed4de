/*
 * Handles taps on the document viewer, with action choosing the case. 0 swaps the OK button for a
 * small progress wheel and reloads the document. 1 unlocks content and opens PaymentBaseActivity
 * when the network is available. Any other value hides the hint container and saves that it was
 * dismissed.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valmerix.datamodels.ContentItem3
import com.valmerix.util.CommonUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DocViewerClickListener2(private val activity: DocViewerActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val b = activity
        when (action) {
            0 -> {
                b.binding?.placeholderBinding?.okButton?.visibility = View.GONE
                b.binding?.placeholderBinding?.smallProgressWheel?.visibility = View.VISIBLE
                // The reload runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed.
                b.lifecycleScope.launch {
                    b.reloadDocument()
                }
            }
            1 -> {
                if (!CommonUtil.isNetworkAvailable(b)) {
                    androidx.compose.animation.core.c.L(b)
                } else {
                    // unlockContent is only launched here, so the payment screen starts without
                    // waiting for it to finish.
                    b.lifecycleScope.launch {
                        b.unlockContent()
                    }

                    val args = Bundle()
                    args.putString("courseId", (androidx.appcompat.graphics.drawable.d.i(b) as ContentItem3?)?.courseId)
                    args.putString("source", "Content Page Unlock option")
                    args.putInt("bundleId", b.mContVModel.currentBundleId)
                    // The id is sent as "did=" followed by the item's id, or as "did=null" when
                    // there is no item or id.
                    args.putString("id","did="+(androidx.appcompat.graphics.drawable.d.i(b) as ContentItem3?)?.id)
                    args.putBoolean("isInfinity",b.mContVModel.isInfinity)
                    val intent =
                        Intent(b, PaymentBaseActivity::class.java)
                    intent.putExtras(args)
                    b.startActivity(intent)
                }

            }
            else -> {
                b.bindingDoc?.bottomLayout!!.hintLayout.hintContainer.visibility = View.GONE
                CommonUtil.saveDismissState(
                    b,
                    b.mContVModel.defaultPreferences
                )
            }
        }
    }
}
