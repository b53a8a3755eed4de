/*
 * Processes the "GetTransactionDetailsAfterPayment" result after a payment. Most of its context
 * comes from the home activity: the transaction id, bundle id, purchase type, preferences and user
 * cache. A pending or failed status first records the transaction's analytics parameters in shared
 * preferences. Gift purchases then show a gift dialog with share, send and redeem actions, or
 * store failure details and show a failed payment status. A successful non-gift purchase refreshes
 * the cached user, sends local broadcasts, schedules SwitchRunnable and may ask for phone
 * verification. Both errors and results dismiss the progress indicators.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.Course.SendMessageClickListener
import com.valmerix.Course.ShareMessageClickListener
import com.valmerix.R
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.databinding.DrawerContentBinding
import com.valmerix.databinding.SubscriptionDialogBinding
import com.valmerix.datamodels.GiftInfo
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.truecaller.android.sdk.TruecallerSDK
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * purchaseSource is used only when the failed-payment status is shown.
 */
class TransactionDetailsResolver2(val activity: HomeActivity,
                                  context: Activity,
                                  requestPath: String?,
                                  val recipientName: String?,
                                  val purchaseSource: String?):
    ResponseResolver<GiftInfo?>(context, true, false, "GetTransactionDetailsAfterPayment", requestPath) {
    /**
     * On failure only the two progress indicators are dismissed; nothing else on screen changes.
     */
    override fun onError(error: APIError) {
        error.getMessage()
        activity.dismissProgressDialog()
        CustomProgressDialog.dismissDialog()
    }
    override fun success(response: GiftInfo?) {
        // giftCode holds the response status, not a gift code. It stays "" when the status is null
        // or empty. A null response throws at response!!.
        var giftCode = ""
        var infinityMonths = 0
        if (!recipientName.isNullOrEmpty()) {
            infinityMonths = Math.round(recipientName.toFloat())
        }
        if (!TextUtils.isEmpty(response!!.getStatus())) {
            giftCode= response.getStatus()!!
        }
        // Matching ignores case, so "PENDING" or "Fail" are cached as well.
        if (giftCode.equals("pending", ignoreCase = true)
            || giftCode.equals("fail", ignoreCase = true)) {
            // Remember the analytics parameters of unfinished transactions, keeping at most 10 of them
            val preferences = activity.prefs
            val cachedTxns = preferences.getString("subscription_last_txns", "")
            var txnMap = LinkedHashMap<String, Bundle>()
            Log.e("logtag", "getTxnDetailsAfterPmntt cahc$cachedTxns")
            // A missing or empty cache string starts from a fresh map.
            if (!TextUtils.isEmpty(cachedTxns)) {
                val type = object : TypeToken<LinkedHashMap<String, Bundle>>() {}.type
                txnMap = Gson().fromJson(cachedTxns, type)
                Log.e("logtag", "getTxnDetailsAfterPmntt cahc2$txnMap")
                // LinkedHashMap keeps insertion order, so keys.first() is the oldest entry. With
                // 10 cached, the oldest is dropped before the put, leaving 10. If transactionId is
                // already a key, the put only replaces its value, leaving 9.
                if (txnMap.size >= 10) {
                    txnMap.remove(txnMap.keys.first())
                }
            }
            Log.e("logtag", "getTxnDetailsAfterPmntt map$txnMap")
            // Keyed by the activity's transactionId, so a repeated id overwrites its earlier
            // parameters.
            txnMap[activity.transactionId] = activity.analyticsParams
            Log.e("logtag", "getTxnDetailsAfterPmntt map updated$txnMap")
            // The whole map is serialized again and written asynchronously through apply.
            preferences.edit().putString("subscription_last_txns", Gson().toJson(txnMap)).apply()
        }
        var message = ""
        // A null title or image becomes "", so the later isNotEmpty checks pick the generic
        // wording and the !! on the title cannot fail.
        val infinityReceiverName = if (response.getBundleTitle() != null) response.getBundleTitle() else ""
        val bundleIcon = if (response.getBundleImage() != null) response.getBundleImage() else ""
        // isInfinity is just the gift flag, so this branch runs for gift purchases whether or not
        // they succeeded.
        val isInfinity = if (response.isGift()) response.isGift() else false
        if (isInfinity) {
            // Only a successful gift is tracked, but the dialog below is built either way when
            // skipGiftDialog is false.
            if (response.isSuccess()) {
                activity.trackPurchase()
            }
            activity.dismissProgressDialog()
            // CustomProgressDialog is touched only while it is showing and the activity is neither
            // finishing nor destroyed.
            if (CustomProgressDialog.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
                CustomProgressDialog.dismissDialog()
            }
            // With skipGiftDialog set, the failure details are stored and a failed status is shown
            // instead of the gift dialog.
            if (!skipGiftDialog) {
                val gift2Dialog = Dialog(activity)
                val dialog2 = SubscriptionDialogBinding.inflate(activity.getLayoutInflater())
                gift2Dialog.setCancelable(true)
                gift2Dialog.setContentView(dialog2.getRoot())
                // With a bundle title, the title names the bundle in bold quotes. Without one, it
                // names ValmeRix Infinity.
                if (infinityReceiverName!!.isNotEmpty()) {
                    (dialog2.initialPrice as TextView).text = CommonUtil.fromHtml(java.lang.String.format(activity.getString(R.string.gift_success) + "<b>“%s”</b> to %s!", infinityReceiverName, response.getRecipientEmail()))
                } else {
                    (dialog2.initialPrice as TextView).text = "You have successfully gifted ValmeRix Infinity subscription to " + response.getRecipientEmail() + "!"
                }
                // Labels come from string resources and values are filled in by format, so a null
                // email or phone prints as "null".
                dialog2.amountDeducted.text = java.lang.String.format(activity.getString(R.string.email) + ": %s", response.getEmail())
                (dialog2.couponTab as TextView).text = java.lang.String.format(
                    StringBuilder()
                        .append(activity.getString(R.string.ph))
                        .append(": %s")
                        .toString(), response.getPhone())
                (dialog2.textView as TextView).text = java.lang.String.format(
                    StringBuilder()
                        .append(activity.getString(R.string.gifting_code))
                        .append(": %s ")
                        .toString(), response.getGiftCode()
                )
                // failedPurchasedType picks the validity in the share message. With a bundle
                // title, 1 gives "1 Month", 2 gives "1 Year" and 3 gives "2 Years". Without a
                // title, all three say "1 Month". Any other value leaves message as "", which the
                // share and send buttons then receive.
                when (activity.failedPurchasedType) {
                    2 -> if (infinityReceiverName.isNotEmpty()) {
                        message =
                            "I am gifting you " + infinityReceiverName + " for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 1 Year and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    } else {
                        message =
                            "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    }
                    3 -> if (infinityReceiverName.isNotEmpty()) {
                        message =
                            "I am gifting you " + infinityReceiverName + " for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 2 Years and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    } else {
                        message =
                            "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    }
                    1 -> if (infinityReceiverName.isNotEmpty()) {
                        message =
                            "I am gifting you " + infinityReceiverName + " for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    } else {
                        message =
                            "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + response.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + response.getRedeemUrl()
                    }
                }
                // The recipient email is dropped into the share_code text.
                val welldoneStr = java.lang.String.format(activity.getString(R.string.share_code) + " %s ", response.getRecipientEmail())
                (dialog2.imageView as TextView).text = welldoneStr
                val giftWellDoneStr = java.lang.String.format(
                    StringBuilder()
                        .append(activity.getString(R.string.tell1)).append(" %s ")
                        .append(activity.getString(R.string.login_email)).toString(), response.getRecipientEmail()
                )
                (dialog2.finalPrice as TextView).text = giftWellDoneStr
                // The redeem URL sits between the open2 and go_subs texts, and the span below is
                // placed over it.
                val buyNowStr = java.lang.String.format(
                    StringBuilder()
                        .append(activity.getString(R.string.open2)).append(" %s ")
                        .append(activity.getString(R.string.go_subs)).toString(), response.getRedeemUrl()
                )
                val ss = SpannableString(buyNowStr)
                // The span runs from just after the first ':' to the first "or", wherever it
                // appears. For "Tap: abc or xyz" the colon is at 3, so the span covers indices 4
                // to 9, " abc ". Both markers must exist in that order, or setSpan rejects the
                // range.
                ss.setSpan(
                    InfoSpanClickListener(activity, response),
                    buyNowStr.indexOf(":") + 1,
                    buyNowStr.indexOf("or"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val tvOpenSubscription = dialog2.viewPlans as TextView
                tvOpenSubscription.setText(ss)
                // Taps on clickable spans in this text are handled only with LinkMovementMethod
                // set. The transparent highlight removes the pressed-text colour.
                tvOpenSubscription.setMovementMethod(LinkMovementMethod.getInstance())
                tvOpenSubscription.setHighlightColor(Color.TRANSPARENT)
                (dialog2.couponApplied as View).setOnClickListener(ShareMessageClickListener(2, activity, message))
                (dialog2.categorySel as View).setOnClickListener(SendMessageClickListener(2, activity, message))
                // applyText and buyNow both receive gift2Dialog itself. The share and send buttons
                // above receive message as built by the purchase type switch.
                dialog2.applyText.setOnClickListener(ActivityDialogClickListener(1, activity, gift2Dialog))
                dialog2.buyNow.setOnClickListener(DismissDialogClickListener(gift2Dialog, 0))
                // getWindow may return null, so the transparent background is set only when a
                // window exists.
                if (gift2Dialog.getWindow() != null) {
                    gift2Dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                gift2Dialog.show()
            } else {
                // Failure details go to preferences under failed_status, failed_bundle_image and
                // failed_bundle_title, each through its own apply.
                activity.prefs.edit().putBoolean("failed_status", true).apply()
                activity.prefs.edit().putString("failed_bundle_image", bundleIcon).apply()
                // An empty bundle title falls back to the valmerix_infinity string, and that
                // choice is also what gets saved.
                if (infinityReceiverName!!.isNotEmpty()) {
                    activity.bundleTitle = infinityReceiverName
                } else {
                    activity.bundleTitle = activity.getString(R.string.valmerix_infinity)
                }
                activity.prefs.edit().putString("failed_bundle_title", activity.bundleTitle).apply()
                // PaymentUtil gets the bundle id and the raw title, which may be "", before
                // showing "Transaction Failed" with purchaseSource.
                val paymentUtil = PaymentUtil(activity)
                paymentUtil.setBundleInfo(activity.bundleId, infinityReceiverName)
                paymentUtil.showPaymentStatus("Transaction Failed", purchaseSource)
            }
        } else {
            // Non-gift purchase. If it did not succeed, only the progress indicators are
            // dismissed.
            activity.dismissProgressDialog()
            if (CustomProgressDialog.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
                CustomProgressDialog.dismissDialog()
            }
            if (response.isSuccess()) {
                activity.trackPurchase()
                // Clears the failure flag that the gift failure path sets to true.
                activity.prefs.edit().putBoolean("failed_status", false).apply()

                Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show()
                (activity.binding2.titleView as DrawerContentBinding).successLayout.scrollView.visibility = View.VISIBLE
                // The success layout is made visible first, then filled through
                // showPurchaseSuccess with the activity's membership flags and an empty list.
                CommonUtil.showPurchaseSuccess(activity.bundleId, activity.isInfinityMember,
                    activity.hasUnlimitedAccess, response.getBundleTitle(),
                    (activity.binding2.titleView as DrawerContentBinding).successLayout, ArrayList<Any?>(), activity.hostActivity)

                // User data in the response replaces the cached profile, with its extra data
                // removed before caching. Without user data, fetchUserInfo is called instead.
                if (response.getUserData() != null) {
                    if (activity.userCacheManager.getUserData() != null) {
                        activity.userCacheManager.clearUserProfile()
                    }
                    if (response.getUserData()!!.getExtraData() != null) {
                        response.getUserData()!!.setExtraData(null)
                    }
                    activity.userCacheManager.setUserProfile(response.getUserData())
                } else {
                    activity.fetchUserInfo()
                }

                val handler = Handler()
                // Handler() uses the calling thread's looper, so SwitchRunnable runs on
                // it after 5000 ms.
                handler.postDelayed(SwitchRunnable(0, this, response), 5000)
                // Two broadcasts go out: content_purchased with no extras, and
                // partner_course_purchased carrying the bundle id.
                val purchaseEvent = Intent("content_purchased")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(purchaseEvent)
                val eventData = Intent("partner_course_purchased")
                    .putExtra("bundleId", activity.bundleId)
                LocalBroadcastManager.getInstance(activity).sendBroadcast(eventData)

                val logBundle = Bundle()
                logBundle.putString("CatName", activity.categoryName)
                activity.firebaseAnalytics.logEvent("Success_Screen_Visit", logBundle)
                // The cache is read after the update above, so user data from the response decides
                // the check. A null profile counts as verified, so no prompt appears.
                val userProfile = activity.userCacheManager.getUserData()
                val isPhoneVerified =
                    if (userProfile != null) userProfile.isPhoneVerified() else true
                if(!isPhoneVerified) {
                    // Truecaller is used when the SDK is usable. Otherwise PhoneVerifyActivity
                    // opens with the success flag, a header and the bundle title and icon, either
                    // of which may be "".
                    if (TruecallerSDK.getInstance().isUsable) {
                        activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null)
                        TruecallerSDK.getInstance().getUserProfile(activity)
                    } else {

                        val phoneActivity = Intent(activity, PhoneVerifyActivity::class.java)
                        phoneActivity.putExtra("isSuccess", true)
                        phoneActivity.putExtra(
                            "header",
                            "Please share your contact details to receive the confirmation message"
                        )
                        phoneActivity.putExtra("BundleTitle", infinityReceiverName)
                        phoneActivity.putExtra("BundleIcon", bundleIcon)
                        activity.startActivity(phoneActivity)
                    }
                }
            }
        }
    }
    /**
     * A val set to false, so the gift branch always builds and shows the dialog.
     */
    val skipGiftDialog: Boolean = false
}
