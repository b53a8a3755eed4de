/*
 * Opens the instructions screen for a quiz signed in as Asha and checks what it shows and where it
 * leads. A test that has not been taken starts the test screen. A locked paid test goes to
 * payment. A test she has taken hides the start button and shows a bottom sheet, whose view-result
 * card opens the result screen. Started intents are read back from the activity's shadow.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.activity.TestInstructionsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The instructions screen a test opens on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestInstructionsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Opens a test with the extras CourseNavigator.openTest passes and waits for the server's quiz. */
    private static TestInstructionsActivity open(String quizId, String courseId) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestInstructionsActivity.class)
                .putExtra("quizId", quizId).putExtra("quizGuid", "quiz-" + quizId).putExtra("courseId", courseId);
        TestInstructionsActivity screen = Robolectric.buildActivity(TestInstructionsActivity.class, intent).setup().get();
        // The quiz details come from the server after setup, so nothing on the screen is read
        // until the quiz field is set.
        StandInServer.waitFor(() -> screen.quiz != null);
        return screen;
    }

    @Test
    public void theTestsDetailsShowAndStartOpensTheTest() throws Exception {
        TestInstructionsActivity screen = open("301", "101");
        assertEquals("Kinematics Quiz", screen.titleText.getText().toString());
        assertEquals("5", screen.questionCountText.getText().toString());
        // Totals for quiz 301: 5 questions, 20 marks and 10 minutes.
        assertEquals("20", screen.totalMarksText.getText().toString());
        assertEquals("10 min", screen.timeText.getText().toString());
        assertEquals(View.VISIBLE, screen.startQuizLayout.getVisibility());

        screen.startQuizLayout.performClick();
        Intent toTest = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestActivity", toTest.getComponent().getClassName());
        assertEquals("quiz-301", toTest.getStringExtra("quizGuid"));
        assertEquals("101", toTest.getStringExtra("courseId"));
        // The incoming intent carries no subCourseId, so the screen supplies "1011" itself. It
        // also finishes once the test starts.
        assertEquals("1011", toTest.getStringExtra("subCourseId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLockedPaidTestGoesToPaymentAndATakenTestOnlyOffersAnotherAttempt() throws Exception {
        // Asha's JEE Main Complete purchase is unpaid, so the Mole Concept Test stays locked.
        TestInstructionsActivity locked = open("302", "102");
        locked.startQuizLayout.performClick();
        Intent toPay = shadowOf(locked).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        assertEquals("Paid Test", toPay.getStringExtra("source"));
        assertEquals("qid=302", toPay.getStringExtra("id"));
        // getIntExtra falls back to 0, so a missing bundleId fails here rather than passing.
        assertEquals(501, toPay.getIntExtra("bundleId", 0));

        // She has taken the Cell Structure Quiz: no start button, the attempt-again sheet instead.
        TestInstructionsActivity taken = open("303", "103");
        assertEquals(View.GONE, taken.startQuizLayout.getVisibility());
        assertEquals("Cell Structure Quiz", taken.titleText.getText().toString());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is the latest dialog shown and must be open, not just created.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    @Test
    public void aTakenTestsViewResultOpensItsResult() throws Exception {
        TestInstructionsActivity taken = open("303", "103");
        // The card is tapped inside the sheet that opening the taken quiz showed, so this case
        // depends on that sheet appearing.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.cvViewResult));
        Intent toResult = shadowOf(taken).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestResultActivity", toResult.getComponent().getClassName());
        assertEquals("303", toResult.getStringExtra("quizId"));
        assertEquals("Cell Structure Quiz", toResult.getStringExtra("quizName"));
        assertEquals("103", toResult.getStringExtra("courseId"));
    }
}
