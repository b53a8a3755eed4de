/*
 * Mirrors a typed answer onto its Solution on every edit and then asks the test screen to refresh
 * the question's status. The adapter's activity must be a TestActivity, or the cast throws.
 */
package com.valmerix.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.Solution;

/** Keeps a typed (text or numeric) answer on its question as the learner types. */
public final class AnswerTextWatcher implements TextWatcher {
    public final Solution question;
    public final EditText answerInput;
    public final QuizPagerAdapter adapter;

    public AnswerTextWatcher(Solution question, EditText answerInput, QuizPagerAdapter adapter) {
        this.question = question;
        this.answerInput = answerInput;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The answer is stored trimmed, so leading and trailing spaces never count as part of it.
        question.setUserAnswer(answerInput.getText().toString().trim());
        ((TestActivity) adapter.activity).updateQuestionStatus();
    }
}
