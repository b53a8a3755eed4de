/*
 * Turns each LearningStats emission into a new bottom-sheet dialog on the AnalysisFragment. Each
 * row of the sheet gets a point value and the count it was earned for. The content, test and
 * correct-answer counts are also written to the fragment's preferences. An error shows a short
 * toast, while subscription and completion need no handling.
 */
package com.valmerix.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.databinding.LearningAnalysisSheetBinding
import com.valmerix.datamodels.LearningStats
import android.widget.Toast
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The learner's level details, asked for by a tap on the analysis screen's level card: a sheet
 * shows the level and how its points were earned, and the counts are kept in "user_level".
 */
class UserLevelObserver(val fragment: AnalysisFragment) : Observer<LearningStats> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(stats: LearningStats) {
        // The emission can come after the fragment has left; layoutInflater and requireContext
        // need it attached.
        if (!fragment.isAdded) return
        val sheet = LearningAnalysisSheetBinding.inflate(fragment.layoutInflater)
        val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme2)
        dialog.setContentView(sheet.root)
        // Concatenating with an empty string turns the level into text for the view.
        sheet.myLearningLevelValueText.text = "" + stats.getLevel()
        sheet.upvoteValueText.text = String.format("+%s", stats.getUpvotePoints())
        sheet.upvoteText.text = String.format("For every %s upvotes", stats.getUpvoteCount())
        sheet.joiningBonusValueText.text = String.format("+%s", stats.getBonusPoints())
        sheet.correctAnswerValueText.text = String.format("+%s", stats.getCorrectAnswerPoints())
        sheet.correctAnswerText.text = String.format("For %s correct answers", stats.getCorrectAnswers())
        // The learning points are the learning minutes divided by ten. For whole-number minutes
        // the remainder is dropped, so 45 minutes shows +4.
        sheet.valueText.text = String.format("+%s", stats.getLearningMinutes() / 10)
        sheet.nameText.text = String.format("For %s learning minutes", stats.getLearningMinutes())
        // preferences may be null; then nothing is stored, but the sheet still shows. apply()
        // writes in the background without blocking the sheet.
        fragment.preferences?.edit()
            ?.putInt("content", stats.getContentCount())
            ?.putInt("test", stats.getTestCount())
            ?.putInt("correct_answers", stats.getCorrectAnswers())
            ?.apply()
        // The close icon is the sheet's own way out; the dialog instance is captured so this click
        // dismisses exactly the sheet just built.
        sheet.closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onError(e: Throwable) {
        // Same attachment check as onNext, because requireContext throws once the fragment is
        // detached.
        if (!fragment.isAdded) return
        Toast.makeText(fragment.requireContext(), "Could not load level details", Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {
    }
}
