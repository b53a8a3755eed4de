/*
 * Routes one click to a screen action chosen by the action number, like the other routers, but it
 * also carries a payload whose type depends on the action. The payload can be a string, a dialog,
 * a view holder or a fragment. For action 2 the roles are swapped: target is the BundleData and
 * payload is the PlansPurchaseFragment. Casts are checked only when the click happens.
 */
package com.valmerix.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.datamodels.BundleData
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

// Click handler shared by several screens; [action] selects what a click does.
class ShareCodeListener(
  val action: Int,
  val target: Any,
  val payload: Any?,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        val activity = (target as CategoryCourseActivity.CategoryCourseListener).activity
        activity.handleClick(payload as String?)
      }
      1 -> {
        (target as DocViewerActivity).let { activity ->
          val bottomSheetDialog = payload as BottomSheetDialog
          // The sheet closes only when dark mode was already selected. A first choice of dark mode
          // leaves the sheet open while the format is applied.
          if (activity.formatMode == 2) bottomSheetDialog.dismiss()
          activity.formatMode = 2
          activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_dark", null)
          activity.applyFormatMode()
        }
      }
      2 -> {
        (payload as PlansPurchaseFragment).let { fragment ->
          (target as BundleData).let { bundleData ->
            if (bundleData.bundleId != 0) {
              val mbundle = Bundle()
              fragment.viewModel.defaultPreferences.apply {
                mbundle.putString("catId", getString("catId", "0"))
                mbundle.putString("catName", getString("catName", "0"))
              }
              mbundle.apply {
                putInt("bundleId", bundleData.bundleId)
                putString("courseId", "0")
              }
              val mintent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java).apply {
                putExtras(mbundle)
                // Assigning flags replaces any earlier flags. REORDER_TO_FRONT is used only when
                // the REORDER_TASKS permission is granted.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
              }
              fragment.startActivity(mintent)
              fragment.firebaseAnalytics!!.logEvent("PackageScr_BuyPackage", null)
            }
          }
        }
      }
      3 -> {
        (target as RecommendedDocActivity).let { activity ->
          (payload as Dialog).dismiss()
          // The caller receives RESULT_OK. overridePendingTransition(0, 0) turns off the exit
          // animation.
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
          activity.overridePendingTransition(0, 0)
        }
      }
      4 -> {
        (target as RecommendedTestActivity).let { activity ->
          (payload as Dialog).dismiss()
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
          activity.overridePendingTransition(0, 0)
        }
      }
      5 -> {
        (target as SubscriptionPaymentBaseClass).apply {
          // The dialog is dismissed only while the activity is alive and the dialog is showing.
          // Dismissing a dialog whose window is gone can throw.
          if (!isFinishing && !isDestroyed) {
            (payload as Dialog?)?.let { dlg -> if (dlg.isShowing) dlg.dismiss() }
          }
        }
      }
      6 -> {
        (target as UnAttemptedTestActivity).let { activity ->
          val i = Intent(Intent.ACTION_SEND)
          i.type = "text/plain"
          // Setting the package restricts the share to that one app. If it is not installed,
          // startActivity throws ActivityNotFoundException, and the catch shows a toast.
          i.`package` = "com.whatsapp"
          i.putExtra(Intent.EXTRA_TEXT, payload as String?)
          try {
            activity.startActivity(i)
          } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
          }
        }
      }
      // clickCount stops at 2 and is stored in preferences. The first click goes from 0 to 1 and
      // leaves the animation visible. The second goes from 1 to 2 and stops and hides it. Later
      // clicks stay at 2 and hide it again. Every click then reaches the item listener with the
      // holder's adapter position.
      7 -> {
        (target as CourseAdapter3).let { adapter ->
          if (adapter.clickCount < 2) adapter.clickCount = adapter.clickCount + 1
          val holder = payload as RecyclerView.ViewHolder?
          if (adapter.clickCount == 2) {
            val binding = (holder as CourseAdapter3.CourseListViewHolder).binding
            if ((binding.lottieView as LottieAnimationView).isAnimating) (binding.lottieView as LottieAnimationView).cancelAnimation()
            (binding.lottieView as LottieAnimationView).setVisibility(View.GONE)
          }
          adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
          adapter.itemClickListener.onItemClick(holder!!.bindingAdapterPosition, view)
        }
      }
      else -> {
        (target as GroupDetailActivity).apply {
          (payload as Dialog).dismiss()
          // A group with exactly one member is deleted. Otherwise the user leaves the group with
          // "1" as admin or "2" as a non-admin.
          if (memberList != null && memberList!!.members != null && memberList!!.members!!.size == 1) {
            deleteGroup()
          } else if (classDetails!!.isAdmin()) leaveGroup("1") else leaveGroup("2")
        }
      }
    }
  }
}
