/*
 * Handles clicks for many unrelated screens in one listener class. The constructor's type picks a
 * branch in onClick, and that branch casts ctx to the class it expects, so a type paired with the
 * wrong ctx throws ClassCastException only when the view is clicked. Branches dismiss dialogs and
 * share a course, start the payment screen with extras read from shared preferences, cancel the
 * study reminder alarm, show a learn-and-earn bottom sheet, copy an invite message, or expand
 * question text. Nothing is kept between clicks except the two constructor values, and any type
 * outside 0 to 13 expects a Facebook login tooltip popup.
 */
package com.valmerix.Course

import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.activity.ActivityClickListener
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.ReferralCodeCallback
import com.valmerix.databinding.ActivityMyPurchaseNewBinding
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.databinding.ReminderDialogBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Both values are fixed at construction, so one instance runs the same branch on every click, and
 * ctx must stay castable to that branch's class for as long as the listener is attached.
 */
class ActionClickListener(val ctx: Any, val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val instance = ctx as CourseActivity
        // The sheet is dismissed before sharing starts, and the non-null assertion throws if the
        // activity's bottomSheetDialog field is null at click time.
        instance.bottomSheetDialog!!.dismiss()
        CommonUtil.trackShareEvent(instance, "Course Screen WhatsApp Share")

        instance.logShareOption(3)
        // A null or empty image string routes to shareCourse, and any other value takes a
        // screenshot with it. Both paths pass 1 as the first argument, while the normal share in
        // SwitchClickListener passes 0 and logs option 1 instead of 3.
        if (TextUtils.isEmpty(instance.image)) {
          instance.shareCourse(
            1,
            16,
            true
          )
        } else {
          instance.takeAndShareScreenshot(1, instance.image)
        }
      }

      1 -> {
        val instance = ctx as SubCourseActivity
        instance.viewModel.firebaseAnalytics.logEvent("SubCourseScr_buyNow_btn_click", null)
        val bundleId = instance.bundleId
        // Offline, no extras are built and no screen opens; only the c.L call runs.
        if (CommonUtil.isNetworkAvailable(instance.getActivityContext())) {
          val preferences =
            PreferenceManager.getDefaultSharedPreferences(instance.getActivityContext())
          val bundle = Bundle()
          // Both category values fall back to the string "0" when the default preferences have no
          // entry, so a fresh install sends catId "0" and catName "0".
          bundle.putString("catId", preferences.getString("catId", "0"))
          bundle.putString("catName", preferences.getString("catName", "0"))
          bundle.putInt("bundleId", bundleId)
          bundle.putBoolean(
            "isInfinity",
            instance.viewModel.isInfinityCourse.value ?: false
          )
          bundle.putString("courseId", "0")
          val intent = Intent(instance.getActivityContext(), PaymentBaseActivity::class.java)
          intent.putExtras(bundle)
          // The flag is added only when the runtime permission check returns 0. Otherwise the
          // intent starts with no flags set.
          if (ContextCompat.checkSelfPermission(
              instance.getActivityContext(),
              "android.permission.REORDER_TASKS"
            ) == 0
          ) {
            intent.setFlags(131072)
          }
          instance.startActivity(intent)
          // This event is logged after startActivity returns, so it records the launch request
          // rather than a finished purchase.
          instance.viewModel.firebaseAnalytics.logEvent("PackageScr_BuyPackage", null)
        } else {
          androidx.compose.animation.core.c.L(instance.getActivityContext())
        }
      }

      2 -> (ctx as CategoryCourseActivity).finish()

      3 -> {
        val widgetSettingSetManually = ctx as HomeActivity
        widgetSettingSetManually.firebaseAnalytics.logEvent(
          "App_reminder_disable_btn",
          null
        )
        // A missing alarm service gives null here, and the cancel and the preference reset below
        // are then both skipped.
        val alarmManager =
          widgetSettingSetManually.getSystemService("alarm") as AlarmManager?
        val broadcast = PendingIntent.getBroadcast(
          widgetSettingSetManually,
          89764, Intent(
            widgetSettingSetManually,
            MyNotificationPublisher::class.java
          ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        if (alarmManager != null) {
          alarmManager.cancel(broadcast)
          // Two separate synchronous commits clear the set flag and reset the stored time to 0, so
          // the reminder reads as unset right after this click.
          widgetSettingSetManually.prefs.edit()
            .putBoolean("study_reminder_alarm_set", false).commit()
          widgetSettingSetManually.prefs.edit()
            .putInt("study_reminder_alarm_time", 0).commit()
          // The confirmation toast uses an inflated custom layout: each view is cast and then
          // given its tint, icon and course_practice_deleted text before show.
          val inflate =
            ReminderDialogBinding.inflateReminderDelete(widgetSettingSetManually.getLayoutInflater())
          val toast = Toast(widgetSettingSetManually)
          toast.setGravity(55, 0, 100)
          toast.setDuration(1)
          toast.setView((inflate.rootLayout as LinearLayout))
          val valueOf = ColorStateList.valueOf(Color.parseColor("#FFFDF6"))
          (inflate.primaryView as ConstraintLayout).setBackgroundTintList(valueOf)
          val drawable = widgetSettingSetManually.getDrawable(R.drawable.ic_edit_hand)
          (inflate.secondaryView as ImageView).setImageDrawable(drawable)
          val string =
            widgetSettingSetManually.getString(R.string.course_practice_deleted)
          (inflate.tertiaryView as TextView).text = string
          toast.show()
        }
        // The reminder dialog is dismissed on both paths, even when no alarm service was available
        // and nothing was cancelled.
        widgetSettingSetManually.alertDialog.dismiss()
      }

      4 -> {
        val instance = ctx as PlansPurchaseFragment
        // The dialog is dismissed first and then payment option 0 is chosen. The non-null
        // assertion throws if purchaseDialog is null.
        instance.purchaseDialog!!.dismiss()
        instance.onPaymentOptionSelected(0)
      }

      5 -> (ctx as RecommendedDocActivity).loadUserAnalyticsCounts()

      6 -> (ctx as RecommendedTestActivity).onBackPressed()

      7 -> {
        val instance = ctx as ReferralCodeCallback
        Log.d("SubscriptionPaymentActivity_Depricated", "success: .referralCode....00000")
        // The purchase broadcast is sent before the owning activity's dialog is closed.
        instance.activity.broadcastPartnerCoursePurchased()
        instance.activity.dialog.dismiss()
      }

      8 -> (ctx as LearnFragment).analytics
        .logEvent("LearnScr_Watermark_Footer_click", null)

      9 -> (ctx as AttachTestActivity).finish()

      // The clicked view is passed on so the static handler can act on the view that was tapped.
      10 -> AnalysisFragNewKot.onCreateViewClick(ctx as AnalysisFragNewKot, v)

      11 -> {
        val instance = ctx as MyPurchasesActivityK
        // Offline, the branch stops after the c.L call, so no analytics event is logged and
        // neither the payment screen nor the sheet opens.
        if (!CommonUtil.isNetworkAvailable(instance)) {
          androidx.compose.animation.core.c.L(instance)
        } else {
          instance.firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)

          // The label on screen decides the path: when the rewards title equals the
          // your_valmerix_money string, the payment screen opens; any other title opens the
          // learn-and-earn sheet.
          if ((instance.binding.layoutRewards.tvRewardsTitle as TextView)
              .text
              .equals(instance.getString(R.string.your_valmerix_money))
          ) {
            val bundle = Bundle()
            // Both lookups assert that preferences is non-null, and missing keys fall back to "0"
            // as in the purchase branch.
            bundle.putString("catId", instance.preferences!!.getString("catId", "0"))
            bundle.putString("catName", instance.preferences!!.getString("catName", "0"))
            bundle.putString("courseId", "0")
            val intent = Intent(instance, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            instance.startActivity(intent)
          } else {
            val learnAndEarnBinding = LearnAndEarnBinding.inflate(instance.getLayoutInflater())
            instance.firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)

            learnAndEarnBinding.referralMessageTitleText.setText(R.string.learn_earn)
            learnAndEarnBinding.shareCodeText.setVisibility(View.VISIBLE)
            // The invite code is copied in only when a non-empty coupon is stored; otherwise the
            // layout's own text for inviteCodeText stays.
            if (!TextUtils.isEmpty(
                instance.preferences!!.getString(
                  "user_coupon_code",
                  ""
                )
              )
            ) {
              learnAndEarnBinding.inviteCodeText.setText(
                instance.preferences!!.getString(
                  "user_coupon_code",
                  "",
                )
              )
            }
            val string =
              instance.preferences!!.getString(
                "converted_earn_emoney",
                ""
              )

            // The four messages are replaced only when a converted amount is stored. For example,
            // a stored "50" yields "Share your invite code and earn 50 for every friend you
            // invite", while an empty value keeps the layout's default texts.
            if (!TextUtils.isEmpty(string)) {
              learnAndEarnBinding.referralMessageText.setText(
                CommonUtil.fromHtml("Share your invite code and earn $string for every friend you invite")
              )
              learnAndEarnBinding.referralMessageText1.setText(
                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on StudyHub App")
              )
              learnAndEarnBinding.referralMessageText2.setText(
                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
              )
              learnAndEarnBinding.referralMessageText3.setText(
                CommonUtil.fromHtml("You both get<br><b>$string as StudyHub<br>Money</b>")
              )
            }
            val bottomSheetDialog = BottomSheetDialog(instance)
            bottomSheetDialog.setContentView(learnAndEarnBinding.rootView)
            // The sheet is forced to the expanded state so its full content shows without a drag.
            bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            // Each of the three inner listeners gets the activity and this sheet, and its numeric
            // argument selects its branch within that listener's own class.
            learnAndEarnBinding.shareInviteCodeLayout.setOnClickListener(
              ContentClickListener(10, instance, bottomSheetDialog)
            )
            learnAndEarnBinding.referLayout.setOnClickListener(
              ActivityClickListener(12, instance, bottomSheetDialog)
            )
            learnAndEarnBinding.shareCodeText.setOnClickListener(
              CourseClickListener4(12, instance, bottomSheetDialog)
            )
            try {
              // Showing a dialog from a finishing or destroyed activity can throw, so the sheet is
              // shown only while the activity is alive. The view event is logged only when show is
              // called.
              if (!instance.isFinishing && !instance.isDestroyed) {
                bottomSheetDialog.show()
                instance.firebaseAnalytics.logEvent("Share_popup1_view", null)
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }

      12 -> {
        val instance = ctx as NewCompProfileActivity
        // A null coupon becomes an empty string, so the message then ends with an empty referrer
        // value.
        var text: String?
        val string = instance.defaultSharedPref.getString("user_coupon_code", "")
        text =
          "Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studyhub&referrer=" + (string
            ?: "")
        val clipboardManager =
          instance.getSystemService("clipboard") as? ClipboardManager
        val newPlainText = ClipData.newPlainText("label", text)

        // When the clipboard service is unavailable, the copy is skipped, but the "Copied" toast
        // below still appears.
        if (clipboardManager != null) clipboardManager.setPrimaryClip(newPlainText)

        Toast.makeText(instance, "Copied", Toast.LENGTH_SHORT).show()
      }

      13 -> {
        val instance = ctx as DialogAttemptTestBinding
        val maxLines = intArrayOf(500)
        // With a single value, ObjectAnimator reads the start from the view's current maxLines and
        // animates up to 500 over 100 ms, which shows the full question.
        ObjectAnimator.ofInt(
          instance.tvQuestion, "maxLines", *maxLines
        )
          .setDuration(100).start()
        // The "see more" control is hidden at once and stays hidden, because this branch never
        // collapses the text again.
        instance.tvSeeMore.visibility = View.GONE
      }

      else -> {
        // Every type not matched above lands here, so a stray type value ends in a cast to the
        // tooltip popup.
        val popup = ctx as com.facebook.login.widget.ToolTipPopup
        // Facebook SDK crash shield: skip the call once the class has been flagged as crashing
        if (!CrashShieldHandler.isObjectCrashing(com.facebook.login.widget.ToolTipPopup::class.java)) {
          try {
            popup.dismiss()
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, com.facebook.login.widget.ToolTipPopup::class.java)
          }
        }
      }
    }
  }
}
