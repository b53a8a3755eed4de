package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Taking a test on the test screen against the stand-in server, which scores the attempt. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityScoringTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void answerSounds() {
        // The question pages load their answer sounds; Robolectric's player needs to be told they exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The view a tap at (x, y) of the window reaches: the topmost clickable one there. */
    private static View tappedAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = tappedAt(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static void assertTapReaches(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        assertEquals(control, tappedAt(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aTapReachesTheTestsOptionsAndItsButtons() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", "quiz-301").putExtra("courseId", "101").putExtra("subCourseId", "1011");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == 4);
        shadowOf(Looper.getMainLooper()).idle();

        assertTapReaches(test.quizAdapter.itemViews.get(0).findViewById(ViewIds.llOptionALayout));
        assertTapReaches(test.binding.tvNext);
        assertTapReaches(test.submitButton);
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
}
