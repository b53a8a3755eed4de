/*
 * Dispatches a View click to one of ten handlers, chosen by the integer action fixed at
 * construction. Cases 0 to 8 each have their own branch, and any other value opens the phone input
 * screen. Every branch casts target and extra to the types it needs, so the pair passed to the
 * constructor must match the action. The handlers launch course navigation, switch calendar days,
 * start payment with a built extras bundle, apply a referral code, show and save the activation
 * state, share a purchase and expand or collapse profile text. Case 8 also keeps a flag that
 * changes on each click.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.Course.CourseActivity
import com.valmerix.StringRes
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.databinding.BottomSheetCalendarBinding
import com.valmerix.databinding.FragmentLearnNewBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [action] selects which screen's handler runs,
 * using the captured [target] and [extra] values.
 */
class DispatchClickListener(
    private val action: Int,
    private val target: Any?,
    private val extra: Any?,
) : View.OnClickListener {

    /**
     * No branch reads the view.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = (target as AIAActivity.ActivityRef).owner
                Toast.makeText(activity, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show()
                // This loads the library path into the web view, then dismisses the dialog and
                // finishes the activity.
                activity.webView.loadUrl(ApiConstants.baseUrl + "wsLibrary/myLibrary")
                (extra as Dialog).dismiss()
                activity.finish()
            }
            1 -> {
                val courseActivity = target as CourseActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                // A null catId or subCatId is sent as "0", and a null isActive counts as true.
                // Navigation starts before the sheet is dismissed.
                CourseNavigator.launch(
                    courseActivity.hostActivity,
                    courseActivity.viewModel.courseId,
                    courseActivity.viewModel.catId ?: "0",
                    courseActivity.viewModel.subCatId ?: "0",
                    courseActivity.screenType,
                    courseActivity.viewModel.isActive.value ?: true,
                )
                bottomSheetDialog.dismiss()
            }
            2 -> {
                val binding = target as BottomSheetCalendarBinding
                val selectedDays = extra as HashSet<Int>
                // This works like the calendar branch in AdapterDispatchClickListener, but for
                // checkFirst and day 1. Example: {4} with checkSecond checked becomes {1}.
                if ((binding.checkFirst as CheckBox).isChecked) {
                    // Selecting this day clears the box in checkSecond and its selection.
                    val secondBox = binding.checkSecond as CheckBox
                    if (secondBox.isChecked) {
                        selectedDays.clear()
                        secondBox.isChecked = false
                    }
                    selectedDays.add(1)
                } else {
                    selectedDays.remove(1)
                }
            }
            3 -> {
                val activity = target as DocViewerActivity
                // The ref's element is read at click time and inserted into the event name. For
                // example, "X" gives "DocScr_X_upgrade_click", and a null element gives
                // "DocScr_null_upgrade_click".
                val examPref = extra as Ref.ObjectRef<String>
                val bundle = Bundle()
                // courseId is always "0" on this path. Only bundleId and isInfinity come from the
                // view model.
                bundle.putString("courseId", "0")
                bundle.putString("source", "ValmeRix Pricing Content Tab")
                val adTextView: TextView? = activity.infinityAdBinding?.adMainText
                // The !! throws a NullPointerException if the banner binding is null.
                bundle.putString("ad_text", adTextView!!.text.toString())
                bundle.putInt("bundleId", activity.mContVModel.currentBundleId)
                bundle.putBoolean("isInfinity", activity.mContVModel.isInfinity)
                // The extras are attached before logging, and the activity is started last.
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_" + examPref.element + "_upgrade_click", null)
                activity.startActivity(intent)
            }
            4 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                val edtRefferal = extra as EditText
                // The trim removes every leading and trailing character up to and including space,
                // which covers control characters too.
                val code = edtRefferal.text.toString().trim { it <= ' ' }
                // An empty code does nothing, and the referral dialog stays open.
                if (!TextUtils.isEmpty(code)) {
                    // The dialog is dismissed before the code is applied, with "0" as the second
                    // argument.
                    activity.referralDialog?.dismiss()
                    activity.applyReferralCode(code, "0")
                    activity.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            5 -> {
                val fragment = target as LearnFragment
                // extra is cast and dismissed only while the activity is not finishing.
                if (!fragment.mActivity.isFinishing) {
                    (extra as BottomSheetDialog).dismiss()
                }
            }
            6 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                val fragment = extra as LearnFragmentNew
                // The sheet closes first, then the activation card is filled in and shown. A user
                // name N gives the title "Congrats N!".
                bottomSheetDialog.dismiss()
                val title = (fragment.binding as FragmentLearnNewBinding).activationLayout.tvTitle as TextView
                title.text = String.format("Congrats %s!", CommonUtil.getUserName(fragment.activity))
                (fragment.binding as FragmentLearnNewBinding).activationLayout.tvMessage
                    .setText(
                        CommonUtil.fromHtml(
                            String.format(
                                "You\u2019re all set for your %s preparation<br>Happy learning with ValmeRix!",
                                fragment.examName,
                            )
                        )
                    )
                ((fragment.binding as FragmentLearnNewBinding).activationLayout.cardActivation as CardView)
                    .visibility = View.VISIBLE
                // The completion flag is set in three places: the fragment field, userPrefsMap and
                // preferences. Both !! calls require these to be non-null, and by this point the
                // card is already visible.
                fragment.isActivationComplete = true
                fragment.userPrefsMap!!.put("USER_ACTIVATION_COMPLETE_NEW", true)
                fragment.preferences!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
            }
            7 -> {
                val activity = target as MyPurchasesActivityK
                val myPurchase = extra as MyPurchaseNew
                // purchases() must be non-null and non-empty, because only the id of the first
                // purchase is shared, in mode 1.
                MyPurchasesActivityK.shareMyPurchases(activity, 1, myPurchase.title(), myPurchase.category(), myPurchase.purchases()!![0].id())
            }
            8 -> {
                // The ref's state carries over between clicks and changes every time. When it is
                // true on a click, the branch sets it to false, passes 50 lines with 500L and
                // shows view_less2. When it is false, it passes 3 lines with 300L and shows
                // view_more.
                val flag = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                // Expands or collapses the about text (tvAbout) with an animated maxLines change.
                if (flag.element) {
                    flag.element = false
                    val binding = activity.binding
                    androidx.compose.material3.d.k(binding.tvAbout, "maxLines", intArrayOf(50), 500L)
                    val toggleBinding = activity.binding
                    toggleBinding.tvSeeMore.text = activity.getString(StringRes.view_less2)
                } else {
                    flag.element = true
                    val binding = activity.binding
                    androidx.compose.material3.d.k(binding.tvAbout, "maxLines", intArrayOf(3), 300L)
                    val toggleBinding = activity.binding
                    toggleBinding.tvSeeMore.text = activity.getString(StringRes.view_more)
                }
            }
            else -> {
                // This handles every action outside 0 to 8.
                val sheetDialog = target as BottomSheetDialog
                val context = extra as Activity
                sheetDialog.dismiss()
                // The phone input screen starts before the check below. If the current activity is
                // already PhoneInputActivity, it finishes after launching the new one.
                context.startActivity(Intent(context, PhoneInputActivity::class.java))
                if (context is PhoneInputActivity) {
                    context.finish()
                }
            }
        }
    }
}
