/*
 * Runs one of ten click handlers, chosen by action, for unrelated screens: closing share and
 * payment dialogs, keeping a set of paper indices in step with a calendar checkbox, sending a link
 * to one messaging app, forwarding adapter clicks, opening content from search results, sharing,
 * reporting a user through the REST API and submitting feedback. targetRef and dataRef are cast
 * differently in each branch, so their types must match the action chosen by the creator, or the
 * cast throws ClassCastException on click. Any action above 8 falls through to the feedback
 * branch.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.FeedAdapter
import com.valmerix.adapter.SearchRecommendedAdapter
import com.valmerix.adapter.SimpleListAdapter
import com.valmerix.databinding.BottomSheetCalendarBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.DialogReportUserBinding
import com.valmerix.datamodels.RecommendedContent
import com.valmerix.datamodels.StatusResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.FeedbackUtil
import com.valmerix.util.ShareUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashSet
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * Click listener shared by several screens; [action] selects which action runs.
 */
class MultiActionClickListener(
    @JvmField val action: Int,
    @JvmField val targetRef: Any?,
    @JvmField val dataRef: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = targetRef as CourseActivity
                val dialogSevenPaper = dataRef as BottomSheetDialog
                // The cancel event is logged with no parameters before the dialog is dismissed.
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                dialogSevenPaper.dismiss()
            }
            1 -> {
                val binding = targetRef as BottomSheetCalendarBinding
                @Suppress("UNCHECKED_CAST")
                val paperIds = dataRef as HashSet<Int>
                // 5 is the value this checkbox adds to or removes from the set.
                val paperIndex = 5
                // Checking this box while "every day" is checked clears the set and unchecks
                // "every day", so a set holding 1 and 3 becomes {5}. Unchecking removes only 5,
                // and removing a value that is not there changes nothing.
                if (binding.cbDayFive.isChecked) {
                    if (binding.cbEveryday.isChecked) {
                        paperIds.clear()
                        binding.cbEveryday.isChecked = false
                    }
                    paperIds.add(paperIndex)
                } else {
                    paperIds.remove(paperIndex)
                }
            }
            2 -> {
                val activity = targetRef as SubCourseActivity__
                val link = dataRef as String?
                val whatsappIntent = Intent(Intent.ACTION_SEND)
                whatsappIntent.type = "text/plain"
                // Setting the package means no chooser is shown. If that package is not installed,
                // startActivity throws ActivityNotFoundException, which the catch below turns into
                // a toast.
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, link)

                try {
                    activity.startActivity(whatsappIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val activity = targetRef as SubscriptionPaymentActivity_Depricated
                // When the activity is finishing or destroyed, the handler returns before touching
                // the dialog.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val dialog = dataRef as Dialog?
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            4 -> {
                val adapter = targetRef as SimpleListAdapter
                val holder = dataRef as SimpleListAdapter.ViewHolder
                // The position is read at click time, so it reflects where the item is now. It can
                // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                val pos = holder.adapterPosition
                adapter.itemClickListener.onItemClick(pos, v)
            }
            5 -> {
                val adapter = targetRef as FeedAdapter
                val mFirebaseAnalytics: FirebaseAnalytics = adapter.firebaseAnalytics
                val source = 1
                mFirebaseAnalytics.logEvent("Share_popup1_share", null)
                // The dialog is dismissed only while the activity is alive, but the share below
                // always runs, with source 1 and an empty string.
                if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed) {
                    val bottomSheetDialog = dataRef as BottomSheetDialog
                    bottomSheetDialog.dismiss()
                }
                ShareUtil.share(source, adapter.activity, mFirebaseAnalytics, "")
            }
            6 -> {
                val holder = targetRef as Ref.ObjectRef<*>
                val adapter = dataRef as SearchRecommendedAdapter
                val bundle = Bundle()
                // holder.element is cast to RecommendedContent at each use, and the Int conId is
                // widened to Long for the bundle.
                bundle.putLong("conId", (holder.element as RecommendedContent).conId.toLong())
                bundle.putString("contentType", (holder.element as RecommendedContent).contentType)
                bundle.putString("click_src", "Search Content")
                bundle.putString("click_src_name", "Search")
                bundle.putInt("sourceType", 6)
                val courseActivity = adapter.context
                val i: Intent
                // Content type "v" or "c" opens ContentDisplayActivity, and any other value opens
                // DocViewerActivity.
                if ((holder.element as RecommendedContent).contentType.equals("v")
                        || (holder.element as RecommendedContent).contentType.equals("c")) {
                    i = Intent(courseActivity, ContentDisplayActivity::class.java)
                } else {
                    i = Intent(courseActivity, DocViewerActivity::class.java)
                }

                i.putExtras(bundle)
                // The intent is always built, but it is started only when the adapter has a
                // context.
                if (courseActivity != null)
                    courseActivity.startActivity(i)
            }
            7 -> {
                val fragment = targetRef as LearnFragmentNew
                val bottomSheetDialog = dataRef as BottomSheetDialog

                // The !! throws NullPointerException when analytics is null, before anything is
                // dismissed or shared.
                fragment.firebaseAnalytics!!.logEvent("Popup_LearnEarn_share_click", null)
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    bottomSheetDialog.dismiss()
                }
                // The share is gated on isAdded because requireActivity throws when the fragment
                // is not attached.
                if (fragment.isAdded) {
                    ShareUtil.share(1, fragment.requireActivity(), fragment.firebaseAnalytics!!, "")
                }
            }
            8 -> {
                val reportBinding = targetRef as DialogReportUserBinding
                val activity = dataRef as NewCompProfileActivity
                val strComment = reportBinding.etComment.text.toString().trim()
                // A comment that is empty or only whitespace does nothing: the dialog stays open
                // and no request is sent.
                if (!TextUtils.isEmpty(strComment)) {
                    activity.alertDialog?.dismiss()
                    // Each add takes the value first and the key second.
                    val builder = CommonParams.Builder()
                    val mUserCacheManager: UserCacheManager = activity.userCacheManager
                    builder.add(mUserCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.userId, "userId")
                    builder.add(strComment, "comment")
                    val reportModerator = CommonParams(builder)
                    // The request body is the map form of the params. enqueue runs the call
                    // asynchronously, and ReportUserCallback, which receives the params as a
                    // string, handles the response.
                    val call: Call<StatusResponse> = RestClient.getApiService().reportUser(reportModerator.toMap())
                    //calling the api
                    call.enqueue(com.valmerix.ui.activities.ReportUserCallback(reportModerator.toString()))
                }
            }
            else -> {
                val binding = targetRef as DialogFeedbackNewBinding
                val activity = dataRef as Activity
                // The binding and activity are passed as they are, and FeedbackUtil does the work.
                FeedbackUtil.handleFeedback(4, activity, binding)
            }
        }
    }
}
