/*
 * Handles clicks for many unrelated screens through one class: the constructor fixes a target
 * object and an integer kind, and onClick casts the target to the type that kind expects and runs
 * that screen's action. The actions finish or dismiss a screen, start another activity with ids
 * and tracking values packed into a Bundle, log analytics events, or toggle view visibility and
 * input errors. No state is kept between clicks, and every value is read from the target at click
 * time, so the listener sees later changes to the screen's fields.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmerix.Course.SubCourseActivity
import com.valmerix.base.BaseActivityUtils
import com.valmerix.databinding.InfinityBannerBinding2
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.databinding.ScreenBaseBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.PaymentInputDialog
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.facebook.internal.WebDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class InfinityAdClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts target without a check, so pairing a kind with the wrong target type
        // throws ClassCastException at click time; any kind outside 0 to 13, negatives included,
        // reaches the WebDialog branch.
        when (kind) {
            0 -> {
                val activity = target as AskValmerixAi
                val intent = Intent()
                // Sends result_key true with result code -1 before finishing; MultiClickListener
                // kind 0 sends false instead, so the caller can tell the two buttons apart.
                intent.putExtra("result_key", true)
                activity.setResult(-1, intent)
                activity.finish()
            }
            1 -> {
        val activity = target as ContentPageActivity_Depricated
        // Content type t or p, in any case, logs the document view-all event; any other type, or
        // an empty or null one, logs the video event.
        if (!TextUtils.isEmpty(activity.contentType)) {
            val str = activity.contentType!!
            if (str.equals("t", ignoreCase = true) || str.equals("p", ignoreCase = true)) {
                activity.firebaseAnalytics.logEvent("DocScr_view_all_click", null)
            } else {
                activity.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
            }
        } else {
            activity.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
        }
        val contentItem3 = activity.currentContent
        // With no current content, or when the screen was opened from a course, the click only
        // closes the screen and navigates nowhere.
        if (contentItem3 == null || activity.isCalledFromCourse) {
            activity.finish()
            return
        }
        // An id counts as set when it is non-empty and not "0", and the base course id gets the
        // same test. Example: courseId "12" with baseCourseId "0" opens only the sub-course
        // screen, while courseId "0" with baseCourseId "5" opens base course 5 and leaves this
        // screen open.
        if (!TextUtils.isEmpty(contentItem3.courseId) && !contentItem3.courseId.equals("0", ignoreCase = true)) {
            if (!TextUtils.isEmpty(contentItem3.baseCourseId) && !contentItem3.baseCourseId
                    .equals("0", ignoreCase = true)
            ) {
                // When both ids are set, the base course is opened first and the sub-course
                // activity is started right after it.
                CourseNavigator.openBaseCourse(activity.activityContext, contentItem3.baseCourseId)
            }
            val bundle = Bundle()
            bundle.putString("courseId", contentItem3.courseId)
            bundle.putString("baseCourseId", contentItem3.baseCourseId)
            val intent = Intent(activity.activityContext, com.valmerix.Course.SubCourseActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = 65536
            activity.startActivity(intent)
            return
        }
        if (!TextUtils.isEmpty(contentItem3.baseCourseId) && !contentItem3.baseCourseId
                .equals("0", ignoreCase = true)
        ) {
            CourseNavigator.openBaseCourse(activity.activityContext, contentItem3.baseCourseId)
        } else {
            activity.finish()
        }
            }
            // Retries the outer activity's request with an empty argument; MultiClickListener kind
            // 1 does the same.
            2 -> (target as ContentPageActivity_Depricated.ContentDetailResolver).outer.retryRequest("")
            3 -> (target as NotificationActivity).onActionClick()
            4 -> {
        // Swaps the top layout (the different-question layout) for the search field, list,
        // ask-different text and FAQ header of the FAQ view.
        val db = target as InfinityFaqBinding
        db.secondaryView.visibility = View.VISIBLE
        db.innerGroup.visibility = View.VISIBLE
        db.firstText.visibility = View.VISIBLE
        db.thirdText.visibility = View.VISIBLE
        db.extraView.visibility = View.GONE
            }
            5 -> (target as StudyActivity).finish()
            6 -> {
                val fragment = target as CourseSubFragment
                fragment.shareDialog.dismiss()
                CommonUtil.trackShareSource(fragment.requireActivity(), "Course Screen WhatsApp Share")
                fragment.updateShareState(3)
                // Without a cached deep link, one is requested first; otherwise the cached link is
                // shared at once.
                if (TextUtils.isEmpty(fragment.deepLink)) {
                    fragment.requestDeepLink(1, 16, true)
                } else {
                    fragment.shareWithLink(1, fragment.deepLink)
                }
            }
            7 -> (target as MainCategoriesCallback).activity.loadMainCategories()
            8 -> {
                val fragment = target as LearnFragmentNew
                val activity = fragment.requireActivity()
                // When offline, nothing is opened, tracked or logged; only the helper call on the
                // fragment runs.
                if (!BaseActivityUtils.isNetworkConnected(activity)) {
                    androidx.compose.animation.core.j0.i(fragment, "requireActivity(...)")
                } else {
                    val bundle = Bundle()
                    bundle.putString("catId", fragment.catId)
                    bundle.putString("catName", fragment.catName)
                    // courseId is always "0" on this path, and the category comes from the
                    // fragment's catId and catName.
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "ValmeRix Pricing Learn Tab")
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                    // Tracks the text the per-month pricing view shows at click time, then logs
                    // the click; firebaseAnalytics must be non-null or the !! throws.
                    fragment.trackAdText(
                        ((fragment.requireBinding() as ScreenBaseBinding).layoutPerMonthPricing.tvPricing as TextView)
                            .text.toString()
                    )
                    fragment.firebaseAnalytics!!.logEvent("Learn_PerMonthPricing_click", null)
                }
            }
            9 -> (target as AlertDialog).dismiss()
            10 -> {
                val fragment = target as QuizScoreFragment
                fragment.firebaseAnalytics.logEvent("TestResultScr_docvid_improve_viewAll", null)
                // The sub-course id wins over the course id, and empty, "0" and "-1" all count as
                // unset. Example: subCourseId "-1" with courseId "7" opens base course 7; with
                // both unset, the up-next panel is hidden.
                if (!TextUtils.isEmpty(fragment.subCourseId) && !fragment.subCourseId.equals("0", ignoreCase = true)
                    && !fragment.subCourseId.equals("-1", ignoreCase = true)
                ) {
                    val bundle = Bundle()
                    bundle.putString("courseId", fragment.subCourseId)
                    bundle.putString("baseCourseId", fragment.courseId)
                    bundle.putBoolean("isInfinity", fragment.isInfinity)
                    val intent = Intent(fragment.activity, SubCourseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                } else if (!TextUtils.isEmpty(fragment.courseId) && !fragment.courseId.equals("0", ignoreCase = true)
                    && !fragment.courseId.equals("-1", ignoreCase = true)
                ) {
                    CourseNavigator.openBaseCourse(fragment.activity, fragment.courseId)
                } else {
                    fragment.binding.lUpNext1.root.visibility = View.GONE
                }
            }
            11 -> {
                val fragment = target as RecommendedCourseFragment
                // The purchase source is tracked before the payment screen opens, and the banner's
                // ad text goes into the intent as ad_text_old.
                CommonUtil.trackPurchaseSource(fragment.activity, "LearnTab Header Course old")
                val bundle = Bundle()
                bundle.putString("catId", fragment.defaultCatId)
                bundle.putString("catName", fragment.defaultCatName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                bundle.putString(
                    "ad_text_old",
                    (fragment.binding.ivPlanBestValue as InfinityBannerBinding2).tvAdMainText.text.toString()
                )
                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // The intent flag is set only when the REORDER_TASKS permission check returns 0;
                // otherwise the intent carries no flags. activity!! throws if the fragment is
                // detached.
                if (ContextCompat.checkSelfPermission(fragment.activity!!, "android.permission.REORDER_TASKS") == 0) {
                    intent.flags = 131072
                }
                fragment.startActivity(intent)
                val bundle1 = Bundle()
                androidx.core.text.d.h(
                    (fragment.binding.ivPlanBestValue as InfinityBannerBinding2).tvAdMainText,
                    bundle1,
                    "Ad_Text_old"
                )
                fragment.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", bundle1)
            }
            12 -> {
        val dialog = target as PaymentInputDialog
        androidx.appcompat.graphics.drawable.d.o(
            StringBuilder("sd").append(dialog.isValid).append('_'),
            dialog.errorMessage,
            "ccc"
        )
        // Valid input first clears and disables the field error, before the posted response is
        // checked.
        if (dialog.isValid) {
            (dialog.requireBinding().inputLayout as TextInputLayout).error = ""
            (dialog.requireBinding().inputLayout as TextInputLayout).isErrorEnabled = false
            val formSubmitResponse = dialog.postData
            // Only a non-null postData with code 0 submits the typed text to the listener and
            // closes the dialog; any other response leaves the dialog open with no error shown.
            if (formSubmitResponse != null && formSubmitResponse.code == 0) {
                val obj = (dialog.requireBinding().inputField as TextInputEditText).text.toString()
                dialog.listener.onSubmit(obj)
                dialog.dismiss()
                val builder = StringBuilder("__").append(dialog.postData?.code).append("__")
                androidx.appcompat.graphics.drawable.d.o(builder, dialog.postData?.result, "ccc")
            }
        } else {
            // Invalid input shows the dialog's errorMessage on the input layout and enables error
            // display, and the dialog stays open.
            val binding = dialog.requireBinding()
            val errorMessage = dialog.errorMessage
            val inputLayout = binding.inputLayout as TextInputLayout
            inputLayout.error = errorMessage
            inputLayout.isErrorEnabled = true
        }
            }
            // A null alertDialog makes the click do nothing.
            13 -> (target as NewCompProfileActivity).alertDialog?.dismiss()
            else -> (target as WebDialog).cancel()
        }
    }
}
