package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.TestResultActivity;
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
    }

    @Test
    public void resultScreenShowsScoreAndSolutionsOfTheAttempt() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        // Quiz 301 at +4/-1: 3011 right, 3012 wrong, 3013 right, the fourth left out.
        CommonParams attempt = new CommonParams.Builder().add(cache.getToken(), "token").add("301", "quizId")
                .add("{\"3011\":\"B\",\"3012\":\"A\",\"3013\":\"B\"}", "answers").build();
        RestClient.getApiService().submitQuiz(attempt.getMap()).execute();

        // The extras the test list's result click passes.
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
}
