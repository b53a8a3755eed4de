/*
 * Routes one click to one of several screens, chosen by the fixed action number given at
 * construction. The target is cast to the type that this action expects, and a mismatch throws
 * only at click time. Branches close dialogs, reload lists, move to the course-selection screen,
 * build the profile overflow menu or clear an applied coupon. Some branches only forward the click
 * to the target's own method or listener.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.valmerix.R
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.RecommendDialogBinding
import com.valmerix.fragment.LeaveCourseFragment
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.ProfileMenuListener
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank

// Click handler shared by several screens; [action] selects what a click does.
class MixedClickRouter(
  val target: Any,
  val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> ErrorActivity.onButtonClick(target as ErrorActivity, view)
      1 -> (target as JoinNewCourseActivity).dialog.dismiss()
      2 -> (target as JoinNewCourseActivity2).showProgress("Setting up your courses...")
      // Nothing happens if the adapter has no listener.
      3 -> (target as FlashCardAdapter).let { adapter -> adapter.listener?.onDiscussClicked() }
      4 -> (target as LeaveCourseFragment).fragment.apply {
        startActivity(
          Intent(activity, JoinNewCourseActivity::class.java).apply {
            putExtra("show_all_courses", false)
            putExtra("default_selection", false)
            putExtra("isFromLeaveActivity", true)
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
            // JoinNewCourseActivity becomes the new root and Back cannot return to the
            // leave-course screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          },
        )
      }
      5 -> {
        (target as BottomSheetDialog).dismiss()
      }
      // Both lists are fetched again, the recommended tests first.
      6 -> (target as RecommendedTestFragment).apply {
        fetchRecommendations()
        fetchOldRecommendations()
      }
      7 -> {
        (target as Dialog).dismiss()
      }
      // Clicking rlRecommend runs whatever listener that view already has, so both entry points
      // share one behaviour.
      8 -> (target as RecommendDialogBinding).rlRecommend.performClick()
      9 -> {
        (target as NewCompProfileActivity).apply {
          firebaseAnalytics.logEvent("OtherProfile_three_dot_click", null)
          // The popup is anchored to the clicked view. The follow item's title is taken from
          // followButtonText.
          val p = PopupMenu(this, view)
          p.menuInflater.inflate(R.menu.menu_profile, p.menu)
          val item = p.menu.findItem(R.id.action_block)
          val followItem = p.menu.findItem(R.id.action_follow)
          userCacheManager.getUserData()
          Log.d("followValue", followButtonText)
          followItem.title = followButtonText
          // Comparing with true maps both false and null to the unblock title.
          if (isNotBlocked == true) {
            item.setTitle(R.string.block)
          } else {
            item.setTitle(R.string.unblock)
          }
          // Menu item clicks are handled by ProfileMenuListener with action 1.
          p.setOnMenuItemClickListener(ProfileMenuListener(this, 1))
          invalidateOptionsMenu()
          p.show()
        }
      }
      10 -> {
        (target as SelectPlanFragment).apply {
          ProgressDialogHelper.show(requireActivity())
          val builder = CommonParams.Builder()
          // The builder takes the value first and the parameter name second.
          builder.add(userCacheManager.token, "token")
          builder.add("YOUR_API_KEY", "apiKey")
          builder.add(viewModel.paymentData?.bundleId, "bundleId")
          builder.add(mDefaultPreferences.getString("catId", ""), "catId")
          builder.add("", "couponCode")
          builder.add(viewModel.paymentData?.currencyType, "currencyType")
          val params = builder.build()
          Log.e("eee", "removeeeee")
          // The server request is sent first, and then the local coupon code, the discount and the
          // two stored coupon preferences are reset. selectPlan therefore runs for the current
          // index with no coupon applied.
          viewModel.removeCoupon(params.map)
          viewModel.couponCode.setValue("")
          viewModel.couponDiscount = 0.0
          mDefaultPreferences.edit().putString("valid_coupon_code", "").apply()
          mDefaultPreferences.edit().putString("valid_coupon_code_discount", "0").apply()
          selectPlan(viewModel.selectedPlanIndex)
        }
      }
      else -> Bank.R(target as Bank, view)
    }
  }
}
