/*
 * Routes the profile's overflow menu actions: messaging, or a PaymentBaseActivity screen for
 * non-subscribers; sharing through a generated web link; blocking or unblocking; reporting through
 * a custom dialog; and following. onClick builds the PopupMenu with this object as its item
 * listener, so each chosen item comes back to onMenuItemClick. That method returns true for each
 * handled id and false for any other. Network work goes either through an enqueued Retrofit call
 * with a callback or through coroutines on the activity's lifecycleScope.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.Course.DialogClickListener
import com.valmerix.R
import com.valmerix.activity.ContactChatActivity
import com.valmerix.activity.InfinityAdClickListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ViewClickListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ToastUtil
import kotlinx.coroutines.launch

/**
 * Handles the profile's overflow menu and, as a ViewClickListener, taps on popular course rows.
 * All state is read from the activity it is bound to. As a click listener, kind 1 (the "more"
 * button) opens the menu, with the follow item titled by the current follow state; kind 0 (the
 * counts panel) only takes the tap.
 */
class ProfileMenuListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    PopupMenu.OnMenuItemClickListener, ViewClickListener, View.OnClickListener {

    override fun onClick(v: View?) {
        // Returns for kind 0 and for a null view, because PopupMenu needs an anchor view.
        if (kind != 1 || v == null) return
        val menu = PopupMenu(activity, v)
        menu.inflate(R.menu.menu_profile)
        // The title is set from activity.followButtonText each time the menu opens, so it reflects
        // the state at that moment.
        menu.menu.findItem(R.id.action_follow).title = activity.followButtonText
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    override fun onItemClick(position: Int, eventSource: View?) {
        // position must be a valid index into activity.popularCourses; the course id is passed on
        // as a string.
        CourseNavigator.openCourse(activity, activity.popularCourses[position].id.toString())
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_message -> {
                // Non-subscribers go to PaymentBaseActivity with ad context extras and return
                // early, so the message analytics event below is logged only for subscribers.
                if (!activity.userCacheManager.isSubscribed) {
                    CommonUtil.trackInfinityAdClick(activity, "Other Profile")
                    val b = Bundle()
                    b.putString("catId", null)
                    b.putString("catName", null)
                    b.putString("courseId", "0")
                    b.putString("source", "Other Profile")
                    b.putString("ad_text", "Send Message")
                    b.putString(
                        "loader",
                        "Messaging \nFeature of Learnova Infinity Package"
                    )
                    b.putBoolean(
                        "loader_icon_Invisible",
                        true
                    )
                    val paymentBaseActivity = Intent(activity, PaymentBaseActivity::class.java)
                    paymentBaseActivity.putExtras(b)
                    activity.startActivity(paymentBaseActivity)
                    return true
                }
                activity.firebaseAnalytics.logEvent("OtherProfile_message_btn_click", null)
                val bundle = Bundle().apply {
                    putString("chat_user_id", activity.userId.toString())
                    putString(
                        "chat_user_name",
                        activity.binding.tvUserName.text.toString()
                    )
                    putString("chat_user_image", activity.profileImageUrl)
                    // A null and a false isNotBlocked both give "1"; only an explicit true gives
                    // "0".
                    putString("chat_block_setting", if (activity.isNotBlocked != true) "1" else "0")
                }
                activity.startActivity(
                    Intent(
                        activity,
                        ContactChatActivity::class.java
                    ).putExtras(bundle)
                )
                return true
            }

            R.id.action_share -> {
                CommonUtil.trackShareClick(activity, "Other Profile Top")
                activity.firebaseAnalytics.logEvent("OtherProfile_share_profile_button", null)
                // This method never dismisses the progress dialog it shows here; the ShareCallback
                // is handed the activity and the params string.
                ProgressDialogHelper.show(activity, "Sharing this Profile...")

                val preference = PreferenceManager.getDefaultSharedPreferences(activity)

                val builder = CommonParams.Builder()
                builder.apply {
                    add(activity.userCacheManager.token, "token")
                    add("YOUR_API_KEY", "apiKey")
                    add(activity.userId, "Id")
                    add(6, "type")
                    add(activity.userCacheManager.userId, "userId")
                    // If the catId or catName preference is missing, the string "0" is sent in its
                    // place.
                    add(preference.getString("catId", "0"), "catId")
                    add(preference.getString("catName", "0"), "catName")
                    add(23, "linkType")
                }

                val params = CommonParams(builder)
                val call = RestClient.getApiService().createWebUrl(params.map)
                // enqueue runs the call asynchronously, so true is returned before the link
                // exists.
                call.enqueue(NewCompProfileActivity.ShareCallback(activity, params.toString()))
                return true
            }

            R.id.action_block ->{

                ProgressDialogHelper.show(activity,"Loading...")

                // Only an explicit true takes the block path; false and null both take the unblock
                // path.
                if(activity.isNotBlocked == true) {
                    activity.lifecycleScope.launch {
                        ApiCallToBlockUser(activity)()
                    }
                } else {
                     activity.lifecycleScope.launch {
                         ApiCallToUnBlockUser(activity)()
                     }
                }
                return true
            }
            R.id.action_report ->{

                val dialog = ReportUserBinding.inflate(activity.layoutInflater)
                (dialog.secondView as View).apply { setOnClickListener(InfinityAdClickListener(activity, 13)) }
                dialog.thirdView.apply { setOnClickListener(DialogClickListener(11,dialog,activity)) }

                val builder = AlertDialog.Builder(activity).apply {
                    setView(dialog.root)
                    setCancelable(true)
                }

                // Kept in activity.alertDialog rather than in a local, so the dialog stays
                // reachable from the activity after this method returns.
                activity.alertDialog = builder.create()

                try {
                    // Showing a dialog on a finishing or destroyed activity can throw, so the
                    // dialog is shown only while the activity is alive, and any exception is
                    // printed rather than propagated.
                    if (!activity.isFinishing && !activity.isDestroyed()) {
                        activity.alertDialog?.show()
                        if (activity.alertDialog?.window != null) {
                            // A transparent background with a 20-pixel inset on each side replaces
                            // the default window background, which leaves a margin around the
                            // dialog content.
                            val back = ColorDrawable(Color.TRANSPARENT)
                            val inset = InsetDrawable(back, 20)
                            activity.alertDialog?.window?.setBackgroundDrawable(inset)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                return true
            }

            R.id.action_follow ->{
                ProgressDialogHelper.show(activity, "Loading...")
                activity.firebaseAnalytics.logEvent("OtherProfile_follow_btn_click", null)
                val profile = activity.userCacheManager.userData
                // Following is refused when activity.userInfo or the cached profile is null, or
                // when the cached profile is not verified; only this branch dismisses the progress
                // dialog here.
                if (activity.userInfo == null || profile == null || !profile.isVerified) {
                    ProgressDialogHelper.dismiss()
                    ToastUtil.show(activity,"")
                } else {
                    // fetch itself launches in viewModelScope, so this coroutine only builds the
                    // parameters and returns.
                    activity.lifecycleScope.launch {
                        FollowUnFollowFetcher(activity).fetch()
                    }
                }
                return true
            }
            else ->  return false
        }
    }
}
