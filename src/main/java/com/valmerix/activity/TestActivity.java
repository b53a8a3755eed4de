package com.valmerix.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.valmerix.ArrayRes;
import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.databinding.DialogTestCompletedBinding;
import com.valmerix.databinding.DialogTestInstructionsBinding;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.QuizSubmitResult;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.SquareTextView;
import com.valmerix.util.UserCacheManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The test screen. Opened with a test (quizGuid or quizId), with a list of marked questions
 * (isForMarkedQuestions, markedQuesList), for a dynamic test of a chapter (courseId,
 * subCourseId, count, name), or for practice: a test's wrongly answered questions (quizId with
 * isIncorrect) or a weak topic's questions (topicId, name). It loads the questions into the
 * question pager (TestActivity$C), lists them by number in the sliding panel, and on submit
 * sends the answers to submitQuiz and shows the server's score in its score panel.
 */
public class TestActivity extends BaseActivity {
    public ActivityTestBinding binding;
    public com.valmerix.activity.NonSwipeableViewPager questionPager;
    public View contentLayout, errorLayout, noInternetView, limitReachedLayout, timerLayout, stopwatchLayout,
            bottomInfoLayout, sectionHeader, submitButton;
    public TextView titleText, errorText, retryButton, limitTitleText, limitMessageText, limitActionButton, timerText;
    public Chronometer elapsedTimer;
    public LottieAnimationView progressAnimation;
    public RecyclerView questionsRecyclerView;
    public QuestionAdapter questionAdapter, sectionAdapter;
    public List<Solution> sectionQuestions;
    public QuizPagerAdapter quizAdapter;

    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCache;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Saves the answers given so far under progressKey; run 10 s after the questions arrive. */
    public final Runnable delayedTask = this::saveProgress;
    public boolean delayedTaskDone, questionsLoaded, isAttempting, isTimed, showSolutions, showReportButton = true,
            isGridMode, refreshPending, questionLocked, submitted;
    /**
     * A test taken again ("secondAttempt", from the attempt-again sheet): the pager checks each answer as it is
     * chosen. A first attempt is the one-time test, whose answers can be changed and marked until it is submitted.
     */
    public boolean secondAttempt;
    /**
     * Practice rather than an attempt: the questions answered wrongly in the learner's last attempt of the test
     * ("isIncorrect", from its result) or a weak topic's questions ("topicId"). Each answer is checked as it is
     * chosen, as in a test taken again, and submitting stores no attempt.
     */
    public boolean isIncorrect;
    public String topicId;
    public final ArrayList<Solution> questions = new ArrayList<>();
    /** Questions answered wrongly, by question id (filled by the question pager). */
    public final HashMap<String, Solution> incorrectQuestions = new HashMap<>();
    public Test testDetails;
    public String quizId, quizGuid, courseId, subCourseId, testName, progressKey, docsVideosList;
    public int startPosition, savedPosition, pagerPosition, requestedQuestionCount, retryCount, position = -1;
    public long testStartTime, questionStartTime, questionEndTime;
    public final HashMap<Integer, Long> timeSpent = new HashMap<>();
    public CountDownTimer countDownTimer;
    public DialogTestInstructionsBinding instructionsBinding;
    public InstructionsAdapter instructionsAdapter;
    public DialogTestCompletedBinding completionBinding;
    public Dialog instructionsDialog, completionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View root = binding.getRoot();
        questionPager = root.findViewById(ViewIds.viewPager);
        contentLayout = root.findViewById(ViewIds.rlMainLayout);
        errorLayout = root.findViewById(ViewIds.llError);
        errorText = root.findViewById(ViewIds.tvError);
        retryButton = root.findViewById(ViewIds.tvRetry);
        noInternetView = root.findViewById(ViewIds.llNoInternet);
        limitReachedLayout = root.findViewById(ViewIds.llLimitReached);
        limitTitleText = root.findViewById(ViewIds.tvLimitTitle);
        limitMessageText = root.findViewById(ViewIds.tvLimitMessage);
        limitActionButton = root.findViewById(ViewIds.tvLimitAction);
        timerLayout = root.findViewById(ViewIds.llTimeLeft);
        stopwatchLayout = root.findViewById(ViewIds.llTimeTaken);
        elapsedTimer = root.findViewById(ViewIds.cTimeTaken);
        timerText = binding.tvTimeLeft;
        bottomInfoLayout = root.findViewById(ViewIds.rlBottomBar);
        titleText = root.findViewById(ViewIds.tvContentTitle);
        sectionHeader = binding.sectionView;
        questionsRecyclerView = binding.gridView;
        progressAnimation = binding.animationView;
        submitButton = binding.tvSubmitTest;

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        userCache = new UserCacheManager(this);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        quizGuid = extras.getString("quizGuid", "");
        quizId = extras.getString("quizId", "");
        courseId = extras.getString("courseId", "");
        subCourseId = extras.getString("subCourseId", "");
        testName = extras.getString("name", "");
        requestedQuestionCount = extras.getInt("count", 0);
        position = extras.getInt("position", -1);
        docsVideosList = extras.getString("docsVideosList", null);
        isIncorrect = extras.getBoolean("isIncorrect", false);
        topicId = extras.getString("topicId", "");
        secondAttempt = extras.getBoolean("secondAttempt", false) || isPractice();
        // A test opened by its id runs against the clock; dynamic, marked-question and practice tests do not.
        isTimed = (!TextUtils.isEmpty(quizGuid) || !TextUtils.isEmpty(quizId)) && !isIncorrect;
        progressKey = "test_progress_" + (TextUtils.isEmpty(quizGuid) ? quizId : quizGuid);

        binding.ivBackButton.setOnClickListener(v -> finish());
        binding.tvNext.setOnClickListener(v -> {
            saveQuestionTime();
            // The first time a learner moves on, the instructions come first; their last Next moves the test on.
            if (!prefs.getBoolean("test_instructions_shown", false)) {
                showInstructions();
                return;
            }
            if (questionPager.getCurrentItem() < questions.size() - 1) {
                questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
            }
            refreshNavigation();
        });
        binding.ivPrevious.setOnClickListener(v -> {
            saveQuestionTime();
            if (questionPager.getCurrentItem() > 0) {
                questionPager.setCurrentItem(questionPager.getCurrentItem() - 1);
            }
            refreshNavigation();
        });
        submitButton.setOnClickListener(v -> finishTest(this));

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        GridLayoutManager gridManager = new GridLayoutManager(this, 5);
        questionsRecyclerView.setLayoutManager(linearManager);
        questionsRecyclerView.addOnScrollListener(new TestActivity$o(gridManager, linearManager, this));
        binding.tabsGridList.addTab(binding.tabsGridList.newTab().setText("List"));
        binding.tabsGridList.addTab(binding.tabsGridList.newTab().setText("Grid"));
        binding.tabsGridList.addOnTabSelectedListener(new TestActivity$q(gridManager, linearManager, this));
        // Whenever the panel opens (a tap or drag on its head, or the result expanding it), its cells show the
        // answers given so far.
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previous,
                    SlidingUpPanelLayout.PanelState state) {
                if (refreshPending) refreshQuestionList();
            }
        });
        questionPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                pagerPosition = page;
                refreshNavigation();
            }
        });

        if (extras.getBoolean("isForMarkedQuestions", false)) {
            // The marked questions come with the intent, so nothing is asked of the server.
            if (TextUtils.isEmpty(testName)) testName = "Marked questions";
            new TestActivity$C(this, this, "", false).success(new Gson().fromJson(
                    "{\"questions\":" + extras.getString("markedQuesList", "[]") + "}", MarkedQuestionsResponse.class));
            refreshQuestionList();
        } else {
            fetchQuestions(requestedQuestionCount, false);
        }
    }

    /**
     * Asks the server for the test's questions (count of them when count is above 0); moveNext
     * steps the pager on once they are in.
     */
    public void fetchQuestions(int count, boolean moveNext) {
        errorLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        if (!TextUtils.isEmpty(quizGuid)) builder.add(quizGuid, "quizguid");
        if (!TextUtils.isEmpty(quizId)) builder.add(quizId, "quizId");
        builder.add(courseId, "courseId");
        builder.add(subCourseId, "subCourseId");
        if (isIncorrect) builder.add(true, "isIncorrect");
        if (!TextUtils.isEmpty(topicId)) builder.add(topicId, "topicId").add(testName, "topic");
        if (count > 0) builder.add(count, "count");
        CommonParams params = new CommonParams(builder);
        TestActivity$C resolver = new TestActivity$C(this, this, params.toString(), moveNext);
        RestClient.getApiService().getQuizQuestions(params.getMap())
                .enqueue(new ResponseResolver<MarkedQuestionsResponse>(this, "Test_GetAllQuestionsListDynamic", params.toString()) {
                    @Override
                    public void success(MarkedQuestionsResponse response) {
                        progressAnimation.setVisibility(View.GONE);
                        if (response != null && response.getTestDetails() != null) {
                            if (TextUtils.isEmpty(quizId)) quizId = response.getTestDetails().getQuizId();
                            if (TextUtils.isEmpty(testName)) testName = response.getTestDetails().getQuizName();
                        }
                        resolver.success(response);
                        refreshQuestionList();
                    }

                    @Override
                    public void onError(APIError error) {
                        resolver.onError(error);
                    }
                });
        retryButton.setOnClickListener(new TestActivity$S(this, count, moveNext));
    }

    /** Opens the instructions dialog; its Next button (TestActivity$z) pages through them, then moves the test on. */
    public void showInstructions() {
        prefs.edit().putBoolean("test_instructions_shown", true).apply();
        instructionsBinding = DialogTestInstructionsBinding.inflate(getLayoutInflater());
        instructionsAdapter = new InstructionsAdapter(getResources().getStringArray(ArrayRes.test_instructions));
        instructionsBinding.instructionsPager.setAdapter(instructionsAdapter);
        instructionsBinding.tvNext.setOnClickListener(new TestActivity$z(this, false));
        instructionsDialog = new Dialog(this);
        instructionsDialog.setContentView(instructionsBinding.getRoot());
        completionBinding = DialogTestCompletedBinding.inflate(getLayoutInflater());
        completionDialog = new Dialog(this);
        completionDialog.setContentView(completionBinding.getRoot());
        instructionsDialog.show();
    }

    /** Starts the test clock: the time left counts down from millis and the test is submitted at 0. */
    public static void startCountdown(TestActivity activity, long millis) {
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
        activity.countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                activity.timerText.setText(String.format("%02d:%02d", left / 60000, (left / 1000) % 60));
            }

            @Override
            public void onFinish() {
                activity.timerText.setText("00:00");
                Toast.makeText(activity, "Time is up", Toast.LENGTH_SHORT).show();
                finishTest(activity);
            }
        }.start();
    }

    /**
     * Sends the answers ([{"questionId", "userAnswer", "timeTaken"}], each question's time in
     * milliseconds) and the time taken to submitQuiz; the reply's score is shown in the score
     * panel. A test without a quiz id (marked questions) or a practice just closes.
     */
    public static void finishTest(TestActivity activity) {
        if (activity.submitted) return;
        activity.saveQuestionTime();
        activity.elapsedTimer.stop();
        if (activity.isPractice() || TextUtils.isEmpty(activity.quizId) && TextUtils.isEmpty(activity.quizGuid)) {
            if (activity.countDownTimer != null) activity.countDownTimer.cancel();
            activity.prefs.edit().remove(activity.progressKey + "incorrect").apply();
            activity.finish();
            return;
        }
        activity.submitted = true;
        JSONArray answers = new JSONArray();
        for (int i = 0; i < activity.questions.size(); i++) {
            Solution question = activity.questions.get(i);
            Long spent = activity.timeSpent.get(i);
            HashMap<String, Object> answer = new HashMap<>();
            answer.put("questionId", question.getQuestionId());
            answer.put("userAnswer", question.getUserAnswer() == null ? "" : question.getUserAnswer());
            answer.put("timeTaken", spent == null ? 0 : spent);
            answers.put(new JSONObject(answer));
        }
        long seconds = (System.currentTimeMillis() - activity.testStartTime) / 1000;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(TextUtils.isEmpty(activity.quizId) ? activity.quizGuid : activity.quizId, "quizId");
        builder.add(answers.toString(), "answers");
        builder.add(Math.max(1, seconds), "timeTaken");
        CommonParams params = new CommonParams(builder);
        activity.analytics.logEvent("TestScr_submit_test", null);
        RestClient.getApiService().submitQuiz(params.getMap()).enqueue(
                new ResponseResolver<QuizSubmitResult>(activity, true, true, "Test_SubmitQuiz", params.toString()) {
                    @Override
                    public void success(QuizSubmitResult result) {
                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
                        // The attempted tests, the weak topics and the analysis load again to show this attempt.
                        activity.prefs.edit().remove(activity.progressKey).putBoolean("is_new_testattempted", true)
                                .putBoolean("is_new_testupadte_attemptedtest", true)
                                .putBoolean("is_new_testupadte_analysis", true).apply();
                        activity.showResult(result);
                    }

                    @Override
                    public void onError(APIError error) {
                        activity.submitted = false;
                        activity.elapsedTimer.start();
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Shows the server's score of the submitted test in the screen's score panel: marks out of the
     * total, the correct/incorrect/marked/unattempted counts with their chart, the accuracy, and the
     * server's message.
     */
    public void showResult(QuizSubmitResult result) {
        View root = binding.getRoot();
        View counts = binding.quesCount.getRoot();
        // An answer given on the page last shown counts too, though no page change followed it.
        updateQuestionStatus();
        binding.tvSubmitTest.setVisibility(View.GONE);
        root.findViewById(ViewIds.llScore).setVisibility(View.VISIBLE);
        ((TextView) root.findViewById(ViewIds.tvScore)).setText(
                String.format(java.util.Locale.US, "%.2f / %.0f", result.score, result.totalMarks));
        ((TextView) counts.findViewById(ViewIds.tvCorrectCount)).setText(String.valueOf(result.correct));
        ((TextView) counts.findViewById(ViewIds.tvIncorrectCount)).setText(String.valueOf(result.incorrect));
        ((TextView) counts.findViewById(ViewIds.tvUnattemptedCount)).setText(String.valueOf(result.unattempted));
        int marked = 0;
        for (Solution question : result.solutions) {
            if (question.getMarkedStatus() == 1) marked++;
        }
        ((TextView) counts.findViewById(ViewIds.tvMarkedText)).setText(String.valueOf(marked));
        ((TextView) counts.findViewById(ViewIds.tvAccuracy)).setText(result.accuracy + "%");
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry("Correct", result.correct));
        entries.add(new PieEntry("Incorrect", result.incorrect));
        entries.add(new PieEntry("Unattempted", result.unattempted));
        PieChart chart = counts.findViewById(ViewIds.pieChart);
        chart.setData(new PieData(new PieDataSet(entries, "")));
        chart.setCenterText(result.percentage + "%");
        binding.tvEndTest.setText(getString(android.R.string.ok));
        binding.tvEndTest.setOnClickListener(v -> finish());
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
    }

    /** While a question is being checked the pager's own navigation is held. */
    public void setQuestionLocked(boolean locked) {
        questionLocked = locked;
        binding.tvNext.setEnabled(!locked);
        binding.ivPrevious.setEnabled(!locked);
    }

    /** Shows Previous/Next for the current question, and the count answered. */
    public void refreshNavigation() {
        int current = questionPager.getCurrentItem();
        binding.ivPrevious.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvNext.setVisibility(current < questions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        updateQuestionStatus();
    }

    /** Counts the answered questions into the panel's attempted count. */
    public void updateQuestionStatus() {
        int answered = 0;
        for (Solution question : questions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) answered++;
        }
        ((TextView) binding.getRoot().findViewById(ViewIds.tvAttemptedCount)).setText(answered + "/" + questions.size());
        refreshPending = true;
    }

    /** Rebuilds the number list of the sliding panel. */
    public void refreshQuestionList() {
        refreshPending = false;
        questionAdapter = new QuestionAdapter(questions, !isGridMode, false, 0, questions.size());
        questionsRecyclerView.setAdapter(questionAdapter);
    }

    public void saveQuestionTime() {
        questionEndTime = System.currentTimeMillis();
        if (questionPager != null && !questions.isEmpty()) {
            saveTimeSpent(questionPager.getCurrentItem(), questionEndTime - questionStartTime);
        }
        questionStartTime = questionEndTime;
    }

    /** Adds millis to the time spent on the question at index. */
    public void saveTimeSpent(int index, long millis) {
        Long spent = timeSpent.get(index);
        timeSpent.put(index, (spent == null ? 0 : spent) + millis);
    }

    /** A practice (wrong answers or a weak topic), which stores no attempt. */
    public boolean isPractice() {
        return isIncorrect || !TextUtils.isEmpty(topicId);
    }

    /**
     * Keeps the answers given so far (a practice of wrong answers under its own key), so an interrupted test can be
     * looked at again.
     */
    public void saveProgress() {
        HashMap<String, String> answers = new HashMap<>();
        for (Solution question : questions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) answers.put(question.getQuestionId(), question.getUserAnswer());
        }
        prefs.edit().putString(isIncorrect ? progressKey + "incorrect" : progressKey, new JSONObject(answers).toString())
                .putInt(progressKey + " page_position", questionPager.getCurrentItem()).apply();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
        if (instructionsDialog != null) instructionsDialog.dismiss();
        if (completionDialog != null) completionDialog.dismiss();
        super.onDestroy();
    }

    /** The pages of the instructions dialog, one text each. */
    public class InstructionsAdapter extends PagerAdapter {
        public final String[] pages;

        public InstructionsAdapter(String[] pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(TestActivity.this);
            page.setText(pages[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A number cell of the question list; list mode also shows the question's start. */
    public static final class TestGridHolder extends RecyclerView.ViewHolder {
        public final TestActivity testActivity;
        public final boolean isListMode;
        public final SquareTextView numberView;

        public TestGridHolder(TestActivity testActivity, SquareTextView numberView, boolean isListMode) {
            super(numberView);
            this.testActivity = testActivity;
            this.numberView = numberView;
            this.isListMode = isListMode;
        }
    }

    /** The questions from start to end by number; answered ones are shown selected. */
    public class QuestionAdapter extends RecyclerView.Adapter<TestGridHolder> {
        public final List<Solution> items;
        public final boolean isListMode, showStatus;
        public final int start, end;
        public boolean needsRefresh;

        public QuestionAdapter(List<Solution> items, boolean isListMode, boolean showStatus, int start, int end) {
            this.items = items;
            this.isListMode = isListMode;
            this.showStatus = showStatus;
            this.start = start;
            this.end = end;
        }

        @NonNull
        @Override
        public TestGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SquareTextView numberView = new SquareTextView(TestActivity.this, null);
            numberView.setPadding(16, 16, 16, 16);
            // The cell is as high as it is wide, so it is made wide enough for the number and its padding.
            numberView.setGravity(android.view.Gravity.CENTER);
            numberView.setBackgroundResource(R.drawable.option_shape);
            numberView.setMinWidth(Math.round(48 * getResources().getDisplayMetrics().density));
            return new TestGridHolder(TestActivity.this, numberView, isListMode);
        }

        @Override
        public void onBindViewHolder(@NonNull TestGridHolder holder, int index) {
            Solution question = items.get(start + index);
            holder.numberView.setText(String.valueOf(start + index + 1));
            holder.numberView.setSelected(!TextUtils.isEmpty(question.getUserAnswer()));
            holder.numberView.setOnClickListener(new GridQuestionClickListener(holder, holder.numberView));
        }

        @Override
        public int getItemCount() {
            return Math.min(end, items.size()) - start;
        }
    }
}
