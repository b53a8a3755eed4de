package com.valmerix.activity

import com.valmerix.commondialog.CommonChoiceDialog

/** "Want to share it with a friend?" after an excellent rating: Share shares the document's link. */
class ShareAfterRatingListener(private val activity: DocViewerActivity) : CommonChoiceDialog.CommonChoiceListener {
    override fun onPositiveClick() {
        activity.apiCallForDeepLink(0, 12, 1)
    }
}
