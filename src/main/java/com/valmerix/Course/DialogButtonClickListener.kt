/*
 * Runs one of four dialog button actions, chosen by the mode integer: opening the test result
 * screen for a quiz, handing a content dialog click to ContentDisplayActivity, reopening the
 * report-details sheet in DocViewerActivity with the typed text, or handling an offer claim.
 * onClick casts the three untyped references differently for each mode, so the caller must put
 * them in the slots that mode expects, or the cast throws ClassCastException at click time.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.callback.ItemClickListener
import com.valmerix.databinding.ContentDisplayDialogBinding
import com.valmerix.databinding.DialogReportProblemBinding
import com.valmerix.datamodels.Test
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several dialogs; [mode] selects which action runs.
 */
class DialogButtonClickListener(
    @JvmField val dialogRef: Any?,
    @JvmField val contextRef: Any?,
    @JvmField val targetRef: Any?,
    @JvmField val mode: Int
) : View.OnClickListener {

    /**
     * Fixes mode to 3, which reaches the else branch, as does any mode other than 0, 1 or 2. It
     * also reorders the arguments: dialog goes to dialogRef, context to contextRef and the
     * listener to targetRef.
     */
    constructor(context: Activity, learnBroadcastReceiver: ItemClickListener, dialog: BottomSheetDialog) :
            this(dialog, context, learnBroadcastReceiver, 3)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dialog = dialogRef as BottomSheetDialog
                val courseModel = contextRef as Test
                val activity = targetRef as SubCourseActivity
                // The sheet is dismissed before the quiz is validated, so when the id or name is
                // empty the sheet still closes and only the toast is left.
                dialog.dismiss()
                if (TextUtils.isEmpty(courseModel.quizId) || TextUtils.isEmpty(courseModel.quizName)) {
                    Toast.makeText(activity.getActivityContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    return
                }
                val args = Bundle()
                // A null or empty course id becomes the string "-1", for example "" gives "-1".
                // subCourseId is passed unchanged, even if it is null.
                val courseID = if (!TextUtils.isEmpty(activity.viewModel.courseId)) activity.viewModel.courseId else "-1"
                args.putString("courseId", courseID)
                args.putString("subCourseId", activity.viewModel.subCourseId)
                args.putString("quizId", courseModel.quizId)
                args.putString("quizName", courseModel.quizName)
                args.putString("quizGuid", courseModel.quizGuid)
                args.putBoolean("isShowInfo", true)
                val intent = Intent(activity.getActivityContext(), TestResultActivity::class.java)
                intent.putExtras(args)
                activity.getActivityContext().startActivity(intent)
            }
            1 -> {
                val binding = contextRef as ContentDisplayDialogBinding
                // The holder itself is passed, not its element, so onDialogOptionClick receives
                // the same mutable box that the creator of this listener holds.
                val contentBookmarkChecked = targetRef as Ref.ObjectRef<*>
                ContentDisplayActivity.onDialogOptionClick(dialogRef as ContentDisplayActivity, binding, contentBookmarkChecked, v)
            }
            2 -> { // DocViewerActivity
                val reportUserContentDialog = dialogRef as BottomSheetDialog
                val mContext = contextRef as DocViewerActivity
                val binding = targetRef as DialogReportProblemBinding
                reportUserContentDialog.dismiss()
                // The current text of the report field is turned into a String and passed on after
                // the current sheet has been dismissed.
                mContext.showReportDetailsBottomSheet(true, binding.etReportDetails.text.toString())
            }
            else -> {
                val context = contextRef as Activity
                val learnBroadcastReceiver = targetRef as ItemClickListener
                val dialog = dialogRef as BottomSheetDialog
                // With no network, only the call below runs and the dialog stays open. The
                // listener, the subscription screen and the analytics event are all skipped.
                if (!CommonUtil.isNetworkAvailable(context)) {
                    androidx.compose.animation.core.c.L(context)
                } else {
                    // The steps run in this order: the listener is notified with position 0, the
                    // subscription screen opens with its source label, the event is logged, and
                    // the dialog is dismissed last.
                    learnBroadcastReceiver.onItemClick(0, v)
                    CommonUtil.openSubscription(context, "Learn Tab Banner Ad")
                    val bundle = Bundle()
                    bundle.putString("Type", "special offers")
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.logEvent("Popup_halfScr_offer_claim_click", bundle)
                    dialog.dismiss()
                }
            }
        }
    }
}
