/*
 * Dispatches clicks from several screens through one class: the target object and integer kind are
 * fixed at construction, and onClick casts target to the type that kind expects and runs one
 * action. The actions dismiss dialogs, finish screens, log analytics events, or start other
 * activities with ids and flags packed into a Bundle. No state is kept between clicks.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valmerix.base.BaseActivityUtils
import com.valmerix.databinding.ScreenBaseBinding
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A kind paired with the wrong target type throws ClassCastException at click time; every
        // kind outside 0 to 8 is treated as a BottomSheetDialog target.
        when (kind) {
            0 -> {
                val activity = target as AskValmerixAi
                // Logs the ask-question event, then returns result_key false with result code -1
                // and closes; firebaseAnalytics must be non-null here.
                activity.firebaseAnalytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                val intent = Intent()
                intent.putExtra("result_key", false)
                activity.setResult(-1, intent)
                activity.finish()
            }
            1 -> (target as ContentPageActivity_Depricated.ContentDetailResolver).outer.retryRequest("")
            2 -> {
        val paymentBase = (target as SubscriptionPaymentBaseClass.OfferAppliedHandler).outer
        // The join click is logged before the outer payment class's offer bottom sheet is
        // dismissed.
        paymentBase.firebaseAnalytics.logEvent("Sub_offer_applied_popup_join_click", null)
        paymentBase.bottomSheetDialog.dismiss()
            }
            3 -> {
                val fragment = target as CoursesForTestFragment
                val bundle = Bundle()
                // Opens the course-joining screen with default_selection false and
                // show_all_courses true.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                fragment.startActivity(Intent(fragment.activity, JoinNewCourseActivity::class.java).putExtras(bundle))
            }
            4 -> {
                val fragment = target as LearnFragmentNew
                val activity = fragment.requireActivity()
                // When offline, nothing is tracked or opened; only the helper call on the fragment
                // runs.
                if (!BaseActivityUtils.isNetworkConnected(activity)) {
                    androidx.compose.animation.core.j0.i(fragment, "requireActivity(...)")
                } else {
                    // Here tracking happens before the payment screen starts, and apply_emoney
                    // true is added. The e-money ad text is read twice, once for tracking and once
                    // for the bundle.
                    CommonUtil.trackPurchaseSource(fragment.activity, "Learn Tab Total EMoney")
                    fragment.trackAdText(
                        ((fragment.requireBinding() as ScreenBaseBinding).layoutEmoney.tvAdText as TextView).text.toString()
                    )
                    fragment.firebaseAnalytics!!.logEvent("LearnScr_Emoney_click", null)
                    val bundle = Bundle()
                    bundle.putString("catId", fragment.catId)
                    bundle.putString("catName", fragment.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab ValmeRix Money")
                    bundle.putString(
                        "ad_text",
                        ((fragment.requireBinding() as ScreenBaseBinding).layoutEmoney.tvAdText as TextView)
                            .text.toString()
                    )
                    bundle.putBoolean("apply_emoney", true)
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }
            }
            5 -> {
                val fragment = target as QuizScoreFragment
                // The practice dialog is dismissed first, then TestActivity starts for the same
                // quiz, course and sub-course ids with isIncorrect true.
                fragment.practiceDialog.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", fragment.quizId)
                bundle.putString("courseId", fragment.courseId)
                bundle.putString("subCourseId", fragment.subCourseId)
                bundle.putBoolean("isIncorrect", true)
                val intent = Intent(fragment.activity, TestActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // Finishing the host activity does not end this method, so the event below is
                // still logged; a detached fragment skips the finish.
                fragment.activity?.finish()
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect", null)
            }
            // The clicked view is passed through to the fragment's static handler.
            6 -> AnalysisFragNewKot.onLevelPopupClick(target as AnalysisFragNewKot, view)
            7 -> (target as CongratulationScreenActivity).finish()
            8 -> (target as Dialog).dismiss()
            else -> {
        (target as BottomSheetDialog).dismiss()
        // After the bottom sheet is dismissed, the saved-list screen is started from
        // AppDialogs.appContext rather than from the dialog.
        val intent = Intent(AppDialogs.appContext, MySavedListActivity::class.java)
        AppDialogs.appContext.startActivity(intent)
            }
        }
    }
}
