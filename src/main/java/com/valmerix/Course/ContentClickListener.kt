package com.valmerix.Course

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.google.gson.Gson
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.SubscriptionPopup
import com.valmerix.datamodels.Content
import com.valmerix.databinding.PlayStoreRatingBinding
import com.valmerix.datamodels.ContentSearchResult
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ReferralShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click handler shared by several screens; [kind] selects what a click does with [target] and
 * [payload]. 2: the document viewer's larger-text button ([DocViewerActivity], the display sheet's
 * [PlayStoreRatingBinding]) steps the text size up by 25 percent, to at most 150. 5: the home screen's learn-and-earn
 * sheet ([HomeActivity], the sheet) shares the invite code and closes the sheet. 7: a course card among search results ([SearchContentAdapter], [ContentSearchResult])
 * opens that course. 8: a card of a content list ([ContentListAdapter], [Content]) opens the item (a flash
 * card deck in its cards), or for a priced item of a list not paid for (the card's "Unlock") the unlock popup.
 */
class ContentClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = target as DocViewerActivity
                val binding = payload as PlayStoreRatingBinding
                if (activity.textSizePercent < 150) {
                    activity.textSizePercent += 25
                    (binding.primaryView as SeekBar).progress += 1
                    activity.applyTextSize()
                }
            }
            5 -> {
                // The learn-and-earn sheet's "share invite code" tile on the home screen.
                val activity = target as HomeActivity
                activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
                (payload as BottomSheetDialog).dismiss()
                ReferralShareUtil.shareReferral(1, activity, activity.firebaseAnalytics, "")
            }
            7 -> {
                val adapter = target as SearchContentAdapter
                val item = payload as ContentSearchResult
                CourseNavigator.openCourse(adapter.activity, item.courseId)
            }
            8 -> {
                val adapter = target as ContentListAdapter
                val item = payload as Content
                // The unlock popup's payment reads the tapped item from the adapter.
                adapter.sourceType = item.type
                adapter.subtitle = item.subtitle
                adapter.category = adapter.subjectName
                adapter.rating = item.rating.toInt()
                adapter.duration = item.pageCount
                adapter.author = ""
                adapter.tags = ""
                adapter.publishDate = ""
                adapter.imageUrl = item.imageUrl
                adapter.documentUrl = item.fileUrl
                adapter.solutionUrl = ""
                if (!TextUtils.isEmpty(item.price) && item.price.toDouble() > 0 && !adapter.isPaid) {
                    adapter.firebaseAnalytics.logEvent("App_unlock_content_click", null)
                    SubscriptionPopup(adapter.activity, 0).show(adapter, item.courseId, item.quizId, item.isInfinity)
                } else if (item.kind == 2) {
                    CourseNavigator.openTest(adapter.activity, item.quizId, "", item.courseId)
                } else if (item.type == "f") {
                    adapter.activity.startActivity(Intent(adapter.activity, FlashCardActivityNew::class.java)
                        .putExtra("content_ID", item.conId.toString()).putExtra("courseId", item.courseId))
                } else {
                    val video = item.type.equals("v", true) || item.type.equals("c", true)
                    adapter.activity.startActivity(
                        Intent(adapter.activity, if (video) ContentDisplayActivity::class.java else DocViewerActivity::class.java)
                            .putExtra("conId", item.conId)
                            .putExtra("contentType", item.type)
                            .putExtra("docsVideosList", Gson().toJson(adapter.contentPageList))
                            .putExtra("click_src_name", adapter.parentTitle)
                    )
                }
            }
        }
    }
}
