package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Solution

/** Typed answer of the practice question sheet: "Check" shows while there is an answer to check. */
class AnswerTextWatcher(val quizItem: Solution, val binding: DialogAttemptTestBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (quizItem.questionType in 3..5 && binding.llSolution.visibility != View.VISIBLE) {
            binding.tvCheck.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
