package com.valmerix.activity

import android.widget.SeekBar
import android.widget.TextView
import com.valmerix.databinding.PlayStoreRatingBinding

/**
 * The text-size seek bar of the document viewer's display sheet: each step is 25 percent from 50,
 * shown in the sheet's percentage text and applied to the document.
 */
class TextSizeSeekBarListener(private val activity: DocViewerActivity, private val binding: PlayStoreRatingBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.textSizePercent = 50 + progress * 25
        (binding.secondaryView as TextView).text = "(" + activity.textSizePercent + "%)"
        activity.applyTextSize()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
