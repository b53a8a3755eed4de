/*
 * A coroutine block that logs a next-click analytics event with the clicked index as a string,
 * then passes the activity to CommonUtil.handlePaidContent with the label "Paid Content".
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

internal class ContentItemClickJob(private val index: Int, private val activity: ContentDisplayActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = Bundle()
        args.putString("Clicked_Index", index.toString())
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_next_click", args)
        CommonUtil.handlePaidContent(activity, "Paid Content")
    }
}
