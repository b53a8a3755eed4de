/*
 * Handles taps for four flows, casting host, companion and extra to different types for each kind,
 * so the constructor arguments must match the kind or the casts throw ClassCastException. Kind 0
 * submits written course feedback, and kind 1 sends a document comment and resets the rating
 * sheet. Kind 2 builds and shows a remove-category bottom sheet, and any other kind starts the
 * payment screen. The Ref.ObjectRef arguments are read only when the view is clicked, so their
 * elements may be assigned after the listener is built.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.DismissOnClickListener
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.databinding.FeedbackDialogBinding4
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// Click listener shared by several screens; kind selects the behaviour.
class CourseClickListener(
    val host: Any,
    val companion: Any,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val feedbackDialogBinding4 = host as FeedbackDialogBinding4
                val courseActivity = companion as CourseActivity
                val dialog = extra as BottomSheetDialog
                val etFeedback = feedbackDialogBinding4.etFeedback
                // Submits only when the trimmed text is non-empty and feedback is still pending.
                // Otherwise a toast asks for feedback, and that includes a second tap after a
                // successful submit.
                if (!TextUtils.isEmpty(etFeedback.text.toString().trim()) && courseActivity.isFeedbackPending) {
                    val rating = courseActivity.selectedRating
                    courseActivity.submitRating(etFeedback.text.toString().trim(), rating)
                    // Dismissal is skipped while the host activity is finishing or destroyed.
                    // isFeedbackPending is cleared in either case, so the same feedback cannot be
                    // submitted twice.
                    if (!courseActivity.hostActivity.isDestroyed && !courseActivity.hostActivity.isFinishing) {
                        dialog.dismiss()
                    }
                    courseActivity.isFeedbackPending = false
                } else {
                    Toast.makeText(courseActivity, courseActivity.getString(StringRes.please_share_your_feedback), Toast.LENGTH_SHORT).show()
                }
                return
            }
            1 -> {
                val bottomSheetDialog = host as Ref.ObjectRef<*>
                val feedbackDialogBinding = companion as FeedbackDialogBinding
                val docViewerActivity = extra as DocViewerActivity
                (bottomSheetDialog.element as BottomSheetDialog).dismiss()
                val llRatingReason = feedbackDialogBinding.llRatingReason
                llRatingReason.visibility = View.GONE
                val feedbackContainer = feedbackDialogBinding.feedbackContainer
                feedbackContainer.visibility = View.GONE
                val etComment = feedbackDialogBinding.etComment
                // Sends the trimmed comment with false as the last argument, then shows the rating
                // row again and hides the keyboard using the feedback container.
                docViewerActivity.apiCallForRating(etComment, etComment.text.toString().trim(), false)
                feedbackDialogBinding.llRating.visibility = View.VISIBLE
                llRatingReason.visibility = View.GONE
                CommonUtil.hideKeyboard(docViewerActivity, feedbackContainer)
                return
            }
            2 -> {
                val learnFragmentNew = host as LearnFragmentNew
                val catNameRemoved = companion as Ref.ObjectRef<*>
                val catIdRemoved = extra as Ref.ObjectRef<*>
                // The view is inflated with no parent, so its root becomes the dialog's content
                // view directly. The nested null tests below run in a fixed order and stop at the
                // first view that is not found.
                val inflate = learnFragmentNew.layoutInflater.inflate(LayoutIds.bottomsheet_remove_category, null, false)
                // Id of the view currently being looked up, reported if it is missing
                var missingId = ViewIds.ivSwitchDayMode
                if (androidx.cardview.widget.a.l(missingId, inflate) as ImageView? != null) {
                    missingId = ViewIds.tvCancel
                    val tvCancel = androidx.cardview.widget.a.l(missingId, inflate) as TextView?
                    if (tvCancel != null) {
                        missingId = ViewIds.tvRemove
                        val tvRemove = androidx.cardview.widget.a.l(missingId, inflate) as TextView?
                        if (tvRemove != null) {
                            missingId = ViewIds.tvRemoveCat
                            val tvRemoveCat = androidx.cardview.widget.a.l(missingId, inflate) as TextView?
                            if (tvRemoveCat != null) {
                                missingId = ViewIds.tvRemoveMessage
                                if (androidx.cardview.widget.a.l(missingId, inflate) as TextView? != null) {
                                    // This point is reached only when all five lookups returned
                                    // non-null, and the inflated root must be a ConstraintLayout.
                                    val constraintLayout = inflate as ConstraintLayout
                                    val dialog = BottomSheetDialog(learnFragmentNew.requireActivity())
                                    dialog.setContentView(constraintLayout)
                                    // catNameRemoved.element must be a String. For example,
                                    // "Physics" yields "Remove Physics from My Courses?".
                                    tvRemoveCat.text = "Remove " + (catNameRemoved.element as String) + " from My Courses?"
                                    tvCancel.setOnClickListener(DismissOnClickListener(dialog, 1))
                                    // The category id is passed as the Ref itself rather than its
                                    // current element, together with the dialog and the fragment.
                                    tvRemove.setOnClickListener(RemoveCategoryListener(dialog, learnFragmentNew, catIdRemoved, 4))
                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
                // Any failed lookup ends here. missingId still holds the id that failed, and
                // getResourceName turns it into a readable name for the exception message.
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // Starts payment for the category stored in CommonUtil, not one passed to this
                // listener. It uses courseId "0" and a fixed source tag.
                val activity = host as Activity
                val viewClickListener = companion as ViewClickListener
                val dialog = extra as BottomSheetDialog
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    androidx.compose.animation.core.c.L(activity)
                } else {
                    val bundle = Bundle()
                    bundle.putString("catId", CommonUtil.catId)
                    bundle.putString("catName", CommonUtil.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Coursely Pricing Content Tab")
                    activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
                    // After the payment screen starts, the companion listener gets a tap at
                    // position 0 with this view, and then the sheet closes. Offline, none of these
                    // steps run.
                    viewClickListener.onItemClick(0, view)
                    dialog.dismiss()
                }
                return
            }
        }
    }
}
