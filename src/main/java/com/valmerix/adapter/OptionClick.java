/*
 * Handles a tap on one of a quiz page's five option rows; the other four rows' layouts, texts and
 * labels are kept in parallel arrays. The answer is stored in question.userAnswer as a string of
 * option letters. After storing it, the activity's question status is refreshed and the tapped row
 * is styled as selected or not. For a single-choice question it then either clicks the page's
 * check button or restarts the adapter's shared ResultTimer for this page.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.ColorRes;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.Solution;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Tap on an option row of a question page. Single choice: the option becomes the answer and the
 * other rows are cleared; with difficulty shown the tap is checked at once, otherwise the page's
 * timer moves the test on. Multiple choice: the option is added to or taken from the answer.
 */
public final class OptionClick implements View.OnClickListener {
    public final String letter;
    public final int selector;
    public final int position;
    public final TextView[] otherTexts;
    public final TextView[] otherLabels;
    public final TextView text;
    public final TextView label;
    public final TextView btnCheck;
    public final QuizPagerAdapter adapter;
    public final Solution question;
    public final TapAwareLinearLayout[] otherLayouts;
    public final TapAwareLinearLayout layout;
    public final boolean isSingle;

    public OptionClick(String letter, int selector, int position, TextView text1, TextView label1, TextView text2,
            TextView label2, TextView text3, TextView label3, TextView text4, TextView label4, TextView text,
            TextView label, TextView btnCheck, QuizPagerAdapter adapter, Solution question,
            TapAwareLinearLayout layout1, TapAwareLinearLayout layout2, TapAwareLinearLayout layout3,
            TapAwareLinearLayout layout4, TapAwareLinearLayout layout, boolean isSingle) {
        this.letter = letter;
        this.selector = selector;
        this.position = position;
        this.otherTexts = new TextView[]{text1, text2, text3, text4};
        this.otherLabels = new TextView[]{label1, label2, label3, label4};
        this.text = text;
        this.label = label;
        this.btnCheck = btnCheck;
        this.adapter = adapter;
        this.question = question;
        this.otherLayouts = new TapAwareLinearLayout[]{layout1, layout2, layout3, layout4};
        this.layout = layout;
        this.isSingle = isSingle;
    }

    @Override
    public void onClick(View view) {
        // The stored answer is upper-cased and null becomes empty, so the letter checks below work
        // on one consistent form.
        String answer = question.getUserAnswer() == null ? "" : question.getUserAnswer().toUpperCase();
        boolean select;
        if (isSingle) {
            answer = letter;
            select = true;
            // Single choice replaces the whole answer and resets all four other rows to the
            // unselected background and regular typeface.
            for (int i = 0; i < 4; i++) {
                otherLayouts[i].setSelected(false);
                otherLayouts[i].setBackgroundResource(selector);
                otherTexts[i].setTypeface(adapter.regularTypeface);
                otherLabels[i].setTypeface(adapter.regularTypeface);
            }
        } else {
            select = !answer.contains(letter);
            // Multiple choice toggles the letter: with the answer "AC", tapping B gives "ACB" and
            // tapping A gives "C". Letters are kept in tap order, not sorted.
            answer = select ? answer + letter : answer.replace(letter, "");
        }
        question.setUserAnswer(answer);
        ((TestActivity) adapter.activity).updateQuestionStatus();
        // When selected, the row gets bold text from pickBoldTypeface and a black label face in
        // pure_black; when not, it goes back to regular and text_Blue.
        layout.setSelected(select);
        text.setTypeface(select ? adapter.pickBoldTypeface(text.getText().toString()) : adapter.regularTypeface);
        label.setTypeface(select ? adapter.blackTypeface : adapter.regularTypeface);
        label.setTextColor(ContextCompat.getColor(adapter.activity, select ? ColorRes.pure_black : ColorRes.text_Blue));
        if (isSingle && adapter.showDifficulty) {
            btnCheck.performClick();
        } else if (isSingle) {
            // Cancelling the earlier timer means several quick taps lead to only one
            // onPositionSelected, for the last pick.
            if (adapter.resultTimer != null) {
                adapter.resultTimer.cancel();
            }
            adapter.resultTimer = new ResultTimer(adapter, position);
            adapter.resultTimer.start();
        }
    }
}
