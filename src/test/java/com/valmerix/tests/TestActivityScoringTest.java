package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.TestActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Taking a test on the test screen against the stand-in server, which scores the attempt. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityScoringTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void sounds() {
        // The question pages load their answer sounds; Robolectric's player needs to be told they exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void answeringAndSubmittingShowsTheServersScore() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // As the instructions screen opens it.
        Intent fromInstructions = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", "quiz-301").putExtra("courseId", "101").putExtra("subCourseId", "1011");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, fromInstructions).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == 4);
        assertEquals("Kinematics Quiz", test.titleText.getText().toString());

        // Quiz 301 keys B, C, B, A at +4/-1: B right, A wrong, B right, the last left blank.
        String[] picks = {"B", "A", "B"};
        for (int i = 0; i < picks.length; i++) {
            test.questionPager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            View page = test.quizAdapter.itemViews.get(i);
            int row = picks[i].equals("A") ? ViewIds.llOptionALayout : ViewIds.llOptionBLayout;
            page.findViewById(row).performClick();
        }
        assertEquals("B", test.questions.get(0).getUserAnswer());

        test.submitButton.performClick();
        TextView score = test.binding.getRoot().findViewById(ViewIds.tvScore);
        StandInServer.waitFor(() -> score.getText().length() > 0);

        assertEquals("7.00 / 16", score.getText().toString());
        View counts = test.binding.quesCount.getRoot();
        assertEquals("2", ((TextView) counts.findViewById(ViewIds.tvCorrectCount)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(ViewIds.tvIncorrectCount)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(ViewIds.tvUnattemptedCount)).getText().toString());
    }

    @Test
    public void aTestWhoseDetailsAllowItOffersTheCalculatorOnItsPages() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity kinematics = open("quiz-301", "101", "1011", 4);
        View calculator = kinematics.quizAdapter.itemViews.get(0).findViewById(ViewIds.btnCalculator);
        assertEquals(View.VISIBLE, calculator.getVisibility());
        calculator.performClick();
        assertEquals(com.valmerix.opencalculator.MainActivity.class.getName(),
                shadowOf(kinematics).getNextStartedActivity().getComponent().getClassName());

        TestActivity cells = open("quiz-303", "103", "1031", 3);
        assertEquals(View.GONE, cells.quizAdapter.itemViews.get(0).findViewById(ViewIds.btnCalculator).getVisibility());
    }

    private static TestActivity open(String guid, String courseId, String chapterId, int questions) throws Exception {
        Intent fromInstructions = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", guid).putExtra("courseId", courseId).putExtra("subCourseId", chapterId);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, fromInstructions).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == questions);
        shadowOf(Looper.getMainLooper()).idle();
        return test;
    }
}
