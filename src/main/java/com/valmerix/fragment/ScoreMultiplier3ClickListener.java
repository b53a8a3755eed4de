/*
 * Handles the 3x choice in the rating dialog. It stores 3.0 in QuizScoreFragment's multiplier and
 * calls applyMultiplier with the same value and the dialog binding, so the field and the display
 * stay in step.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.DialogRatingBinding;

public final class ScoreMultiplier3ClickListener implements View.OnClickListener {
    public final QuizScoreFragment fragment;
    public final DialogRatingBinding binding;

    public ScoreMultiplier3ClickListener(DialogRatingBinding dialogRatingBinding, QuizScoreFragment quizScoreFragment, com.google.android.material.bottomsheet.BottomSheetDialog hVar) {
        this.fragment = quizScoreFragment;
        this.binding = dialogRatingBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizScoreFragment quizScoreFragment = this.fragment;
        quizScoreFragment.multiplier = 3.0f;
        quizScoreFragment.applyMultiplier(3.0f, this.binding);
    }
}
