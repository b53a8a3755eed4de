/*
 * Opens the test's summary screen for quiz 301 signed in as Meera and checks the name, question
 * count, total marks and time taken from the server's startQuiz reply.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valmerix.StandInServer;
import com.valmerix.activity.TestModeChooseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test's summary screen shows what the server's startQuiz says about the test. */
@RunWith(RobolectricTestRunner.class)
public class TestModeChooseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void showsTheTestsQuestionsAndMarks() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class)
                .putExtra("quizId", "301").putExtra("courseId", "101");

        TestModeChooseActivity screen = Robolectric.buildActivity(TestModeChooseActivity.class, intent).setup().get();
        // startQuiz is set once the server answers, and the views are read only after that.
        StandInServer.waitFor(() -> screen.startQuiz != null);

        assertEquals("Kinematics Quiz", screen.binding.tvTestName.getText().toString());
        assertEquals("5", screen.binding.tvTotalQuestions.getText().toString());
        assertEquals("20", screen.binding.tvTotalMarks.getText().toString());
        // Quiz 301 has 5 questions at 4 marks each, 20 in all, with a 10-minute limit.
        assertEquals("10 min", screen.binding.tvTime.getText().toString());
    }
}
