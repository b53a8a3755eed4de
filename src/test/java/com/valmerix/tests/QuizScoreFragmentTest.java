/*
 * Submits an attempt at quiz 301 directly through the REST client, then hosts the score fragment
 * in a bare FragmentActivity and checks the totals it shows. The fragment reads the server's
 * marking of the last attempt, so the submission has to be stored before the fragment opens.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result's scorecard adds up the server's marking of the learner's last attempt. */
@RunWith(RobolectricTestRunner.class)
public class QuizScoreFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void scorecardShowsMarksAndCountsOfTheLastAttempt() throws Exception {
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        // Quiz 301 at +4/-1: B and B right, A wrong, one left out.
        CommonParams attempt = new CommonParams.Builder().add(cache.getToken(), "token").add("301", "quizId")
                .add("{\"3011\":\"B\",\"3012\":\"A\",\"3013\":\"B\"}", "answers").build();
        // execute() runs the call on this thread and returns once the server has answered, so the
        // attempt is recorded before the scorecard asks for it. The response itself is not
        // checked.
        RestClient.getApiService().submitQuiz(attempt.getMap()).execute();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuizScoreFragment scorecard = new QuizScoreFragment();
        Bundle fromResultScreen = new Bundle();
        fromResultScreen.putString("quizId", "301");
        fromResultScreen.putString("courseId", "101");
        scorecard.setArguments(fromResultScreen);
        // commitNow attaches the fragment at once, so its binding exists right after this line.
        // The score text is filled only when the server's reply arrives, hence the wait that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scorecard).commitNow();
        StandInServer.waitFor(() -> scorecard.binding.tvTotalScore.getText().length() > 0);

        // Two right at +4 and one wrong at -1 give 4 + 4 - 1 = 7.00, out of 5 × 4 = 20. Three of
        // five answered leaves 2 unattempted, and accuracy is 2 correct of 3 attempted, 66.67%.
        assertEquals("7.00 / 20", scorecard.binding.tvTotalScore.getText().toString());
        assertEquals("2", scorecard.binding.marksScored.marksScoredTvCorrectCount.getText().toString());
        assertEquals("1", scorecard.binding.marksScored.marksScoredTvIncorrectCount.getText().toString());
        assertEquals("2", scorecard.binding.marksScored.marksScoredTvUnattemptCount.getText().toString());
        assertEquals("66.67%", scorecard.binding.tvAccuracy.getText().toString());
    }
}
