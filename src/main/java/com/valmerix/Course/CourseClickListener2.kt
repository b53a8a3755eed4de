package com.valmerix.Course

import android.view.View
import com.valmerix.util.AppDialogs
import com.valmerix.util.ReferralShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/** Click listener whose [type] selects the action on [ctx]; 1 is "refer" of the Learn & Earn sheet, 9 a purchase card. */
class CourseClickListener2(val ctx: Any, val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      1 -> {
        val analytics = FirebaseAnalytics.getInstance(AppDialogs.appContext)
        analytics.logEvent("Popup_LearnEarn_share_click", null)
        (ctx as BottomSheetDialog).dismiss()
        ReferralShareUtil.shareReferral(1, AppDialogs.appContext, analytics, "")
      }
      // A purchase card of MyPurchasesAdapter: [ctx] is the row's holder.
      9 -> (ctx as com.valmerix.adapterk.MyPurchasesAdapter.PurchaseViewHolder).openCard()
    }
  }
}
