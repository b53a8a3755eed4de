package com.valmerix.Course

import android.view.View
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK

/**
 * The purchases screen's "share" (kind 6): shares the first purchase through the app chooser (share type 0), as
 * DispatchClickListener's kind 7 shares it on WhatsApp.
 */
class ShareClickListener(private val kind: Int, private val target: Any, private val extra: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as MyPurchasesActivityK
        val myPurchase = extra as MyPurchaseNew
        MyPurchasesActivityK.shareMyPurchases(activity, 0, myPurchase.title(), myPurchase.category(), myPurchase.purchases()!![0].id())
    }
}
