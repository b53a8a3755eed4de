package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Solution;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.TestSolutionsFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.stream.Collectors;

/** The result screen of a test shows the server's score and solutions of the learner's attempt. */
@RunWith(RobolectricTestRunner.class)
public class TestResultActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The Solutions tab asks the server only when a network with internet is up. */
    @Before
    public void startHost() {
        AppHost.start();
        // The test screen's question pages load their answer sounds; Robolectric's player needs to be told they exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void resultScreenShowsScoreAndSolutionsOfTheAttempt() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        // Quiz 301 at +4/-1: 3011 right, 3012 wrong, 3013 right, the fourth left out.
        CommonParams attempt = new CommonParams.Builder().add(cache.getToken(), "token").add("301", "quizId")
                .add("{\"3011\":\"B\",\"3012\":\"A\",\"3013\":\"B\"}", "answers").build();
        RestClient.getApiService().submitQuiz(attempt.getMap()).execute();

        TestResultActivity activity = openResult();
        QuizScoreFragment scorecard = (QuizScoreFragment) activity.pagerAdapter.getItem(0);
        TestSolutionsFragment solutions = (TestSolutionsFragment) activity.pagerAdapter.getItem(1);

        assertEquals("Result: Kinematics Quiz", activity.binding.tvTitle.getText().toString());
        assertEquals("7.00 / 20", scorecard.binding.tvTotalScore.getText().toString());
        // The Solutions tab: the header row, then the five questions, with the filter counts.
        assertEquals(6, solutions.displayedSolutions.size());
        assertEquals("3012", solutions.displayedSolutions.get(2).getQuestionId());
        RadioButton all = solutions.requireView().findViewById(ViewIds.rbAll2);
        RadioButton incorrect = solutions.requireView().findViewById(ViewIds.rbIncorrect2);
        assertEquals("All (5)", all.getText().toString());
        assertEquals("Incorrect (1)", incorrect.getText().toString());

        // The Incorrect filter keeps the header and the one wrong answer.
        incorrect.performClick();
        assertEquals(2, solutions.displayedSolutions.size());
        assertEquals("3012", solutions.displayedSolutions.get(1).getQuestionId());
        assertTrue(solutions.solutionsAdapter.getItemCount() == 2);

        // The scorecard's "view solution" turns to the Solutions tab.
        scorecard.binding.tvViewSolution.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    /** The Kinematics Quiz's result as the test list's result click opens it, once its score and solutions are in. */
    private static TestResultActivity openResult() throws Exception {
        Bundle args = new Bundle();
        args.putString("courseId", "101");
        args.putString("subCourseId", "1011");
        args.putString("quizId", "301");
        args.putString("quizName", "Kinematics Quiz");
        args.putString("quizGuid", "quiz-301");
        args.putBoolean("isShowInfo", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class).putExtras(args);
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class, intent).setup().visible().get();
        QuizScoreFragment scorecard = (QuizScoreFragment) activity.pagerAdapter.getItem(0);
        TestSolutionsFragment solutions = (TestSolutionsFragment) activity.pagerAdapter.getItem(1);
        StandInServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return scorecard.binding != null && scorecard.binding.tvTotalScore.getText().length() > 0
                    && solutions.allSolutions.size() > 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row of the Solutions tab at position, on screen. */
    private static View solutionRow(TestResultActivity result, int position) {
        result.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = result.pagerAdapter.getItem(1).requireView().findViewById(ViewIds.elvSolutions);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void attemptOnTheSolutionsPractisesOnlyTheWrongAnswersAndKeepsTheFirstScore() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        // Quiz 301 at +4/-1: 3011 wrong, 3012 right, 3013 wrong: 2 of 20.
        RestClient.getApiService().submitQuiz(new CommonParams.Builder().add(token, "token").add("301", "quizId")
                .add("{\"3011\":\"A\",\"3012\":\"C\",\"3013\":\"A\"}", "answers").build().getMap()).execute();
        TestResultActivity result = openResult();

        // The header row's "Attempt" opens the practice of the wrong answers.
        Touch.tap(solutionRow(result, 0).findViewById(ViewIds.tvAttempt));
        TestActivity practice = Robolectric.buildActivity(TestActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        StandInServer.waitFor(() -> !practice.questions.isEmpty());
        assertEquals(List.of("3011", "3013"),
                practice.questions.stream().map(Solution::getQuestionId).collect(Collectors.toList()));

        // Submitted, the practice closes and the attempted tests keep the first score.
        practice.submitButton.performClick();
        assertTrue(practice.isFinishing());
        com.valmerix.datamodels.Test kinematics = RestClient.getApiService().getAttemptedTests(
                new CommonParams.Builder().add(token, "token").build().getMap()).execute().body().get(0);
        assertEquals("10.00", kinematics.getPercentage());
    }

    @Test
    public void eachSolutionShowsTheTimeTakenOnItsQuestion() throws Exception {
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        Intent quiz = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", "quiz-301").putExtra("courseId", "101").putExtra("subCourseId", "1011");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, quiz).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == 5);
        // Two and a half seconds on the first question, then submitted from it.
        Thread.sleep(2500);
        test.submitButton.performClick();
        TextView score = test.binding.getRoot().findViewById(ViewIds.tvScore);
        StandInServer.waitFor(() -> score.getText().length() > 0);

        View first = solutionRow(openResult(), 1);
        // The seconds the test screen counted on it, not "0s".
        assertEquals(test.timeSpent.get(0) / 1000 + "s",
                ((TextView) first.findViewById(ViewIds.tvTimeTaken)).getText().toString());
    }
}
