/*
 * Starts playback once the media player reports it is prepared, unless the owning activity is
 * finishing or destroyed. It then hides the loader and placeholder, starts the video view, shows
 * the helper's controller and begins the feedback countdown for the content currently held in the
 * view model's live data.
 */
package com.valmerix.activity

import android.view.View
import android.media.MediaPlayer
import android.util.Log
import com.valmerix.datamodels.ContentItem3

class ContentDisplayPreparedListener(
    private val activity: ContentDisplayActivity,
    private val holder: ContentDisplayActivity.VideoPlayerHelper
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        val activity = activity
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.binding.progressLoader.setVisibility(View.GONE)
        activity.binding.placeholderLayout.setVisibility(View.GONE)
        Log.e(activity.tag, "OnPrepared")
        activity.binding.videoView.start()
        holder.controller.show()
        activity.showFeedbackCountDown(activity.mContVModel.getContentDetailLiveData.value as ContentItem3?)
    }
}
