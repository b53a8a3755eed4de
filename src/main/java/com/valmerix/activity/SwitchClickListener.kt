/*
 * Serves as a single click listener for many screens, dispatching on kind across twelve branches:
 * 0 to 10 and a fallback. The actions include sharing an AI answer, expanding a question, going
 * back, confirming a choice dialog, opening course joining, switching to solutions, filtering
 * viewed videos, paging purchases, closing an info dialog and opening login. target is cast to the
 * type a branch needs only when the click arrives, so a mismatched target throws
 * ClassCastException then. The branches share no state, and each one returns right after its
 * action.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.valmerix.commondialog.CommonChoiceDialog
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ShareUtil
import com.payu.custombrowser.Bank

class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AskValmerixAi
                val firebaseAnalytics = activity.firebaseAnalytics!!
                // The answer HTML is turned into plain text through fromHtml before sharing.
                // firebaseAnalytics must be set, or !! throws.
                ShareUtil.shareContent(3, activity, firebaseAnalytics, CommonUtil.fromHtml(activity.answerHtml).toString())
                return
            }
            1 -> {
                val binding = target as DialogAttemptTestBinding
                androidx.compose.material3.d.k(binding.tvQuestion, "maxLines", intArrayOf(500), 100L)
                // The see-more link is hidden once it has been tapped.
                binding.tvSeeMore.visibility = View.GONE
                return
            }
            2 -> {
                (target as TestCourseActivity).onBackPressed()
                return
            }
            3 -> {
                val choiceDialog = target as CommonChoiceDialog
                // The button callback runs first, and the dialog is dismissed only after it
                // returns, so an exception in the callback leaves the dialog showing.
                choiceDialog.listener.onButtonClick()
                choiceDialog.dialog.dismiss()
                return
            }
            4 -> {
                val fragment = target as LearnFragment
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", false)
                bundle.putBoolean("isFromLeaveActivity", true)
                fragment.startActivity(Intent(fragment.activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                return
            }
            5 -> {
                val fragment = target as QuizScoreFragment
                // The dialog is dismissed and the event is logged in every case. The pager switch
                // is skipped when the fragment has no activity and needs that activity to be a
                // TestResultActivity.
                fragment.practiceDialog.dismiss()
                if (fragment.activity != null) {
                    (fragment.activity as TestResultActivity).binding.viewPager.setCurrentItem(1)
                }
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect_sol", null)
                return
            }
            6 -> {
                val fragment = target as VideoFragment
                // Tapping Viewed while it is off turns it on, clears Not viewed and filters with
                // "1". Tapping it again clears both, restores the full list, shows the list and
                // hides the empty-state layout.
                if (!fragment.binding.viewedText.isSelected) {
                    fragment.binding.viewedText.isSelected = true
                    fragment.binding.notViewedText.isSelected = false
                    fragment.firebaseAnalytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                    val adapter = fragment.videoAdapter
                    com.valmerix.adapter.ContentAdapter.ContentFilter(adapter).filter("1")
                } else {
                    fragment.binding.viewedText.isSelected = false
                    fragment.binding.notViewedText.isSelected = false
                    fragment.videoAdapter.updateItems(fragment.videoList)
                    fragment.binding.courseContentsList.visibility = View.VISIBLE
                    (fragment.binding.noDataInclude.rootLayout as LinearLayout).visibility = View.GONE
                }
                return
            }
            7 -> {
                AnalysisFragNewKot.onVideoTutorialClick(target as AnalysisFragNewKot, view)
                return
            }
            8 -> {
                val activity = target as MyPurchasesActivityK
                // With lastClickTime at 3500, a click at 5000 passes, since 1500 > 1000, while a
                // following click at 5600 is ignored, since 600 is not more than 1000.
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks that come within a second of the previous one
                if (currentTimeMillis - activity.lastClickTime > 1000L) {
                    activity.lastClickTime = currentTimeMillis
                    // The page number is advanced before loading, so the load asks for the next
                    // page. currentPurchase must be non-null.
                    activity.pageNumber++
                    activity.loadCategoryCourses(activity.selectedCategoryIndex, activity.currentPurchase!!)
                }
                return
            }
            9 -> {
                val activity = target as NewCompProfileActivity
                // If there is no info dialog, the click does nothing.
                activity.infoDialog?.dismiss()
                return
            }
            10 -> {
                val activity = target as Activity
                // Any Activity can be the target here. Login is started without finishing the
                // current screen.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                return
            }
            else -> {
                // Every kind outside 0 to 10 ends up here, so target must be a Bank.
                Bank.Z(target as Bank, view)
                return
            }
        }
    }
}
