package com.valmerix.fragment

import android.content.Intent
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.ui.FlashCardActivityNew

/**
 * A row among the all-results search's lists (SearchAllFragment). Kind 2: a document, video or
 * flash card opens itself, as the Docs & Videos tab's rows do; a locked one (the row's "Unlock") opens
 * the plans of its course instead.
 */
class SearchItemCallback(val fragment: SearchAllFragment, val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        if (kind == 2) {
            val item = fragment.documents[position]
            val activity = fragment.requireActivity()
            if (item.isLocked) {
                activity.startActivity(Intent(activity, PaymentBaseActivity::class.java)
                    .putExtra("courseId", item.baseCourseId).putExtra("source", "Search All")
                    .putExtra("id", "did=" + item.conId))
            } else if (item.type == "f") {
                activity.startActivity(Intent(activity, FlashCardActivityNew::class.java)
                    .putExtra("baseCourseId", item.baseCourseId)
                    .putExtra("content_ID", item.conId.toString()).putExtra("content_TYPE", ""))
            } else {
                val video = item.type.equals("v", true) || item.type.equals("c", true)
                activity.startActivity(Intent(activity, if (video) ContentDisplayActivity::class.java else DocViewerActivity::class.java)
                    .putExtra("conId", item.conId).putExtra("contentType", item.type)
                    .putExtra("click_src", "Search All").putExtra("click_src_name", "Search")
                    .putExtra("sourceType", 6).putExtra("baseCourseId", item.baseCourseId))
            }
        }
    }
}
