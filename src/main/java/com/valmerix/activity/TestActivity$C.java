/*
 * Handles the question-list reply for TestActivity by writing straight into the activity's public
 * fields and views; it returns nothing. A reply with questions appends them to activity.questions
 * and starts either a countdown sized by the question count or the elapsed timer. It then builds
 * the pager adapter on the first load or refreshes it on later loads, and finally records start
 * times and logs analytics. A null or empty list shows the error layout with retry. onError tells
 * apart network failures, a limit-reached message and any other error.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.ColorRes;
import com.valmerix.StringRes;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TestActivity$C extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity activity;
    /**
     * Read only when the adapter already exists: after a later load refreshes it, the pager moves
     * one page past its current item.
     */
    public final boolean moveNext;

    public TestActivity$C(TestActivity activity, Activity context, String consumerKey, boolean moveNext) {
        super(context, "Test_GetAllQuestionsListDynamic", consumerKey);
        this.activity = activity;
        this.moveNext = moveNext;
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        String.valueOf(response.getQuestions());
        activity.getWindow().addFlags(1024);
        activity.testDetails = response.getTestDetails();
        // savedPosition and questionsLoaded are set before the empty check, so they change even
        // when the reply carries no questions.
        activity.savedPosition = activity.startPosition;
        activity.questionsLoaded = true;
        if (response.getQuestions() != null && response.getQuestions().size() != 0) {
            // The user_activated broadcast goes out only while this preference reads false; a
            // missing entry defaults to false and so counts as not yet sent.
            if (!activity.prefs.getBoolean("user_activation_attempt_test", false)) {
                Intent newIntent = new Intent("user_activated");
                newIntent.putExtra("option", "user_activation_attempt_test");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(newIntent);
                androidx.activity.b.q(activity.prefs, "user_activation_attempt_test", true);
            }
            // Each successful load posts delayedTask again until delayedTaskDone is set, so every
            // load before that point queues its own run.
            if (!activity.delayedTaskDone) {
                activity.handler.postDelayed(activity.delayedTask, 10000);
            }
            activity.errorLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);
            // Questions are appended, not replaced, so the size checked below is the running total
            // across loads; for example, 20 requested and 12 returned shows the toast with 12.
            activity.questions.addAll(response.getQuestions());
            if (activity.questions.size() < activity.requestedQuestionCount) {
                Toast.makeText(activity, "Maximum questions available: " + activity.questions.size(), Toast.LENGTH_LONG).show();
            }
            activity.isAttempting = true;
            if (activity.isTimed) {
                activity.timerLayout.setVisibility(View.VISIBLE);
                activity.stopwatchLayout.setVisibility(View.GONE);
                // The countdown length grows linearly with the question count: 10 questions pass
                // 10 * 120000 = 1200000 to startCountdown.
                TestActivity.startCountdown(activity, activity.questions.size() * 120000);
                activity.bottomInfoLayout.setVisibility(View.GONE);
            } else {
                activity.timerLayout.setVisibility(View.GONE);
                activity.stopwatchLayout.setVisibility(View.GONE);
                activity.elapsedTimer.start();
                activity.bottomInfoLayout.setVisibility(View.GONE);
            }
            activity.titleText.setText(activity.testName);
            // Only the first question's test id decides which header to hide; the list cannot be
            // empty here because a non-empty reply was just appended.
            String testId = activity.questions.get(0).getTestId();
            if (!TextUtils.isEmpty(testId)) {
                // First question of each test id, in order of appearance
                HashMap<String, Solution> uniqueData = new LinkedHashMap<>();
                for (Solution solution : activity.questions) {
                    String tId = solution.getTestId();
                    if (!TextUtils.isEmpty(tId)) {
                        if (!uniqueData.containsKey(tId)) {
                            uniqueData.put(tId, solution);
                        }
                    }
                }
                activity.binding.llSec.setVisibility(View.GONE);
            } else {
                activity.sectionHeader.setVisibility(View.GONE);
            }
            // An existing adapter means an earlier load already set up the pager, so only the data
            // change is signalled and moveNext may advance one page.
            if (activity.quizAdapter != null) {
                activity.quizAdapter.notifyDataSetChanged();
                if (moveNext) {
                    activity.questionPager.setCurrentItem(activity.questionPager.getCurrentItem()+1);
                }
            }
            else {
                activity.quizAdapter = new QuizPagerAdapter(true,activity, activity.questions, activity.secondAttempt, activity.quizId, activity.showSolutions, true, activity.incorrectQuestions, false, activity.showReportButton, new ViewClickListener() {
                    @Override
                    public void onItemClick(int id, View view) {
                        activity.setQuestionLocked(true);
                    }
                });
                activity.quizAdapter.listener = new QuizPagerAdapter.QuizListener() {
                    @Override
                    public void onPositionSelected(int position) {
                        // -1 is ignored and the last position does nothing, so auto-advance
                        // through tvNext happens only from positions 0 to size - 2; with 5
                        // questions, position 3 advances and position 4 does not.
                        if (position == -1) {
                            return;
                        } else if (position < activity.questions.size() - 1) {
                            activity.binding.tvNext.performClick();
                        }
                    }
                    @Override
                    public void onSubmit() {
                        activity.submitButton.performClick();
                    }
                    @Override
                    public void onStateChanged(boolean isLocked) {
                        activity.setQuestionLocked(isLocked);
                        activity.refreshNavigation();
                    }
                    @Override
                    public void onClose() {
                    }
                    @Override
                    public void onAnswerChecked() {
                        // A checked answer queues delayedTask again without consulting
                        // delayedTaskDone.
                        activity.handler.postDelayed(activity.delayedTask, 3000);
                    }
                };
                activity.quizAdapter.hideMarkButton = true;
                // The test's details say whether its pages offer the calculator.
                activity.quizAdapter.showCalculator = activity.testDetails != null && activity.testDetails.isShowCalculator();
                activity.questionPager.getCurrentItem();
                activity.questionPager.setAdapter(activity.quizAdapter);
                // The adapter is set first so the pager has pages before it is moved to
                // startPosition.
                activity.questionPager.setCurrentItem(activity.startPosition);
                activity.refreshNavigation();
                Log.d("viewpagerpsotion3", "success: " + activity.pagerPosition);
            }
            // Both start times are read after the pager is ready, so the test clock and the first
            // question's clock begin at effectively the same instant.
            activity.testStartTime = System.currentTimeMillis();
            activity.questionStartTime = System.currentTimeMillis();
            activity.analytics.logEvent("TestScr_first_ques_view", null);
            CommonUtil.Companion.trackEvent(activity, "Test Attempt");
            CommonUtil.Companion.logTestOpen(activity, activity.testName);
            CommonUtil.Companion.logScreenView(activity, "Dynamic Test: " + activity.testName);
        }
        else {
            activity.contentLayout.setVisibility(View.GONE);
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.errorText.setText(activity.getString(StringRes.no_questions_found));
            activity.retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(APIError error) {
        // Progress is stopped and content hidden before branching, so every error path ends with
        // the spinner gone.
        activity.progressAnimation.setVisibility(View.GONE);
        activity.progressAnimation.cancelAnimation();
        activity.contentLayout.setVisibility(View.GONE);
        // A network error shows the no-internet view and leaves retryButton's text, colour and
        // visibility as they were.
        if (error.isNetworkError()) {
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.noInternetView.setVisibility(View.VISIBLE);
        } else {
            // Any message containing infinity, in any letter case, is treated as the dynamic-test
            // limit; the early return skips the retry-button styling below.
            if (!TextUtils.isEmpty(error.getMessage()) && error.getMessage().toLowerCase().contains("infinity")) {
                activity.errorLayout.setVisibility(View.GONE);
                activity.limitReachedLayout.setVisibility(View.VISIBLE);
                activity.limitMessageText.setText(activity.getString(StringRes.dynamic_test_limit_message));
                activity.limitTitleText.setText(activity.getString(StringRes.maximum_dynamic_test_limit_reached));
                activity.limitActionButton.setOnClickListener(new TestActivity$C$c(this));
                return;
            } else {
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.limitReachedLayout.setVisibility(View.GONE);
                activity.errorText.setText(activity.getString(StringRes.check_connection));
            }
            // Only the generic error path reaches here, so the no-internet view is hidden and
            // retryButton is restyled as a red, uppercase retry action.
            activity.noInternetView.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
            activity.retryButton.setText(activity.getString(StringRes.retry));
            activity.retryButton.setBackgroundColor(activity.getResources().getColor(ColorRes.red));
            activity.retryButton.setAllCaps(true);
        }
    }
}
