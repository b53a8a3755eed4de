/*
 * Runs one of several small actions for the screen that owns ctx. These include sharing a course
 * link, reopening the reminder sheet, opening offline content, closing a dialog or activity, and
 * toggling the document list's not-viewed filter. Other branches start the payment screen with
 * money applied or open course joining when online. Any type outside 0 to 8 delegates to
 * AnalysisFragNewKot together with the clicked view.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.ViewAnswersActivity
import com.valmerix.base.BaseActivityUtils
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil

// Shared click listener; the action is picked by type and ctx holds the owning object.
class SwitchClickListener(val ctx: Any, val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val instance = ctx as CourseActivity
        // This follows the same steps as the WhatsApp share in ActionClickListener, but passes 0
        // to the share calls and logs option 1.
        instance.bottomSheetDialog!!.dismiss()
        CommonUtil.trackShareEvent(instance, "Course Screen Normal Share")
        instance.logShareOption(1)

        if (TextUtils.isEmpty(instance.image)) {
          instance.shareCourse(
            0,
            16,
            true
          )
        } else {
          instance.takeAndShareScreenshot(0, instance.image)
        }

      }
      1 -> {
        val onAddReminderClick = ctx as HomeActivity
        // The current dialog is dismissed before the reminder sheet is shown with true, so the two
        // never appear together.
        onAddReminderClick.alertDialog.dismiss()
        HomeActivity.showReminderSheet(onAddReminderClick, true)
      }

      2 -> {
        val activity = ctx as RecommendedTestActivity
        activity.startActivity(Intent(activity, OfflineContentActivity::class.java))
      }

      3 -> (ctx as Dialog).dismiss()

      4 -> (ctx as ViewAnswersActivity).finish()

      5 -> {
        val instance= ctx as DocumentFragment
        // The filter toggles: the first click selects not-viewed and filters the adapter by "0",
        // and a second click clears both tabs, reloads the full itemList, shows the list and hides
        // the empty-state layout.
        if (!instance.binding.tvNotViewed.isSelected) {
          instance.binding.tvViewed.setSelected(false)
          instance.binding.tvNotViewed.setSelected(true)
          // A new ContentFilter is built on every click, so no filter state is kept between
          // clicks.
          com.valmerix.adapter.ContentAdapter.ContentFilter(instance.adapter).filter("0")
          instance.firebaseAnalytics!!.logEvent("SubCourse_doc_fltr_notViewed_click", null)
        } else {
          instance.binding.tvViewed.setSelected(false)
          instance.binding.tvNotViewed.setSelected(false)
          instance.adapter.updateItems(instance.itemList)
          instance.binding.rvDocuments.visibility = View.VISIBLE
          (instance.binding.noDataLayout.llNoData as LinearLayout).visibility = View.GONE
        }
      }

      6 -> {
        val instance = ctx as LearnFragment
        CommonUtil.trackLearnEvent(
          instance.activity,
          "Learn Tab Total EMoney"
        )
        instance.analytics!!.logEvent("LearnScr_Emoney_click", null)
        val bundle = Bundle()
        bundle.putString("catId", instance.catId)
        bundle.putString("catName", instance.catName)
        bundle.putString("courseId", "0")
        bundle.putString(
          "source",
          "Learn Tab StudyHub Money"
        )
        // The money text shown on screen is sent as ad_text, and apply_emoney is true, so the
        // payment screen is opened with money applied.
        bundle.putString(
          "ad_text",
          instance.binding.layoutEmoney.tvEmoney.text.toString()
        )
        bundle.putBoolean("apply_emoney", true)
        val intent = Intent(
          instance.activity,
          SubscriptionPaymentActivity_Depricated::class.java
        )
        intent.putExtras(bundle)
        instance.startActivity(intent)
      }

      7 -> {
        val instance = ctx as LearnFragmentNew
        // Offline, only the j0.i call runs and no course screen opens.
        if (!BaseActivityUtils.isNetworkAvailable(instance.requireActivity())) {
          androidx.compose.animation.core.j0.i(instance, "requireActivity(...)")
        } else {
          val intent = Intent(instance.activity, JoinNewCourseActivity::class.java)
          // The three extras open the join screen with neither all courses nor a default
          // selection, and mark it as reached from the leave flow.
          intent.putExtra("show_all_courses", false)
          intent.putExtra("default_selection", false)
          intent.putExtra("isFromLeaveActivity", true)
          instance.startActivity(intent)
        }
      }

      8 -> (ctx as AttachQuestionActivity).finish()

      else -> AnalysisFragNewKot.onUnattemptedTestClick(ctx as AnalysisFragNewKot, v)

    }
  }
}
