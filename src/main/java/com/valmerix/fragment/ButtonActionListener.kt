/*
 * Handles three unrelated button clicks, picked by the mode given at construction, and casts the
 * three untyped values to what that mode needs. Mode 0 sends the text typed into a feedback sheet
 * of LearnFragmentNew and closes its dialog. Mode 1 opens the payment screen for a test advertised
 * in RecommendedTestFragment's header card. Any other mode handles the app-update popup: it opens
 * a store listing or an in-app APK download, then finishes the host activity.
 */
package com.valmerix.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.valmerix.R
import com.valmerix.activity.DownloadApkActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.AppVersionInfo
import com.valmerix.databinding.InfinityBottomSheetBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Response

/**
 * first, second and third must fit mode: for 0 a sheet binding, the LearnFragmentNew and the
 * AlertDialog; for 1 the RecommendedTestFragment, a category id and a category name; otherwise
 * FirebaseAnalytics, a nullable AppVersionInfo and an Activity. Any mismatch throws at the cast.
 */
class ButtonActionListener(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val binding = first as InfinityBottomSheetBinding
                val instance = second as LearnFragmentNew
                val dialog = third as AlertDialog

                // The feedback sheet's text box is the binding's primary view.
                val editText = binding.primaryView as EditText
                val typedText = editText.text
                // The text is trimmed for this check, so spaces alone count as empty; in that case
                // the prompt toast shows and the dialog stays open.
                if (!TextUtils.isEmpty(typedText.trim())) {
                    Toast.makeText(instance.mContext, "Thank you for sharing your feedback", Toast.LENGTH_SHORT).show()
                    val txt = editText.text.toString()
                    if (androidx.activity.b.s(instance, "requireActivity(...)")) {
                        val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
                        // add takes the value first and the key second; the message is prefixed
                        // with "Problem Reported: " and rating is always 0.
                        builder.add(instance.userCacheManager!!.getToken(), "token")
                        builder.add("Problem Reported: $txt", "message")
                        builder.add(0, "rating")
                        val params = CommonParams(builder)
                        instance.learnViewModel.sendFeedback(params.getMap())
                        instance.learnViewModel.getUserSpecificCouponResponse()
                            .observe(instance.viewLifecycleOwner, Observer<Response<ApiResponse>>(ResponseCodeLogger))
                    }
                    // This runs whether or not the request was sent, but only while the host
                    // activity is neither destroyed nor finishing.
                    if (!instance.requireActivity().isDestroyed && !instance.requireActivity().isFinishing) {
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(instance.mContext, "Please tell us how we can improve?", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val instance = first as RecommendedTestFragment

                CommonUtil.setPaymentSource(instance.activity, "LearnTab Header Test")
                val bundle = Bundle()
                // Both casts to String throw on null, so mode 1 needs the id and the name to be
                // set.
                bundle.putString("catId", second as String)
                bundle.putString("catName", third as String)
                bundle.putString("courseId", "0")
                bundle.putString("source", "LearnTab Header Test")
                bundle.putString("ad_text", instance.binding.headerCard.adText.text.toString())
                val intent = Intent(instance.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                instance.startActivity(intent)
                instance.analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_c", Bundle().apply {
                    putString("Ad_Text", instance.binding.headerCard.adText.text.toString())
                })
            }
            else -> {
                val firebaseAnalytics = first as FirebaseAnalytics
                // The click is logged before the null check, so it is recorded even when there is
                // no version info and nothing else happens.
                firebaseAnalytics.logEvent("App_update_popup_click", null)
                val versionInfo = second as AppVersionInfo?
                if (versionInfo != null) {
                    val activity = third as Activity
                    val intent: Intent
                    // A non-empty URL containing play.google.com opens that listing. Any other
                    // non-empty URL sends getApkUrl, not this URL, to DownloadApkActivity. A null
                    // or empty URL opens the fixed listing below. Every route finishes the
                    // activity.
                    if (!TextUtils.isEmpty(versionInfo.getPlayStoreVersionUrl())) {
                        if (versionInfo.getPlayStoreVersionUrl().contains("play.google.com")) {
                            intent = Intent("android.intent.action.VIEW")
                            val manager = activity.packageManager
                            val link = versionInfo.getPlayStoreVersionUrl()
                            if (versionInfo.getPlayStoreVersionUrl()
                                    .equals(activity.getString(R.string.valmerix_play_store), ignoreCase = true)
                            ) {
                                // Only a link equal, ignoring case, to the app's own store-link
                                // resource gets "&referrer=GOTIT" appended, so "...?id=pkg"
                                // becomes "...?id=pkg&referrer=GOTIT". Note that the contains
                                // check above is case-sensitive.
                                intent.data = Uri.parse(link + "&referrer=GOTIT")
                            } else {
                                intent.data = Uri.parse(link)
                            }
                            // resolveActivity returns null when no installed app can open the
                            // link; a toast then shows and the activity is still finished.
                            if (intent.resolveActivity(manager) != null) {
                                activity.startActivity(intent)
                            } else {
                                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                            }
                            activity.finish()
                        } else {
                            intent = Intent(activity, DownloadApkActivity::class.java)
                            intent.putExtra("url", versionInfo.getApkUrl())
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    } else {
                        intent = Intent("android.intent.action.VIEW")
                        val manager = activity.packageManager
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix.class4")
                        if (intent.resolveActivity(manager) != null) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                        activity.finish()
                    }
                }
            }
        }
    }
}
