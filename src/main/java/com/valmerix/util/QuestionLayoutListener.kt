package com.valmerix.util

import android.view.View
import android.view.ViewTreeObserver
import com.valmerix.databinding.DialogAttemptTestBinding

/**
 * Once the question text is laid out, a question longer than four lines is cut to four with "see
 * more" shown (which opens it in full).
 */
class QuestionLayoutListener(val binding: DialogAttemptTestBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.tvQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (binding.tvQuestion.lineCount > 4) {
            binding.tvQuestion.maxLines = 4
            binding.tvSeeMore.visibility = View.VISIBLE
        }
    }
}
