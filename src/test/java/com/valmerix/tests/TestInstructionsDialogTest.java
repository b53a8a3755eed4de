/*
 * Opens quiz 301 on the test screen and follows its Next button. The first press opens the
 * instructions dialog without moving the question pager. Each press inside the dialog turns one
 * instruction page. A press on the last page closes the dialog and moves to question 2, after
 * which Next moves on directly.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valmerix.StandInServer;
import com.valmerix.activity.TestActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The first Next of a test opens the instructions; paging through them moves the test on. */
@RunWith(RobolectricTestRunner.class)
public class TestInstructionsDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
        // Set once for the whole class, so the question pages' sounds can load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theInstructionsArePagedThroughThenTheNextQuestionOpens() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent fromInstructions = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", "quiz-301").putExtra("courseId", "101").putExtra("subCourseId", "1011");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, fromInstructions).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == 5);

        test.binding.tvNext.performClick();
        assertTrue(test.instructionsDialog.isShowing());
        // The first Next shows the instructions and leaves the test on its first question.
        assertEquals(0, test.questionPager.getCurrentItem());
        // Starting at 1 means a dialog with 3 pages takes two presses to reach page index 2. The
        // press after the loop closes it.
        for (int page = 1; page < test.instructionsAdapter.getCount(); page++) {
            test.instructionsBinding.tvNext.performClick();
            assertEquals(page, test.instructionsBinding.instructionsPager.getCurrentItem());
        }
        test.instructionsBinding.tvNext.performClick();
        // Idling lets the dialog finish closing before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(test.instructionsDialog.isShowing());
        assertEquals(1, test.questionPager.getCurrentItem());

        // Once seen, Next moves on straight away.
        test.binding.tvNext.performClick();
        assertEquals(2, test.questionPager.getCurrentItem());
    }
}
