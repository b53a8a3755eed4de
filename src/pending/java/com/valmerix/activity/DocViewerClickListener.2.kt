package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.R
import com.valmerix.datamodels.ContentItem3
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class DocViewerClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Whichever way it toggles, speech restarts from index 0, and the icon is made
            // unclickable here without being re-enabled in this method.
            0 -> {
        activity.currentTtsIndex = 0
        activity.binding?.playTtsIcon!!.isClickable = false
        // Tapping while playing stops speech and hides the card; otherwise speech resumes when an
        // engine exists, or a new one is created.
        if (activity.mContVModel.isPlayingTts) {
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_play_click", null)
            activity.updateTtsState(false)
            activity.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_play_tts_light)
            activity.mContVModel.isPlayingTts = false
            activity.stopSpeaking()
            activity.binding?.ttsCard!!.visibility = View.GONE
        } else {
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_pause_click", null)
            activity.updateTtsState(true)
            activity.binding?.ttsCard!!.setCardBackgroundColor(activity.resources.getColor(R.color.white_Card))
            activity.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_stop_light)
            activity.mContVModel.isPlayingTts = true
            if (activity.mContVModel.tts != null) {
                activity.resumeSpeaking()
            } else {
                activity.initTextToSpeech(true)
            }
        }
            }
            1 -> {
        val value = activity.mContVModel.getContentDetailLiveData.value as ContentItem3?
        if (!TextUtils.isEmpty(value?.redirectLink)) {
            val contentItem3 = androidx.appcompat.graphics.drawable.d.i(activity) as ContentItem3?
            CourseNavigator.openRedirectLink(activity, contentItem3?.redirectLink)
        }
            }
            else -> {
        activity.alertDialog.dismiss()
        CommonUtil.trackShareSource(activity, "Content Screen Normal Share")
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
        // A null or empty cached link triggers a request; otherwise the cached link is shared
        // directly.
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
            activity.apiCallForDeepLink(0, 12, 1)
        } else {
            activity.shareDeepLink(0, activity.mContVModel.deepLinkCal!!)
        }
            }
        }
    }
}
