package com.valmerix.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Solution

/**
 * "Check" of the practice question sheet (AppDialogs.Popups.showQuizQuestion): marks the options
 * or the typed answer against the question's answer (green correct, red wrong), shows the
 * solution and turns "Skip" into "Continue".
 */
class ShowAnswerClickListener(
    val quizItem: Solution,
    val binding: DialogAttemptTestBinding,
    val green: Int,
    val red: Int,
    val typeface: Typeface,
    val optionBG: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (binding.llSolution.visibility == View.VISIBLE) return
        val answer = quizItem.answer.orEmpty().trim()
        if (quizItem.questionType in 3..5) {
            val typed = binding.etAnswer.text.toString().trim()
            val right = typed.equals(answer, true) ||
                (typed.toDoubleOrNull() != null && typed.toDoubleOrNull() == answer.toDoubleOrNull())
            binding.etAnswer.setTextColor(if (right) green else red)
            binding.etAnswer.isEnabled = false
            binding.llAnswer.visibility = View.VISIBLE
        } else {
            val correct = answer.lowercase().split(',', ' ').filter { it.isNotEmpty() }
            val rows = optionRows(binding)
            val statuses = listOf(binding.tvOptionAStatus, binding.tvOptionBStatus, binding.tvOptionCStatus,
                binding.tvOptionDStatus, binding.tvOptionEStatus)
            for (i in rows.indices) {
                val letter = ('a' + i).toString()
                val status: TextView = statuses[i]
                status.typeface = typeface
                if (letter in correct) {
                    status.text = "Correct"
                    status.setTextColor(green)
                    status.visibility = View.VISIBLE
                } else if (rows[i].isSelected) {
                    status.text = "Incorrect"
                    status.setTextColor(red)
                    status.visibility = View.VISIBLE
                }
            }
        }
        binding.tvCheck.visibility = View.GONE
        binding.llSolution.visibility = View.VISIBLE
        if (!quizItem.explanation.isNullOrEmpty()) {
            binding.wvSolution.loadDataWithBaseURL("", AppDialogs.Popups.wrapInHtml(quizItem.explanation),
                "text/html; charset=utf-8", "UTF-8", "")
        }
        binding.tvSkip.text = "Continue"
    }
}

/** The five option rows of the sheet, A to E. */
internal fun optionRows(binding: DialogAttemptTestBinding) = listOf(binding.llOptionALayout, binding.llOptionBLayout,
    binding.llOptionCLayout, binding.llOptionDLayout, binding.llOptionELayout)

/**
 * A tap on option [index]: several can be chosen and checked with "Check" when [isMultiple],
 * otherwise the tap chooses this one option and checks it at once. Nothing changes once checked.
 */
internal fun onOptionClick(index: Int, isMultiple: Boolean, quizItem: Solution, binding: DialogAttemptTestBinding, optionBG: Int) {
    if (binding.llSolution.visibility == View.VISIBLE) return
    val rows = optionRows(binding)
    if (isMultiple) {
        rows[index].isSelected = !rows[index].isSelected
    } else {
        rows.forEachIndexed { i, row -> row.isSelected = i == index }
    }
    rows[index].setBackgroundResource(optionBG)
    if (!isMultiple) {
        val context = binding.root.context
        ShowAnswerClickListener(quizItem, binding, androidx.core.content.ContextCompat.getColor(context, com.valmerix.R.color.green),
            androidx.core.content.ContextCompat.getColor(context, com.valmerix.R.color.red),
            binding.tvOptionAStatus.typeface ?: Typeface.DEFAULT, optionBG).onClick(rows[index])
    }
}
