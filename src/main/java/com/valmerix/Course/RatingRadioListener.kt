/*
 * Reacts to a rating choice in two feedback sheets and records a score of 5, 3 or 1. On the course
 * screen, choosing excellent submits at once and closes the sheet. Average or poor instead hide
 * the choices and open the text feedback area, which CourseClickListener kind 0 later submits with
 * the stored rating. In the document viewer, poor or average show the reason box. Excellent
 * submits an empty comment, caches the rating, and then either logs the store-rating prompt or
 * offers sharing, depending on rating_count.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.ShareAfterRatingListener
import com.valmerix.commondialog.CommonChoiceDialog
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.databinding.FeedbackDialogBinding4
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// Rating choice listener shared by the course screen (kind 0) and the document viewer (any other kind).
class RatingRadioListener(
    val activity: AppCompatActivity,
    val binding: ViewBinding,
    val extra: Any,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val courseActivity = activity as CourseActivity
                val feedbackDialogBinding4 = binding as FeedbackDialogBinding4
                val bottomSheetDialog = extra as BottomSheetDialog
                // The block click is logged on every change, before the checked id is tested, so
                // even an id matching no branch is counted.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_rating_block_click", null)
                if (checkedId == ViewIds.rbExcellent) {
                    courseActivity.selectedRating = 5.0f
                    val bundle = androidx.compose.material3.d.c("Screen_Name", "Course Screen")
                    courseActivity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                    val sharedPreferences = courseActivity.sharedPreferences!!
                    val ratingCount = sharedPreferences.getInt("rating_count", 0)
                    val playStoreRatingBinding = feedbackDialogBinding4.layoutPlayStoreRating
                    // rating_count defaults to 0, so the rate-us row is made visible only for
                    // counts 0 and 1. From 2 upward its visibility is left unchanged.
                    if (ratingCount < 2) {
                        playStoreRatingBinding.llRateUs.visibility = View.VISIBLE
                    }
                    // Both actions get a DialogButtonListener on the same sheet, distinguished
                    // only by kind 1 and kind 0.
                    playStoreRatingBinding.tvPrimaryAction.setOnClickListener(DialogButtonListener(courseActivity, bottomSheetDialog, 1))
                    val actionListener = DialogButtonListener(courseActivity, bottomSheetDialog, 0)
                    playStoreRatingBinding.tvSecondaryAction.setOnClickListener(actionListener)
                    // Excellent submits the 5.0 rating with an empty comment straight away,
                    // without asking for any text.
                    courseActivity.submitRating("", courseActivity.selectedRating)
                    bottomSheetDialog.dismiss()
                }
                val llFeedback = feedbackDialogBinding4.llFeedback
                val tvTitle = feedbackDialogBinding4.tvTitle
                val rgRating = feedbackDialogBinding4.rgRating
                // Average and poor differ only in the stored score, 3.0 or 1.0. Neither submits
                // here; the written feedback step uses selectedRating later.
                if (checkedId == ViewIds.rbAverage) {
                    courseActivity.selectedRating = 3.0f
                    rgRating.visibility = View.GONE
                    tvTitle.text = courseActivity.getString(StringRes.please_share_your_feedback)
                    llFeedback.visibility = View.VISIBLE
                }
                if (checkedId == ViewIds.rbPoor) {
                    courseActivity.selectedRating = 1.0f
                    tvTitle.text = courseActivity.getString(StringRes.please_share_your_feedback)
                    rgRating.visibility = View.GONE
                    llFeedback.visibility = View.VISIBLE
                }
                return
            }
            else -> {
                val docViewerActivity = activity as DocViewerActivity
                val feedbackDialogBinding = binding as FeedbackDialogBinding
                // The sheet is held in a Ref and read only at check time. It is dismissed only
                // when excellent is chosen.
                val bottomSheetDialog = extra as Ref.ObjectRef<*>
                val etComment = feedbackDialogBinding.etComment
                val llRatingReason = feedbackDialogBinding.llRatingReason
                val llRating = feedbackDialogBinding.llRating
                if (checkedId == ViewIds.rbPoor) {
                    // Poor and average store the score in the view model, swap the rating row for
                    // the reason box, and focus the comment field so typing can start at once.
                    docViewerActivity.mContVModel.setContentRating(1)
                    llRating.visibility = View.GONE
                    llRatingReason.visibility = View.VISIBLE
                    etComment.requestFocus()
                } else if (checkedId == ViewIds.rbAverage) {
                    docViewerActivity.mContVModel.setContentRating(3)
                    llRating.visibility = View.GONE
                    llRatingReason.visibility = View.VISIBLE
                    etComment.requestFocus()
                } else if (checkedId == ViewIds.rbExcellent) {
                    (bottomSheetDialog.element as BottomSheetDialog).dismiss()
                    llRatingReason.visibility = View.GONE
                    docViewerActivity.mContVModel.setContentRating(5)
                    // The threshold here is 3, where the course screen uses 2. Counts 0 to 2 log
                    // the store-rating prompt and hide the rating row. Counts of 3 or more show a
                    // thank-you toast, hide the container and offer sharing.
                    if (docViewerActivity.mContVModel.defaultPreferences.getInt("rating_count", 0) < 3) {
                        val bundle = Bundle()
                        // Content types "c" and "v", compared ignoring case, are reported as
                        // video. Any other type, including an empty one, is reported as a
                        // document.
                        if (!docViewerActivity.mContVModel.contentType.equals("c", true)
                            && !docViewerActivity.mContVModel.contentType.equals("v", true)
                        ) {
                            bundle.putString("Screen_Name", "Document Screen")
                        } else {
                            bundle.putString("Screen_Name", "Video Screen")
                        }
                        docViewerActivity.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        llRating.visibility = View.GONE
                    } else {
                        Toast.makeText(docViewerActivity, StringRes.feedback_success_message, Toast.LENGTH_LONG).show()
                        feedbackDialogBinding.feedbackContainer.visibility = View.GONE
                        if (!docViewerActivity.mContVModel.contentType.equals("c", true)
                            && !docViewerActivity.mContVModel.contentType.equals("v", true)
                        ) {
                            docViewerActivity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_after_rating", null)
                        } else {
                            docViewerActivity.mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                        }
                        CommonChoiceDialog(docViewerActivity).showDialog(
                            null,
                            "Want to share it with a friend?",
                            docViewerActivity.getString(StringRes.share),
                            docViewerActivity.getString(StringRes.cancel),
                            false,
                            ShareAfterRatingListener(docViewerActivity)
                        )
                    }
                    // Both excellent paths then send the rating with an empty comment and cache it
                    // for this content, after setContentRating(5) has already stored the score.
                    docViewerActivity.apiCallForRating(etComment, "", false)
                    docViewerActivity.cacheRatingForContent()
                }
                return
            }
        }
    }
}
