/*
 * Routes one click to one of several screens, chosen by the fixed action number given at
 * construction. onClick casts target to the type that this action expects, so a wrong pairing
 * fails with ClassCastException only when the view is clicked. Several branches open
 * PaymentBaseActivity with a Bundle of catId, catName and courseId extras. Other branches dismiss
 * a dialog, change view visibility or hand the click to a method on the target.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.valmerix.R
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.google.android.material.search.SearchView
import com.google.android.play.core.appupdate.AppUpdateManager

import java.util.Locale

// Click handler shared by several screens; [action] selects what a click does.
class DialogClickRouter(
  val target: Any,
  val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        (target as PlansPurchaseFragment).apply {
          // The payment dialog is dismissed before startPayment, so it is not left on screen
          // behind the payment flow.
          paymentDialog!!.dismiss()
          paymentMethod = "PayPal"
          val paymentUtil = PaymentUtil(requireActivity())
          // Locale.ROOT gives the same upper-casing on every device locale, so "usd" becomes
          // "USD". A null or empty code is passed on unchanged.
          if (!TextUtils.isEmpty(currencyCode)) {
            currencyCode = currencyCode!!.uppercase(Locale.ROOT)
          }
          paymentUtil.startPayment(
            viewModel.catId,
            viewModel.catName,
            viewModel.courseId,
            selectedPlanId,
            selectedPlanPrice,
            currencyCode,
            couponCode,
            discountAmount,
            payableAmount,
            viewModel.bundleId,
          )
        }
      }
      // The FAQ dialog's binding: the search field (etSearch), the FAQ list, the "FAQs" title and
      // the ask-a-different-question block.
      1 -> (target as InfinityFaqBinding).apply {
        secondaryView.visibility = View.VISIBLE
        innerGroup.visibility = View.VISIBLE
        thirdText.visibility = View.VISIBLE
        extraView.visibility = View.GONE
      }
      // Category id and name come from preferences and default to "0". courseId is always "0"
      // here.
      2 -> (target as FlashCardAdapter).apply {
        val mbundle = Bundle().apply {
          preferences!!.apply {
            putString("catId", getString("catId", "0"))
            putString("catName", getString("catName", "0"))
          }
          putString("courseId", "0")
        }
        val mintent = Intent(context, PaymentBaseActivity::class.java).apply {
          putExtras(mbundle)
        }
        context.startActivity(mintent)
      }
      3 -> (target as ExploreCourseFragment).apply {
        val mbundle = Bundle().apply {
          putString("catId", catId)
          putString("catName", catName)
        }
        startActivity(
          Intent(activity, CategoryCourseActivity::class.java).putExtras(
            mbundle
          )
        )
      }
      4 -> AnalysisFragNewKot.onCreateViewClickOne(target as AnalysisFragNewKot, view)
      // phoneVerificationStarted is set before either branch, so it is true whichever screen
      // opens.
      5 -> (target as EditProfileActivityKot).apply {
        optionsDialog?.dismiss()
        phoneVerificationStarted = true
        val user = userCacheManager!!.getUserData()
        // The profile-client path is used only when the cached user is missing or unverified, the
        // number_already_verified preference is false and the client reports itself usable. Every
        // other case starts PhoneInputActivity with request code 8751, so the result comes back
        // under that code.
        if ((user == null || !user.isVerified) && !preferences!!.getBoolean("number_already_verified", false)) {
          if (truecallerClient.isUsable) {
            firebaseAnalytics?.logEvent("Phone_truecaller_view", null)
            truecallerClient.getUserProfile(this)
          } else {
            startActivityForResult(Intent(this, PhoneInputActivity::class.java), 8751)
          }
        } else {
          startActivityForResult(Intent(this, PhoneInputActivity::class.java), 8751)
        }
      }
      6 -> (target as NewCompProfileActivity).let { activity ->
        CommonUtil.trackEvent(activity, "Other Profile Infinity Text")
        // catId and catName are put as null. The source and ad_text extras tell the payment screen
        // where the request came from.
        val bundle = Bundle().apply {
          putString("catId", null)
          putString("catName", null)
          putString("courseId", "0")
          putString("source", "Other User Profile")
          putString("ad_text", activity.getString(R.string.valmerix_infinity_member))
        }
        val intent = Intent(activity, PaymentBaseActivity::class.java).apply {
          putExtras(bundle)
        }
        activity.startActivity(intent)
        activity.firebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null)
      }
      7 -> (target as Dialog).dismiss()
      // The nullable cast makes a null dialog a no-op.
      8 -> (target as AlertDialog?)?.dismiss()
      9 -> (target as AppUpdateManager).completeUpdate()
      // The served Material SearchView's own show(): it does nothing while the view is SHOWN or
      // SHOWING, otherwise copies the search bar's menu and text into the expanded view and runs
      // the show transition.
      10 -> (target as SearchView).show()
      else -> com.truecaller.android.sdk.f.a(target as Activity)
    }
  }
}
