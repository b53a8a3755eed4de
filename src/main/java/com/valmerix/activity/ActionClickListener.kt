/*
 * Turns a view click into one of several actions picked by the mode given at construction. Each
 * mode casts the two untyped arguments to the pair of objects it expects and works only on them.
 * Some modes hand the click to an activity or adapter callback. Others start activities, log
 * analytics events, or change dialog and preference state directly.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.adapter.DiscussQuestionAdapter
import com.valmerix.adapter.SubCourseSearchAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FeedbackDialogBinding3
import com.valmerix.datamodels.Content
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DelayedTask
import com.valmerix.util.FeedbackUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * obj1 and obj2 have no fixed type, and each mode casts them on click. A caller that passes the
 * wrong pair for its mode gets a ClassCastException only when the view is clicked, not when the
 * listener is built.
 */
class ActionClickListener(private val mode: Int, private val obj1: Any, private val obj2: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val contentDisplayActivity = obj1 as ContentDisplayActivity
                val dialog = obj2 as BottomSheetDialog
                ContentDisplayActivity.onBottomSheetItemClick(contentDisplayActivity, dialog, view)
            }

            1 -> {
                val homeActivity = obj1 as HomeActivity
                val dialog1 = obj2 as Dialog
                dialog1.dismiss()
                // RESULT_OK is set before finish so the calling activity receives it.
                // overridePendingTransition(0, 0) turns off the exit animation.
                homeActivity.setResult(Activity.RESULT_OK)
                homeActivity.finish()
                homeActivity.overridePendingTransition(0, 0)

            }

            2 -> {
                val adapter = obj1 as DiscussQuestionAdapter
                val viewHolder = obj2 as DiscussQuestionAdapter.DiscussViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound, and it is passed on unchecked. Mode 4 below does the same.
                adapter.forumListener.onItemClick(viewHolder.bindingAdapterPosition, view)
            }

            3 -> {
                val adapter = obj1 as SubCourseSearchAdapter
                val content = obj2 as Content
                val infinity = content.isInfinity
                val allClicks = adapter.allowClicks
                val firebaseAnalytics = adapter.analytics
                // Types "p" and "t", in any case, count as document clicks and everything else as
                // video. allowClicks picks the question-screen event over the search-screen one.
                // For example, type "V" with allowClicks false logs
                // SearchScr_contentTab_video_click.
                if (content.type.equals("p", ignoreCase = true) || content.type.equals(
                        "t",
                        ignoreCase = true
                    )
                ) {
                    if (allClicks) {
                        firebaseAnalytics.logEvent("QuesScr_similar_content_click", null)
                    } else {
                        firebaseAnalytics.logEvent("SearchScr_contentTab_doc_click", null)
                    }
                } else if (allClicks) {
                    firebaseAnalytics.logEvent("QuesScr_similar_content_click", null)
                } else {
                    firebaseAnalytics.logEvent("SearchScr_contentTab_video_click", null)
                }
                // This check is case-sensitive, unlike the others. A type "F" falls to the else
                // branch and, not being "v" or "c", opens DocViewerActivity.
                if (content.type == "f") {
                    Log.d("TAG", "onClick: ---------" + content.conId + "-------" + content.title)
                    val intent = Intent(adapter.activity, FlashCardActivityNew::class.java)
                    intent.putExtra("isInfinity", infinity)
                    intent.putExtra("baseCourseId", content.baseCourseId)
                    intent.putExtra("content_ID", content.conId.toString())
                    intent.putExtra("content_TYPE", "")
                    // If the adapter has no activity, nothing starts, but the analytics event
                    // above is already logged and recordContentClick still runs.
                    adapter.activity?.startActivity(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putLong("conId", content.conId)
                    bundle.putString("contentType", content.type)
                    bundle.putString("click_src", "Search Content")
                    bundle.putString("click_src_name", "Search")
                    bundle.putInt("sourceType", 6)
                    bundle.putBoolean("isInfinity", infinity)
                    bundle.putString("baseCourseId", content.baseCourseId)
                    // DocViewerActivity is the default target. Only "v" or "c", in any case,
                    // switch it to ContentDisplayActivity, and the same bundle goes to either one.
                    var intent = Intent(adapter.activity, DocViewerActivity::class.java)
                    if (content.type.equals("v", true) || content.type.equals("c", true)
                    ) {
                        intent = Intent(adapter.activity, ContentDisplayActivity::class.java)
                    }
                    intent.putExtras(bundle)
                    adapter.activity?.startActivity(intent)
                }
                // Runs for every content type after the navigation attempt.
                CommonUtil.recordContentClick(adapter.activity, "Search Content", content.type)
            }

            4 -> {
                val adapter = obj1 as LearnFragment.CourseVerticalAdapter
                val viewHolder = obj2 as LearnFragment.CourseVerticalAdapter.CourseViewHolder
                adapter.callback.onItemClick(viewHolder.bindingAdapterPosition, viewHolder.cardView)
            }

            5 -> {
                // A BooleanRef is used so the flag is one mutable object that the caller and later
                // clicks share, not a copy.
                val isShowMoreRated = obj1 as Ref.BooleanRef
                val context = obj2 as NewCompProfileActivity
                // The flag is flipped before launching, so the next click runs the opposite
                // action. It starts true with the list cut to five, so the first click expands it.
                // The loading dialog is shown first, and the coroutine runs on the main
                // dispatcher.
                if (isShowMoreRated.element) {
                    isShowMoreRated.element = false
                    ProgressDialogHelper.show(context, "Loading...")
                    val scope = context.lifecycleScope
                    scope.launch(Dispatchers.Main) { context.expandRatingsCoroutine() }
                } else {
                    isShowMoreRated.element = true
                    ProgressDialogHelper.show(context, "Loading...")
                    val scope = context.lifecycleScope
                    scope.launch(Dispatchers.Main) { context.collapseRatingsCoroutine() }
                }
            }

            else -> {
                val activity = obj1 as Activity
                val dialogBinding = obj2 as FeedbackDialogBinding3
                CommonUtil.hideKeyboard(activity, dialogBinding.commentInput)
                dialogBinding.errorText.visibility = View.GONE
                // A blank or whitespace-only comment submits nothing. The keyboard and the error
                // text are still hidden first.
                if (!TextUtils.isEmpty(dialogBinding.commentInput.text.toString().trim())) {
                    if (FeedbackUtil.ratingValue == 5L) {
                        androidx.activity.b.q(FeedbackUtil.prefs, "isRate5Count", true)
                    }
                    // The learn_page_rating preference is written as 1.0 whatever the star rating
                    // was.
                    FeedbackUtil.prefs.edit().putFloat("learn_page_rating", 1.0f).apply()
                    dialogBinding.thankYouText.visibility = View.VISIBLE
                    dialogBinding.commentLayout.visibility = View.GONE
                    FeedbackUtil.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null)
                    // The rating is truncated, so 4.5 stars is sent as 4.
                    CommonUtil.sendFeedback(
                        activity,
                        UserCacheManager(activity).token,
                        dialogBinding.commentInput.text.toString().trim(),
                        dialogBinding.ratingBar.rating.toInt()
                    )
                    // Handler() with no looper argument binds to the current thread's looper.
                    // DelayedTask(0) runs there after 2000 ms.
                    Handler().postDelayed(DelayedTask(0), 2000L)
                }
            }
        }
    }



}
