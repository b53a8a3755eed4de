/*
 * Grades the answer stored on one quiz question when this listener's view is clicked, then
 * switches that page's views into the answered state. The constructor only keeps references to the
 * pager adapter, the Solution and the page's views. onClick reads the saved answer and branches on
 * the question type, as the inline comments label them: 1 single choice, 2 multiple choice, 3
 * text, 4 exact number, 5 numeric range. It scores the answer, writes the score and status onto
 * the Solution, and updates the adapter's shared streak, combo and retry state. It then reveals
 * the explanation and the difficulty label.
 */
package com.valmerix.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.datamodels.Solution;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * One instance is bound to one Solution and its page views. The fields are final and never
 * reassigned here, but the Solution and adapter they point to are changed on every graded click.
 */
public final class QuizOptionClickListener implements View.OnClickListener {
    // Accepts the same strings as Double.parseDouble
    private static final String NUMBER_PATTERN = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*";

    /**
     * Owner of the state this listener reads and writes: colours, typefaces, the handler, the
     * sound, the streak and combo counters, the practice and retry flags, and the map of queued
     * questions.
     */
    public final QuizPagerAdapter adapter;
    /**
     * The question being graded. onClick reads its user answer and correct answer and writes back
     * its score and status.
     */
    public final Solution solution;
    public final TextView placeholderView;
    public final LinearLayout answerLayout;
    public final LinearLayout skipLayout;
    public final LinearLayout resultLayout;
    public final TapAwareLinearLayout optionA;
    public final TextView textA;
    public final TextView badgeA;
    public final LottieAnimationView wrongIconA;
    public final LottieAnimationView correctIconA;
    public final TapAwareLinearLayout optionB;
    /**
     * Background resource given to the options the user did not pick in the single-choice branch,
     * replacing any earlier highlight on them.
     */
    public final int neutralBackground;
    public final TapAwareLinearLayout optionC;
    public final TapAwareLinearLayout optionD;
    public final TapAwareLinearLayout optionE;
    public final TextView emojiA;
    public final TextView textB;
    public final TextView badgeB;
    public final LottieAnimationView wrongIconB;
    public final LottieAnimationView correctIconB;
    public final TextView emojiB;
    public final TextView textC;
    public final TextView badgeC;
    public final LottieAnimationView wrongIconC;
    public final LottieAnimationView correctIconC;
    public final TextView emojiC;
    public final TextView textD;
    public final TextView badgeD;
    public final LottieAnimationView wrongIconD;
    public final LottieAnimationView correctIconD;
    public final TextView emojiD;
    public final TextView textE;
    public final TextView badgeE;
    public final LottieAnimationView wrongIconE;
    public final LottieAnimationView correctIconE;
    public final TextView emojiE;
    /**
     * Shared by the text and both numeric branches. It receives the green or red background and is
     * then disabled and made unfocusable, so the graded answer can no longer be edited.
     */
    public final EditText answerInput;
    public final LinearLayout explanationLayout;
    public final WebView explanationWebView;
    public final TextView solutionTitle;
    public final NestedScrollView scrollView;
    public final LinearLayout extraLayout;
    public final TextView solutionText;
    public final TextView difficultyText;

    /**
     * Only stores references; no view or state changes until onClick runs.
     */
    public QuizOptionClickListener(QuizPagerAdapter adapter, Solution solution, TextView placeholderView,
            LinearLayout answerLayout, LinearLayout skipLayout, LinearLayout resultLayout,
            TapAwareLinearLayout optionA, TextView textA, TextView badgeA, LottieAnimationView wrongIconA,
            LottieAnimationView correctIconA, TapAwareLinearLayout optionB, int neutralBackground,
            TapAwareLinearLayout optionC, TapAwareLinearLayout optionD, TapAwareLinearLayout optionE,
            TextView emojiA, TextView textB, TextView badgeB, LottieAnimationView wrongIconB,
            LottieAnimationView correctIconB, TextView emojiB, TextView textC, TextView badgeC,
            LottieAnimationView wrongIconC, LottieAnimationView correctIconC, TextView emojiC, TextView textD,
            TextView badgeD, LottieAnimationView wrongIconD, LottieAnimationView correctIconD, TextView emojiD,
            TextView textE, TextView badgeE, LottieAnimationView wrongIconE, LottieAnimationView correctIconE,
            TextView emojiE, EditText answerInput, LinearLayout explanationLayout, WebView explanationWebView,
            TextView solutionTitle, NestedScrollView scrollView, LinearLayout extraLayout, TextView solutionText,
            TextView difficultyText) {
        this.adapter = adapter;
        this.solution = solution;
        this.placeholderView = placeholderView;
        this.answerLayout = answerLayout;
        this.skipLayout = skipLayout;
        this.resultLayout = resultLayout;
        this.optionA = optionA;
        this.textA = textA;
        this.badgeA = badgeA;
        this.wrongIconA = wrongIconA;
        this.correctIconA = correctIconA;
        this.optionB = optionB;
        this.neutralBackground = neutralBackground;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.emojiA = emojiA;
        this.textB = textB;
        this.badgeB = badgeB;
        this.wrongIconB = wrongIconB;
        this.correctIconB = correctIconB;
        this.emojiB = emojiB;
        this.textC = textC;
        this.badgeC = badgeC;
        this.wrongIconC = wrongIconC;
        this.correctIconC = correctIconC;
        this.emojiC = emojiC;
        this.textD = textD;
        this.badgeD = badgeD;
        this.wrongIconD = wrongIconD;
        this.correctIconD = correctIconD;
        this.emojiD = emojiD;
        this.textE = textE;
        this.badgeE = badgeE;
        this.wrongIconE = wrongIconE;
        this.correctIconE = correctIconE;
        this.emojiE = emojiE;
        this.answerInput = answerInput;
        this.explanationLayout = explanationLayout;
        this.explanationWebView = explanationWebView;
        this.solutionTitle = solutionTitle;
        this.scrollView = scrollView;
        this.extraLayout = extraLayout;
        this.solutionText = solutionText;
        this.difficultyText = difficultyText;
    }

    /**
     * Grades on every call that finds a non-empty stored answer. Afterwards the option rows lose
     * their click listeners or the answer input is disabled, depending on the type.
     */
    @Override
    public final void onClick(View view) {
        TextView solutionText = this.solutionText;
        View solutionTitle = this.solutionTitle;
        View webView = this.explanationWebView;
        View explanationLayout = this.explanationLayout;
        Solution question = this.solution;
        // The answer comes from the Solution, not from the clicked view, so it must be saved there
        // before this runs. TextUtils.isEmpty treats null and "" alike, so either one leaves the
        // page untouched.
        String userAnswer = question.getUserAnswer();
        question.getUserAnswer();
        if (TextUtils.isEmpty(userAnswer)) {
            return;
        }
        // Moves the page from its unanswered layout to the answered one. The result layout appears
        // for every type except 1, which shows its feedback on the option rows instead.
        placeholderView.setVisibility(View.GONE);
        answerLayout.setVisibility(View.VISIBLE);
        skipLayout.setVisibility(View.GONE);
        int questionType = question.getQuestionType();
        if (questionType != 1) {
            resultLayout.setVisibility(View.VISIBLE);
        }
        QuizPagerAdapter quizPagerAdapter = this.adapter;
        // The adapter's listener is optional. It is notified before grading, so it hears about the
        // check even if a later parseDouble on the marks throws.
        QuizPagerAdapter.QuizListener quizListener = quizPagerAdapter.listener;
        if (quizListener != null) {
            quizListener.onAnswerChecked();
        }
        // incorrectQuestions is the adapter's map keyed by question id: wrong answers can add to
        // it, and correct single-choice answers in practice mode remove from it. textColor starts
        // as the adapter's green, and only the multiple-choice branch swaps it to red.
        HashMap<String, Solution> incorrectQuestions = quizPagerAdapter.userAnswers;
        int textColor = quizPagerAdapter.greenColor;
        Typeface typeface = quizPagerAdapter.blackTypeface;
        if (questionType != 1) {
            if (questionType != 2) {
                View inputView = answerInput;
                if (questionType != 3) {
                    if (questionType != 4) {
                        if (questionType == 5) {
                            // numeric answer accepted within "min,max"
                            CommonUtil.Companion.hideKeyboard(quizPagerAdapter.activity, view);
                            // The correct answer holds "min,max". For "10,20", an answer of "15"
                            // satisfies 10 ≤ 15 ≤ 20 and is correct, while "25" is not. With no
                            // comma, max stays 0.0, and a part that fails the pattern counts as
                            // 0.0.
                            String[] range = question.getCorrectAnswer().split(",");
                            if (range.length > 0) {
                                double min = Pattern.matches(NUMBER_PATTERN, range[0]) ? Double.parseDouble(range[0]) : 0.0;
                                double max = range.length > 1 && Pattern.matches(NUMBER_PATTERN, range[1])
                                        ? Double.parseDouble(range[1]) : 0.0;
                                double answerValue;
                                // A non-numeric answer is graded as 0.0, so "abc" falls inside a
                                // range such as "-1,1" and is scored correct.
                                if (Pattern.matches(NUMBER_PATTERN, userAnswer)) {
                                    answerValue = Double.parseDouble(userAnswer);
                                } else {
                                    answerValue = 0.0;
                                }
                                int backgroundRes;
                                if (min <= answerValue && max >= answerValue) {
                                    // A correct answer extends the streak and sets the score to
                                    // the full marks. The marks string is not run through
                                    // NUMBER_PATTERN, so it must be numeric or Double.parseDouble
                                    // throws NumberFormatException.
                                    quizPagerAdapter.streakCount++;
                                    question.setScore(Double.parseDouble(question.getMarks()));
                                    // The status is written only when it is neither 5 nor 55, so
                                    // the first graded outcome is kept. A later regrade can change
                                    // the score but never this status.
                                    if (question.getStatus() != 5 && question.getStatus() != 55) {
                                        question.setStatus(5);
                                    }
                                    QuizPagerAdapter.showCorrectToast(quizPagerAdapter, question, true);
                                    backgroundRes = DrawableRes.green_border;
                                } else {
                                    quizPagerAdapter.streakCount = 0;
                                    // A wrong answer is queued for retry only outside practice
                                    // mode, only when retries are allowed, and only if its id is
                                    // not already in the map. So each question is reset and stored
                                    // at most once.
                                    if (!quizPagerAdapter.isPractice && quizPagerAdapter.isRetryAllowed
                                            && !incorrectQuestions.containsKey(question.getId())) {
                                        question.resetAttempt();
                                        incorrectQuestions.put(question.getId(), question);
                                    }
                                    // Every wrong-answer path clears the combo counters.
                                    quizPagerAdapter.comboCount = 0;
                                    quizPagerAdapter.comboBonus = 0;
                                    quizPagerAdapter.comboLevel = 0;
                                    // Negative marks are stored negated, so "0.25" gives a score
                                    // of -0.25. Like the marks, this string must parse as a
                                    // number.
                                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                                    backgroundRes = DrawableRes.button_rounded_corner_red;
                                    if (question.getStatus() != 5 && question.getStatus() != 55) {
                                        question.setStatus(55);
                                    }
                                    QuizPagerAdapter.showIncorrectToast(quizPagerAdapter, question);
                                }
                                // Runs for both outcomes, so the input is locked whether the
                                // answer was right or wrong.
                                inputView.setBackgroundResource(backgroundRes);
                                inputView.setEnabled(false);
                                inputView.setFocusable(false);
                            }
                        }
                    } else {
                        // numeric answer compared exactly
                        CommonUtil.Companion.hideKeyboard(quizPagerAdapter.activity, view);
                        // Both sides go through the same pattern guard and are compared as
                        // doubles. So "3", "3.0" and "3e0" all equal 3.0 and are correct for "3",
                        // and any two non-numeric strings both become 0.0 and compare equal.
                        double correctValue = Pattern.matches(NUMBER_PATTERN, question.getCorrectAnswer())
                                ? Double.parseDouble(question.getCorrectAnswer()) : 0.0;
                        int backgroundRes;
                        if ((Pattern.matches(NUMBER_PATTERN, userAnswer) ? Double.parseDouble(userAnswer) : 0.0) == correctValue) {
                            quizPagerAdapter.streakCount++;
                            question.setScore(Double.parseDouble(question.getMarks()));
                            if (question.getStatus() != 5 && question.getStatus() != 55) {
                                question.setStatus(5);
                            }
                            QuizPagerAdapter.showCorrectToast(quizPagerAdapter, question, true);
                            backgroundRes = DrawableRes.green_border;
                        } else {
                            quizPagerAdapter.streakCount = 0;
                            if (!quizPagerAdapter.isPractice && quizPagerAdapter.isRetryAllowed
                                    && !incorrectQuestions.containsKey(question.getId())) {
                                question.resetAttempt();
                                incorrectQuestions.put(question.getId(), question);
                            }
                            quizPagerAdapter.comboCount = 0;
                            quizPagerAdapter.comboBonus = 0;
                            quizPagerAdapter.comboLevel = 0;
                            question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            backgroundRes = DrawableRes.button_rounded_corner_red;
                            if (question.getStatus() != 5 && question.getStatus() != 55) {
                                question.setStatus(55);
                            }
                            QuizPagerAdapter.showIncorrectToast(quizPagerAdapter, question);
                        }
                        inputView.setBackgroundResource(backgroundRes);
                        inputView.setEnabled(false);
                        inputView.setFocusable(false);
                    }
                } else {
                    // text answer compared ignoring case and surrounding spaces
                    CommonUtil.Companion.hideKeyboard(quizPagerAdapter.activity, view);
                    // streakCount is raised before the comparison here. The wrong branch below
                    // resets it to 0, so the end result matches the other branches.
                    quizPagerAdapter.streakCount++;
                    int backgroundRes;
                    // Only surrounding whitespace and letter case are ignored: " Paris " matches
                    // "paris", but inner spacing and punctuation must match exactly.
                    if (userAnswer.trim().equalsIgnoreCase(question.getCorrectAnswer().trim())) {
                        question.setScore(Double.parseDouble(question.getMarks()));
                        if (question.getStatus() != 5 && question.getStatus() != 55) {
                            question.setStatus(5);
                        }
                        QuizPagerAdapter.showCorrectToast(quizPagerAdapter, question, true);
                        backgroundRes = DrawableRes.green_border;
                    } else {
                        quizPagerAdapter.streakCount = 0;
                        if (!quizPagerAdapter.isPractice && quizPagerAdapter.isRetryAllowed
                                && !incorrectQuestions.containsKey(question.getId())) {
                            question.resetAttempt();
                            incorrectQuestions.put(question.getId(), question);
                        }
                        quizPagerAdapter.comboCount = 0;
                        quizPagerAdapter.comboBonus = 0;
                        quizPagerAdapter.comboLevel = 0;
                        question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                        backgroundRes = DrawableRes.button_rounded_corner_red;
                        if (question.getStatus() != 5 && question.getStatus() != 55) {
                            question.setStatus(55);
                        }
                        QuizPagerAdapter.showIncorrectToast(quizPagerAdapter, question);
                    }
                    inputView.setBackgroundResource(backgroundRes);
                    inputView.setEnabled(false);
                    inputView.setFocusable(false);
                }
            } else {
                // multiple choice: every selected option is marked
                int emojiRes;
                int backgroundRes;
                // The whole selection must equal the correct answer ignoring case, so "AC" matches
                // "ac" but "CA" or "A" do not. A partly right selection is scored as fully wrong.
                if (userAnswer.equalsIgnoreCase(question.getCorrectAnswer())) {
                    quizPagerAdapter.streakCount++;
                    question.setScore(Double.parseDouble(question.getMarks()));
                    backgroundRes = DrawableRes.green_border;
                    emojiRes = StringRes.correct_answer_emoji;
                    if (question.getStatus() != 5 && question.getStatus() != 55) {
                        question.setStatus(5);
                    }
                    QuizPagerAdapter.showCorrectToast(quizPagerAdapter, question, true);
                } else {
                    quizPagerAdapter.streakCount = 0;
                    if (!quizPagerAdapter.isPractice && quizPagerAdapter.isRetryAllowed
                            && !incorrectQuestions.containsKey(question.getId())) {
                        question.resetAttempt();
                        incorrectQuestions.put(question.getId(), question);
                    }
                    quizPagerAdapter.comboCount = 0;
                    quizPagerAdapter.comboBonus = 0;
                    quizPagerAdapter.comboLevel = 0;
                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                    backgroundRes = DrawableRes.button_rounded_corner_red;
                    emojiRes = StringRes.your_answer_emoji;
                    if (question.getStatus() != 5 && question.getStatus() != 55) {
                        question.setStatus(55);
                    }
                    QuizPagerAdapter.showIncorrectToast(quizPagerAdapter, question);
                    // This is the only branch that switches textColor to red, so on a wrong answer
                    // the selected options below get red text.
                    textColor = quizPagerAdapter.redColor;
                }
                // Each letter test accepts either case. Every selected option gets the same
                // background, colour and marker, so a wrong "AB" paints both A and B red.
                if (userAnswer.contains("A") || userAnswer.contains("a")) {
                    optionA.setBackgroundResource(backgroundRes);
                    textA.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionA()));
                    androidx.core.text.d.g(textA, textColor, badgeA, typeface, textColor);
                    androidx.compose.foundation.V.s(optionA, true, emojiA, emojiRes, 0);
                }
                if (userAnswer.contains("B") || userAnswer.contains("b")) {
                    optionB.setBackgroundResource(backgroundRes);
                    textB.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionB()));
                    androidx.core.text.d.g(textB, textColor, badgeB, typeface, textColor);
                    androidx.compose.foundation.V.s(optionB, true, emojiB, emojiRes, 0);
                }
                if (userAnswer.contains("C") || userAnswer.contains("c")) {
                    optionC.setBackgroundResource(backgroundRes);
                    textC.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionC()));
                    androidx.core.text.d.g(textC, textColor, badgeC, typeface, textColor);
                    androidx.compose.foundation.V.s(optionC, true, emojiC, emojiRes, 0);
                }
                if (userAnswer.contains("D") || userAnswer.contains("d")) {
                    optionD.setBackgroundResource(backgroundRes);
                    textD.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionD()));
                    androidx.core.text.d.g(textD, textColor, badgeD, typeface, textColor);
                    androidx.compose.foundation.V.s(optionD, true, emojiD, emojiRes, 0);
                }
                if (userAnswer.contains("E") || userAnswer.contains("e")) {
                    optionE.setBackgroundResource(backgroundRes);
                    textE.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionE()));
                    androidx.core.text.d.g(textE, textColor, badgeE, typeface, textColor);
                    androidx.compose.foundation.V.s(optionE, true, emojiE, emojiRes, 0);
                }
                // Removing the option listeners stops the selection from changing once it has been
                // graded.
                optionA.setOnClickListener(null);
                optionB.setOnClickListener(null);
                optionC.setOnClickListener(null);
                optionD.setOnClickListener(null);
                optionE.setOnClickListener(null);
            }
        } else {
            // single choice with animated feedback
            int backgroundRes;
            int emojiRes;
            boolean isWrong;
            int answerColor;
            if (userAnswer.equalsIgnoreCase(question.getCorrectAnswer())) {
                // Only this type plays the sound.
                quizPagerAdapter.correctSound.start();
                quizPagerAdapter.streakCount++;
                backgroundRes = DrawableRes.green_border;
                emojiRes = StringRes.correct_answer_emoji;
                if (question.getStatus() != 5 && question.getStatus() != 55) {
                    question.setStatus(5);
                }
                // Passes false where every other branch passes true. In practice mode, a correct
                // answer here also removes the question from the retry map; no other branch
                // removes from it.
                QuizPagerAdapter.showCorrectToast(quizPagerAdapter, question, false);
                if (quizPagerAdapter.isPractice) {
                    incorrectQuestions.remove(question.getId());
                }
                question.setScore(Double.parseDouble(question.getMarks()));
                answerColor = textColor;
                isWrong = false;
            } else {
                // Unlike the other branches, a wrong answer here calls no incorrect toast. The
                // feedback is the red option, its animation, and the highlight of the correct
                // option further down.
                quizPagerAdapter.streakCount = 0;
                backgroundRes = DrawableRes.button_rounded_corner_red;
                emojiRes = StringRes.your_answer_emoji;
                if (!quizPagerAdapter.isPractice && quizPagerAdapter.isRetryAllowed
                        && !incorrectQuestions.containsKey(question.getId())) {
                    question.resetAttempt();
                    incorrectQuestions.put(question.getId(), question);
                }
                quizPagerAdapter.comboCount = 0;
                quizPagerAdapter.comboBonus = 0;
                quizPagerAdapter.comboLevel = 0;
                question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                if (question.getStatus() != 5 && question.getStatus() != 55) {
                    question.setStatus(55);
                }
                answerColor = quizPagerAdapter.redColor;
                isWrong = true;
            }
            // These letter tests are uppercase only, while the correct-answer tests below accept
            // either case. Each matching option gets the result background and hides its badge in
            // favour of the wrong or correct animation view. The other options get
            // neutralBackground.
            int neutralBackground = this.neutralBackground;
            if (userAnswer.contains("A")) {
                optionA.setBackgroundResource(backgroundRes);
                textA.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionA()));
                androidx.core.text.d.g(textA, answerColor, badgeA, typeface, answerColor);
                badgeA.setVisibility(View.GONE);
                if (isWrong) {
                    wrongIconA.setVisibility(View.VISIBLE);
                } else {
                    correctIconA.setVisibility(View.VISIBLE);
                }
                // Posted on the adapter's handler with the badge and both icon views, to run 3000
                // ms later rather than now.
                quizPagerAdapter.handler.postDelayed(new OptionAnimationReset(badgeA, wrongIconA, correctIconA), 3000L);
                optionA.setSelected(true);
                optionB.setBackgroundResource(neutralBackground);
                optionC.setBackgroundResource(neutralBackground);
                optionD.setBackgroundResource(neutralBackground);
                optionE.setBackgroundResource(neutralBackground);
                optionB.setSelected(false);
                optionC.setSelected(false);
                optionD.setSelected(false);
                androidx.compose.foundation.V.s(optionE, false, emojiA, emojiRes, 0);
            }
            if (userAnswer.contains("B")) {
                optionB.setBackgroundResource(backgroundRes);
                textB.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionB()));
                androidx.core.text.d.g(textB, answerColor, badgeB, typeface, answerColor);
                badgeB.setVisibility(View.GONE);
                if (isWrong) {
                    wrongIconB.setVisibility(View.VISIBLE);
                } else {
                    correctIconB.setVisibility(View.VISIBLE);
                }
                quizPagerAdapter.handler.postDelayed(new OptionAnimationReset(badgeB, wrongIconB, correctIconB), 3000L);
                optionB.setSelected(true);
                optionA.setBackgroundResource(neutralBackground);
                optionC.setBackgroundResource(neutralBackground);
                optionD.setBackgroundResource(neutralBackground);
                optionE.setBackgroundResource(neutralBackground);
                optionA.setSelected(false);
                optionC.setSelected(false);
                optionD.setSelected(false);
                androidx.compose.foundation.V.s(optionE, false, emojiB, emojiRes, 0);
            }
            if (userAnswer.contains("C")) {
                optionC.setBackgroundResource(backgroundRes);
                textC.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionC()));
                androidx.core.text.d.g(textC, answerColor, badgeC, typeface, answerColor);
                optionC.setSelected(true);
                badgeC.setVisibility(View.GONE);
                if (isWrong) {
                    wrongIconC.setVisibility(View.VISIBLE);
                } else {
                    correctIconC.setVisibility(View.VISIBLE);
                }
                quizPagerAdapter.handler.postDelayed(new OptionAnimationReset(badgeC, wrongIconC, correctIconC), 3000L);
                optionA.setBackgroundResource(neutralBackground);
                optionB.setBackgroundResource(neutralBackground);
                optionD.setBackgroundResource(neutralBackground);
                optionE.setBackgroundResource(neutralBackground);
                optionA.setSelected(false);
                optionB.setSelected(false);
                optionD.setSelected(false);
                androidx.compose.foundation.V.s(optionE, false, emojiC, emojiRes, 0);
            }
            if (userAnswer.contains("D")) {
                optionD.setBackgroundResource(backgroundRes);
                textD.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionD()));
                androidx.core.text.d.g(textD, answerColor, badgeD, typeface, answerColor);
                optionD.setSelected(true);
                badgeD.setVisibility(View.GONE);
                if (isWrong) {
                    wrongIconD.setVisibility(View.VISIBLE);
                } else {
                    correctIconD.setVisibility(View.VISIBLE);
                }
                quizPagerAdapter.handler.postDelayed(new OptionAnimationReset(badgeD, wrongIconD, correctIconD), 3000L);
                optionA.setBackgroundResource(neutralBackground);
                optionB.setBackgroundResource(neutralBackground);
                optionC.setBackgroundResource(neutralBackground);
                optionE.setBackgroundResource(neutralBackground);
                optionA.setSelected(false);
                optionB.setSelected(false);
                optionC.setSelected(false);
                androidx.compose.foundation.V.s(optionE, false, emojiD, emojiRes, 0);
            }
            if (userAnswer.contains("E")) {
                optionE.setBackgroundResource(backgroundRes);
                textE.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionE()));
                androidx.core.text.d.g(textE, answerColor, badgeE, typeface, answerColor);
                optionE.setSelected(true);
                badgeE.setVisibility(View.GONE);
                if (isWrong) {
                    wrongIconE.setVisibility(View.VISIBLE);
                } else {
                    correctIconE.setVisibility(View.VISIBLE);
                }
                quizPagerAdapter.handler.postDelayed(new OptionAnimationReset(badgeE, wrongIconE, correctIconE), 3000L);
                optionA.setBackgroundResource(neutralBackground);
                optionB.setBackgroundResource(neutralBackground);
                optionC.setBackgroundResource(neutralBackground);
                optionD.setBackgroundResource(neutralBackground);
                optionA.setSelected(false);
                optionB.setSelected(false);
                optionC.setSelected(false);
                androidx.compose.foundation.V.s(optionD, false, emojiE, emojiRes, 0);
            }
            // on a wrong answer, also highlight the correct option
            if (isWrong) {
                int correctBackground = DrawableRes.green_border;
                String correctAnswer = question.getCorrectAnswer();
                if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                    optionA.setBackgroundResource(correctBackground);
                    textA.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionA()));
                    androidx.core.text.d.g(textA, textColor, badgeA, typeface, textColor);
                    optionA.setSelected(true);
                    emojiA.setText(StringRes.correct_answer_without_emoji);
                    emojiA.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                    optionB.setBackgroundResource(correctBackground);
                    textB.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionB()));
                    androidx.core.text.d.g(textB, textColor, badgeB, typeface, textColor);
                    optionB.setSelected(true);
                    emojiB.setText(StringRes.correct_answer_without_emoji);
                    emojiB.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                    optionC.setBackgroundResource(correctBackground);
                    textC.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionC()));
                    androidx.core.text.d.g(textC, textColor, badgeC, typeface, textColor);
                    optionC.setSelected(true);
                    emojiC.setText(StringRes.correct_answer_without_emoji);
                    emojiC.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                    optionD.setBackgroundResource(correctBackground);
                    textD.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionD()));
                    androidx.core.text.d.g(textD, textColor, badgeD, typeface, textColor);
                    optionD.setSelected(true);
                    emojiD.setText(StringRes.correct_answer_without_emoji);
                    emojiD.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                    optionE.setBackgroundResource(correctBackground);
                    textE.setTypeface(quizPagerAdapter.pickBoldTypeface(question.getOptionE()));
                    androidx.core.text.d.g(textE, textColor, badgeE, typeface, textColor);
                    optionE.setSelected(true);
                    emojiE.setText(StringRes.correct_answer_without_emoji);
                    emojiE.setVisibility(View.VISIBLE);
                }
            }
            // Removing the option listeners fixes the graded selection in place.
            optionA.setOnClickListener(null);
            optionB.setOnClickListener(null);
            optionC.setOnClickListener(null);
            optionD.setOnClickListener(null);
            optionE.setOnClickListener(null);
        }
        // TextUtils.isEmpty hides the explanation block for both a null and an empty explanation.
        if (!TextUtils.isEmpty(question.getExplanation())) {
            explanationLayout.setVisibility(View.VISIBLE);
            // Adding a max-width of 100% to every <img tag keeps explanation images within the
            // view's width.
            String explanation = question.getExplanation().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            // When the page has no WebView, the explanation is parsed as HTML into solutionText
            // instead.
            if (webView != null) {
                quizPagerAdapter.buildHtml(explanation, true);
                String html = quizPagerAdapter.buildHtml(explanation, true);
                // Loaded with an empty base URL; the text/html type with UTF-8 encoding keeps
                // non-ASCII explanation text intact.
                explanationWebView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", "");
                webView.setVisibility(View.VISIBLE);
                solutionTitle.setVisibility(View.VISIBLE);
                // Posted on the adapter's handler with scrollView and extraLayout, to run 600 ms
                // after this click rather than immediately.
                quizPagerAdapter.handler.postDelayed(new ScrollToQuestionRunnable(scrollView, extraLayout), 600L);
            } else {
                solutionText.setText(CommonUtil.Companion.parseHtml(explanation));
                solutionText.setVisibility(View.VISIBLE);
            }
        } else {
            explanationLayout.setVisibility(View.GONE);
        }
        // This adapter flag shows the solution title even when there is no explanation; when the
        // flag is off, the title keeps the visibility set above.
        if (quizPagerAdapter.showSolutionTitle) {
            solutionTitle.setVisibility(View.VISIBLE);
        }
        TextView difficultyView = difficultyText;
        // The label is hidden when the adapter flag is off or the difficulty is 0. Values 1, 2 and
        // 3 set the easy, medium and hard icons at the start edge. Any other value shows the label
        // from getDifficultyLabel and leaves the icon unchanged.
        if (quizPagerAdapter.showDifficulty && question.getDifficulty() != 0) {
            difficultyView.setVisibility(View.VISIBLE);
            difficultyView.setText(CommonUtil.Companion.getDifficultyLabel(question.getDifficulty()));
            int difficulty = question.getDifficulty();
            if (difficulty != 1) {
                if (difficulty != 2) {
                    if (difficulty == 3) {
                        difficultyView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_hard, 0, 0, 0);
                    }
                } else {
                    difficultyView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_medium, 0, 0, 0);
                }
            } else {
                difficultyView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_easy, 0, 0, 0);
            }
        } else {
            difficultyView.setVisibility(View.GONE);
        }
    }
}
