/*
 * Routes taps from many screens through one click listener, where an integer action code chosen at
 * construction decides which cast and action run on the single stored target. Branches either act
 * directly on the target, such as closing its dialog, toggling a filter, navigating, or starting a
 * payment screen with extras, or they pass the target and tapped view to a static handler. The
 * target's runtime type must match the cast of its branch, because a mismatch only shows up as a
 * ClassCastException on the first tap.
 */
package com.valmerix.Course

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.LoginActivity
import com.valmerix.activity.LoginOtpActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.NoDataOptionsBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.leaderboardgroupchat.AttachContentActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.ExplainProcessFragments
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.valmerix.ViewIds
import com.facebook.FacebookButtonBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.custombrowser.Bank

class ScreenActionListener : View.OnClickListener {

    /**
     * Values 0 to 13 have their own cases. Every other value treats target as the PayU sheet
     * holder in the else branch.
     */
    val actionId: Int
    val target: Any

    constructor(target: Any, actionId: Int) {
        this.actionId = actionId
        this.target = target
    }

    override fun onClick(view: View) {
        val target = target

        when (actionId) {
            0 -> {
                target as CourseActivity
                // The non-null assertion means the activity's dialog must already be set when the
                // button is tapped, or this throws NullPointerException.
                target.dialog!!.dismiss()
            }

            1 -> {
                target as SubCourseActivity
                if (!CommonUtil.isNetworkAvailable(target.getActivityContext())) {
                    androidx.compose.animation.core.c.L(target.getActivityContext())
                } else {
                    CommonUtil.logScreen(target.getActivityContext(), "Dynamic Test")
                    val bundle = Bundle()
                    bundle.putString("catId", target.viewModel.catId)
                    bundle.putString("catName", target.viewModel.categoryName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Dynamic Test Screen")
                    val intent = Intent(target.getActivityContext(), PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    target.startActivity(intent)
                    // The ad click is logged only after the payment screen has been started, and
                    // never when offline.
                    target.viewModel.firebaseAnalytics.logEvent(
                        "DynamicTest_unlimited_dyna_test_ad_click",
                        null
                    )
                }
            }

            2 -> ContentDisplayActivity.handleClick(target as ContentDisplayActivity, view)
            3 -> ContentDisplayActivity.handleSheetClick(target as BottomSheetDialog, view)
            4 -> {
                target as LoginActivity
                target.firebaseAnalytics.logEvent("LoginScr_loginFail_otp_click", null)
                val intent06 = Intent(target, LoginOtpActivity::class.java)
                target.startActivity(intent06)
                // Unlike branch 0, a missing dialog is tolerated here and only the OTP screen is
                // opened.
                if (target.dialog != null) {
                    target.dialog!!.dismiss()
                }
            }

            5 -> {
                target as PlansPurchaseFragment
                CommonUtil.logScreen(target.requireActivity(), "Learn Tab Renew Reminder")
                val bundle = Bundle()
                // subscriptionInfo() is called once for each field, so both reads must return the
                // same subscription.
                bundle.putString("catId", target.subscriptionInfo().catId)
                bundle.putString("catName", target.subscriptionInfo().catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString("ad_text", "Your Plan expires in ")
                val intent = Intent(target.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // When the permission is granted, the flag brings an existing PaymentBaseActivity
                // in the task to the front instead of stacking a new one. Assigning flags replaces
                // any flags already set, but none are set before this point.
                if (ContextCompat.checkSelfPermission(
                        target.requireActivity(),
                        Manifest.permission.REORDER_TASKS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                target.startActivity(intent)
            }

            6 -> {
                target as RecommendedTestActivity
                target.fetchAnalysis()
            }

            7 -> {
                target as DocumentFragment
                // Works as a toggle. The first tap selects the viewed filter and filters the
                // adapter with "1". A tap while it is selected clears both filters, restores the
                // full list and hides the no-data view. The unviewed filter is deselected in both
                // cases.
                if (!target.binding.viewedFilter.isSelected) {
                    target.binding.viewedFilter.isSelected = true
                    target.binding.unviewedFilter.isSelected = false
                    com.valmerix.adapter.ContentAdapter.ContentFilter(target.adapter).filter("1")
                    target.firebaseAnalytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
                } else {
                    target.binding.viewedFilter.isSelected = false
                    target.binding.unviewedFilter.isSelected = false
                    target.adapter.updateItems(target.originalList)
                    (target.binding.docsRecyclerView as RecyclerView).visibility = View.VISIBLE
                    ((target.binding.noDataView as NoDataOptionsBinding).noDataLayout as LinearLayout).visibility =
                        View.GONE
                }
            }

            8 -> {
                target as AttachContentActivity
                target.finish()
            }

            9 -> AnalysisFragNewKot.onCreateViewClickTwo(target as AnalysisFragNewKot, view)
            10 -> {
                target as MyPurchasesActivityK
                // callOnClick runs the tab's own click listener, so switching to purchases goes
                // through the same path as a real tap on that tab.
                target.binding.purchasesTab.callOnClick()
            }

            11 -> {
                target as ExplainProcessFragments
                target.firebaseAnalytics.logEvent("Popup_gift_how_it_works_close", null)
                // Pops this fragment and any existing gifting-details entry, both inclusive, and
                // then navigates to the details screen. This leaves a single fresh details
                // destination on the back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(target).popBackStack(ViewIds.explainProcessFragments, true)
                androidx.navigation.fragment.NavHostFragment.findNavController(target).popBackStack(ViewIds.addUserGiftingDetailsFragments, true)
                androidx.navigation.fragment.NavHostFragment.findNavController(target)
                    .navigate(ViewIds.addUserGiftingDetailsFragments, null)
            }

            12 -> {
                target as DialogAttemptTestBinding
                try {
                    // Only the exact text "Skip" logs the skip event, and any other label logs
                    // continue. Analytics failures are caught so the dialog below is still
                    // dismissed.
                    if (target.tvSkip.text.toString() == "Skip") {
                        FirebaseAnalytics.getInstance(AppDialogs.appContext)
                            .logEvent("VidScr_practice_skip_click", null)
                    } else {
                        FirebaseAnalytics.getInstance(AppDialogs.appContext)
                            .logEvent("VidScr_practice_continue_click", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If no dialog is recorded as current, the tap only logs the event.
                AppDialogs.currentDialog?.dismiss()
            }

            13 -> {
                target as FacebookButtonBase
                // If the crash shield has flagged this class, the tap is ignored entirely.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
                    return
                }
                try {
                    // The button's tap event name and its internal and external listeners are
                    // private to the served facebook-common FacebookButtonBase, whose own click
                    // handler logs the tap (when auto-logging is on) and runs the internal
                    // listener, or the external one when there is none: the click is handed to it.
                    target.performClick()
                } catch (e: Throwable) {
                    // Any throwable from the click is handed to the crash shield and not rethrown
                    // to the view system.
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, FacebookButtonBase::class.java)
                }
            }

            else -> {
                target as com.payu.commonui.view.customViews.b
                // dismissAllowingStateLoss closes the sheet even if the host's state has already
                // been saved, which a plain dismiss would reject with an exception.
                target.roundedCornerBottomSheet.dismissAllowingStateLoss()
                val bankHolder = target.i
                // Bank.Y is called only when target.i is non-null, with its a_4 cast to Bank.
                if (bankHolder != null) {
                    Bank.Y(bankHolder.a_4 as Bank, "PayU - Skipped")
                }
                // The radio options are removed last, after the sheet is closed.
                target.radioGroup.removeAllViews()
            }
        }
    }
}
