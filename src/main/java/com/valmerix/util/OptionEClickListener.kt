/*
 * Forwards a click on the fifth option to onOptionClick as index 4, passing on unchanged the
 * multiple-answer flag, question, sheet binding and background given at construction.
 */
package com.valmerix.util

import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Solution

/** Option E of the practice question sheet (AppDialogs.Popups.showQuizQuestion). */
class OptionEClickListener(
    val isMultiple: Boolean,
    val quizItem: Solution,
    val binding: DialogAttemptTestBinding,
    val optionBG: Int
) : View.OnClickListener {
    override fun onClick(v: View) = onOptionClick(4, isMultiple, quizItem, binding, optionBG)
}
