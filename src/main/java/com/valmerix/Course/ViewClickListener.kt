package com.valmerix.Course

import android.view.View
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import kotlin.jvm.internal.Ref

/**
 * Two controls of the purchases screen. Kind 9, the buy-together list's "view all": while the shared flag is set
 * the whole list shows and the flag clears; the next tap shows the first five again. Kind 10: shares the purchases
 * as "Multiple Courses" on WhatsApp (share type 1), as AdapterDispatchClickListener's kind 10 does through the
 * chooser.
 */
class ViewClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> {
                val showAll = first as Ref.BooleanRef
                val activity = second as MyPurchasesActivityK
                val adapter = activity.enrolledPurchasesAdapter ?: return
                adapter.visibleCount = if (showAll.element) activity.purchasedItems.size else 5
                showAll.element = !showAll.element
                adapter.notifyDataSetChanged()
            }
            else -> {
                val activity = first as MyPurchasesActivityK
                val myPurchase = second as MyPurchaseNew
                MyPurchasesActivityK.shareMyPurchases(activity, 1, myPurchase.title(), myPurchase.category(), "Multiple Courses")
            }
        }
    }
}
