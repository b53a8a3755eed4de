/*
 * Routes one View click to one of twelve handlers, chosen by the integer action fixed at
 * construction. Cases 0 to 10 each have their own branch, and any other value falls through to the
 * feedback submit. Each branch casts target and extra to the types it expects, so a mismatched
 * pair fails with a ClassCastException only when the view is clicked. The handlers dismiss
 * dialogs, log analytics events, change a day-selection set shared with the caller, pass adapter
 * positions to item listeners and save preferences.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.CategoryListAdapter
import com.valmerix.adapter.FeatureAdapter
import com.valmerix.adapter.PurchaseAdapter
import com.valmerix.adapter.TopicAdapter
import com.valmerix.databinding.BottomSheetCalendarBinding
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.FeedbackDialogBinding3
import com.valmerix.fragment.LearnFragment
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.FeedbackUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [action] selects which screen's or adapter's handler runs,
 * using the captured [target] and [extra] values.
 */
class AdapterDispatchClickListener(
    private val action: Int,
    private val target: Any?,
    private val extra: Any?,
) : View.OnClickListener {

    /**
     * The view may be null. Only cases 4 to 6 pass it on to a listener; case 7 passes the holder's
     * itemLayout instead.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = (target as AIAActivity.ActivityRef).owner
                Toast.makeText(activity, "Redirecting to Ebooks Store...", Toast.LENGTH_SHORT).show()
                // The URL is the base URL with the store path appended. It is loaded before the
                // dialog is dismissed and the activity is finished.
                activity.webView.loadUrl(ApiConstants.baseUrl + "appinapp/store")
                (extra as Dialog).dismiss()
                activity.finish()
            }
            1 -> {
                val binding = target as BottomSheetCalendarBinding
                // The set is changed in place, so the object that built this listener sees the new
                // selection. Example: with checkSecond checked and the set {5}, checking
                // checkThird clears the set, unchecks checkSecond, then adds 2, which leaves {2}.
                val selectedDays = extra as HashSet<Int>
                if ((binding.checkThird as CheckBox).isChecked) {
                    // Selecting this day clears the box in checkSecond and its selection.
                    val secondBox = binding.checkSecond as CheckBox
                    if (secondBox.isChecked) {
                        selectedDays.clear()
                        secondBox.isChecked = false
                    }
                    selectedDays.add(2)
                } else {
                    // Unchecking removes day 2. If 2 is not in the set, nothing changes.
                    selectedDays.remove(2)
                }
            }
            2 -> {
                val binding = extra as DialogAttemptTestBinding
                val activity = target as ContentPageActivity_Depricated
                // The try covers only the analytics call, so a logging failure still reaches the
                // dismiss below. The label must equal "Skip" exactly; any other text logs the
                // continue event.
                try {
                    if (binding.tvSkip.text.toString() == "Skip") {
                        activity.firebaseAnalytics.logEvent("VidScr_practice_skip_click", null)
                    } else {
                        activity.firebaseAnalytics.logEvent("VidScr_practice_continue_click", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val dialog = activity.practiceDialog
                // practiceDialog may be null, and the safe call then skips the dismiss.
                dialog?.dismiss()
            }
            3 -> {
                // The dialog is read from the ref's element at click time, so a dialog assigned
                // after this listener was built is still the one dismissed.
                val bottomSheetRef = target as Ref.ObjectRef<*>
                val fragment = extra as PlansPurchaseFragment
                (bottomSheetRef.element as BottomSheetDialog).dismiss()
                Log.e("ddddd", "2157dismissed")
                fragment.refreshPlans(true)
            }
            4 -> {
                val adapter = target as FeatureAdapter
                val position = (extra as FeatureAdapter.ViewHolder).adapterPosition
                // A position of -1 or lower is dropped, so the listener only receives non-negative
                // positions.
                if (position > -1) {
                    adapter.listener.onItemClick(position, view)
                }
            }
            // The holder's adapterPosition is passed on without a range check.
            5 -> {
                (target as CategoryListAdapter).listener.onItemClick((extra as CategoryListAdapter.ViewHolder).adapterPosition, view)
            }
            6 -> {
                (target as TopicAdapter).listener.onItemClick((extra as TopicAdapter.ViewHolder).adapterPosition, view)
            }
            7 -> {
                val adapter = target as PurchaseAdapter
                val holder = extra as PurchaseAdapter.ViewHolder
                val position = holder.adapterPosition
                // The listener gets the holder's itemLayout rather than the clicked view.
                adapter.listener.onItemClick(position, holder.itemLayout)
            }
            8 -> {
                val fragment = target as LearnFragment
                // The chosen challenge time is written with apply(), which commits without
                // blocking the click.
                fragment.defaultPreferences.edit()
                    .putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", fragment.selectedChallengeTime).apply()
                androidx.activity.b.q(fragment.defaultPreferences, "IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                // The preferences are saved even when the dialog is null or the activity is
                // finishing or destroyed. Only the toast and the dismiss depend on those checks.
                val dialog = extra as BottomSheetDialog?
                if (dialog != null && !fragment.mActivity.isFinishing && !fragment.mActivity.isDestroyed) {
                    Toast.makeText(fragment.requireContext(), "Goal set successfully.", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
            9 -> {
                val fragment = (target as LearnFragment.ExitListener).owner
                // If the fragment is detached or has no activity, nothing runs, not even the
                // analytics event.
                if (fragment.isAdded && fragment.mActivity != null) {
                    val bundle = Bundle()
                    // The extra string becomes the event's "type" parameter and may be null.
                    bundle.putString("type", extra as String?)
                    fragment.firebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    // The exit dialog is dismissed only while it is showing, then the host
                    // activity finishes.
                    if (fragment.exitDialog.isShowing) {
                        fragment.exitDialog.dismiss()
                    }
                    fragment.mActivity.finish()
                }
            }
            10 -> {
                val activity = target as MyPurchasesActivityK
                val myPurchase = extra as MyPurchaseNew
                // This passes mode 0 and the fixed label "Multiple Courses", where
                // DispatchClickListener's case 7 passes mode 1 and the first purchase's id.
                MyPurchasesActivityK.shareMyPurchases(activity, 0, myPurchase.title(), myPurchase.category(), "Multiple Courses")
            }
            else -> {
                // This branch handles every action outside 0 to 10, so a wrong action code ends up
                // submitting feedback.
                val feedbackBinding = target as FeedbackDialogBinding3
                val context = extra as Activity
                FeedbackUtil.submit(1, context, feedbackBinding)
            }
        }
    }
}
