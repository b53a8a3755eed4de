/*
 * Runs one of three click actions chosen by type. The bundle and context parameters are payload
 * slots whose runtime type each branch casts, whatever their names suggest. Type 0 starts a
 * chapter practice test from a sub-course screen, type 1 passes a saved item and its row position
 * to a callback, and any other type opens the subscription payment screen from the learn tab.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestActivity
import com.valmerix.adapterk.CourseItemAdapter
import com.valmerix.datamodels.SavedItem
import com.valmerix.fragment.LearnFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

/**
 * The two Any and Serializable slots must hold the types the chosen branch casts to, or the click
 * throws ClassCastException.
 */
class MultiClickListener(val type: Int, val bundle: Serializable, val ctx: Any, val context: Any) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val instance = ctx as SubCourseActivity
        // The IntArray is a one-element counter that is shared by reference with whoever built the
        // listener. Each click increments element 0 and saves it as practiceOpenCount, so a held
        // value of 2 becomes 3 both in memory and in preferences.
        val `$bundle` = (bundle as IntArray)
        val bottomSheetDialog = context as BottomSheetDialog
        val intent = Intent(instance.getActivityContext(), TestActivity::class.java)
        intent.putExtra("ChapterIdPracticeTest", instance.viewModel.chapterId)
        intent.putExtra("ChapterNamePracticeTest", instance.viewModel.chapterName)
        intent.putExtra("isFromPracticeTest", true)
        intent.putExtra("bundleId", instance.bundleId)
        intent.putExtra(
          "isActiveSubscriptionOfCourseID",
          instance.viewModel.isActiveSubscription.value
        )
        (`$bundle` as IntArray)[0]++
        instance.viewModel.getDefaultPreferences().edit()
          .putInt("practiceOpenCount", `$bundle`[0]).apply()
        FirebaseAnalytics.getInstance(
          instance.getActivityContext()
        )!!.logEvent("PrctRev_atmpt_instr_okay", null)
        // The test screen is started before the bottom sheet is dismissed, and the sheet is the
        // context slot cast to BottomSheetDialog.
        instance.startActivity(intent)
        bottomSheetDialog.dismiss()
      }

      // The callback cast is unchecked, so a lambda with other parameter types fails only on
      // invocation. adapterPosition is RecyclerView's NO_POSITION (-1) when the holder is not
      // bound.
      1 -> (ctx as (SavedItem, Int) -> Unit).invoke(
        bundle as SavedItem,
        (context as CourseItemAdapter.CourseItemViewHolder).adapterPosition
      )

      else -> {
        val instance = ctx as LearnFragment
        instance.analytics!!.logEvent("LearnScr_otheropt_pricing_click", null)
        CommonUtil.trackLearnEvent(
          instance.activity,
          "Learn Tab StudyHub Pricing"
        )
        val bundle = Bundle()
        var catId: String?
        catId = this.bundle as String
        // In this branch, this.bundle and context are both cast to String and sent as catId and
        // catName, so the caller must place the category id and name in those two slots.
        bundle.putString("catId", catId)
        catId = context as String
        bundle.putString("catName", catId)
        bundle.putString("courseId", "0")
        // The source value tells the payment screen that the user came from the learn tab pricing
        // text. The second analytics event is logged after startActivity.
        catId = "StudyHub Pricing Learn Tab"
        bundle.putString("source", catId)
        val intent = Intent(
          instance.activity,
          SubscriptionPaymentActivity_Depricated::class.java
        )
        intent.putExtras(bundle)
        instance.startActivity(intent)
        instance.analytics!!.logEvent("LearnTab_valmerix_pricing_text_ad", null)
      }

    }
  }
}
