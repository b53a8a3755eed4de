/*
 * Each instance is bound to one mode when it is built, and on click it reads or changes state on
 * DocViewerActivity and its view model. The display-settings path builds a bottom sheet by hand
 * from an inflated layout. It wires the sheet's controls to listeners that share one binding or
 * the sheet itself. The speech path flips isPlayingTts on the view model. The share path uses a
 * cached deep link when there is one and otherwise requests one.
 */
package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.Course.ContentClickListener
import com.valmerix.Course.CourseClickListener4
import com.valmerix.LayoutIds
import com.valmerix.R
import com.valmerix.ViewIds
import com.valmerix.databinding.PlayStoreRatingBinding
import com.valmerix.datamodels.ContentItem3
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

/**
 * Click handler for DocViewerActivity. Mode 0 opens the display-settings sheet, 1 opens this app's
 * system details screen, 2 toggles text to speech, 3 opens the content's redirect link, 4 shares
 * the content, and any other value forwards to the download layout.
 */
class DocViewerClickListener(
    private val activity: DocViewerActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val dva = activity
        when (mode) {
            0 -> {
                // A null subscription value counts as not subscribed and leads to the unlock
                // popup.
                if (dva.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    // Below API 23 a subscribed user's click does nothing.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val dialog = BottomSheetDialog(dva)
                        val rootView = dva.layoutInflater.inflate(LayoutIds.doc_view_changer_2, null, false)

                        // Finds a required child view and fails with its resource name when it is missing
                        fun requireView(id: Int): View =
                            androidx.cardview.widget.a.l(id, rootView)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                                )

                        val bgDark = requireView(ViewIds.bgDark) as CardView
                        val bgLight = requireView(ViewIds.bgLight) as CardView
                        val bgPale = requireView(ViewIds.bgPale) as CardView
                        val largeText = requireView(ViewIds.largeText) as TextView
                        // Every id is checked, including those whose views are not kept. Any
                        // missing one throws a NullPointerException that names the resource.
                        requireView(ViewIds.pageTheme)
                        val seekBar = requireView(ViewIds.seekBar) as SeekBar
                        val smallText = requireView(ViewIds.smallText) as TextView
                        requireView(ViewIds.tvCalm)
                        requireView(ViewIds.tvDark)
                        requireView(ViewIds.tvLight)
                        val tvPercentage = requireView(ViewIds.tvPercentage) as TextView
                        requireView(ViewIds.tvdiplay)
                        requireView(ViewIds.tvtextsize)
                        // This one binding is passed to the text-size controls and the seek bar
                        // listener, so they all update the same percentage label and seek bar.
                        val ratingBinding = PlayStoreRatingBinding(
                            rootView as ConstraintLayout,
                            bgDark,
                            bgLight,
                            bgPale,
                            largeText,
                            seekBar,
                            smallText,
                            tvPercentage
                        )

                        dva.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_format_click", null)
                        tvPercentage.text = "(" + dva.textSizePercent + "%)"
                        // Integer division maps the percentage to a step. 50% gives 0, 75% gives
                        // 1, 100% gives 2, and 90% also gives 1.
                        seekBar.progress = (dva.textSizePercent - 50) / 25

                        // The text-size controls receive the binding, while the three background
                        // cards receive the dialog.
                        smallText.setOnClickListener(ClickActionListener(0, dva, ratingBinding))
                        largeText.setOnClickListener(ContentClickListener(2, dva, ratingBinding))
                        bgLight.setOnClickListener(CourseClickListener4(1, dva, dialog))
                        bgDark.setOnClickListener(ShareCodeListener(1, dva, dialog))
                        bgPale.setOnClickListener(DocViewerBottomSheetClickListener(dva, dialog, 1))
                        seekBar.setOnSeekBarChangeListener(TextSizeSeekBarListener(dva, ratingBinding))

                        dialog.setContentView(rootView)
                        dialog.show()
                    }
                } else {
                    dva.showUnlockPopup(1, "Unlock Display Settings")
                }
            }
            1 -> {
                val intent = Intent()
                // Opens the system app-details screen for this package through the activity's
                // result launcher, so the activity gets a result callback when the user returns.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", dva.packageName, null)
                intent.data = uri
                dva.activityResultPermissionLauncher.launch(intent)
            }
            // Modes 2 to 4 came from the second part of this class (text to speech, redirect link, share).
            // Whichever way it toggles, speech restarts from index 0, and the icon is made
            // unclickable here without being re-enabled in this method.
            2 -> {
        activity.currentTtsIndex = 0
        // The !! throws a NullPointerException if the activity's binding is null.
        activity.binding?.playTtsIcon!!.isClickable = false
        // isPlayingTts true means this click stops speech, and false means it starts or resumes
        // it.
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
            // An existing engine resumes speaking. Otherwise initTextToSpeech(true) is called to
            // set one up.
            if (activity.mContVModel.tts != null) {
                activity.resumeSpeaking()
            } else {
                activity.initTextToSpeech(true)
            }
        }
            }
            3 -> {
        // TextUtils.isEmpty treats a null item or a null link as empty, so nothing opens.
        val value = activity.mContVModel.getContentDetailLiveData.value as ContentItem3?
        if (!TextUtils.isEmpty(value?.redirectLink)) {
            val contentItem3 = androidx.appcompat.graphics.drawable.d.i(activity) as ContentItem3?
            CourseNavigator.openRedirectLink(activity, contentItem3?.redirectLink)
        }
            }
            4 -> {
        activity.alertDialog.dismiss()
        CommonUtil.trackShareSource(activity, "Content Screen Normal Share")
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
        // A null or empty cached link triggers a request through apiCallForDeepLink. Otherwise the
        // cached link is shared at once.
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
            activity.apiCallForDeepLink(0, 12, 1)
        } else {
            activity.shareDeepLink(0, activity.mContVModel.deepLinkCal!!)
        }
            }
            else -> {
                // If the options binding or its download layout is null, nothing happens.
                // Otherwise callOnClick runs that layout's own click listener.
                dva.otherOptionsBinding?.downloadLayout?.callOnClick()
            }
        }
    }
}
