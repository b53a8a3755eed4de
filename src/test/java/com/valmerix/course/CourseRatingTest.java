/*
 * Rates course 101 through its feedback sheet, opened through the view model's action listener
 * rather than a touch. A poor rating swaps the rating group for the comment box, a submit with no
 * comment is refused with a toast while the sheet stays open, and a submit with a comment closes
 * the sheet and waits for the success toast after the server's reply.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valmerix.Course.CourseActivity;
import com.valmerix.R;
import com.valmerix.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rating a course on its page's feedback sheet, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseRatingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aPoorRatingNeedsACommentAndIsThenSentToTheServer() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "101");
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, byId).setup().get();

        // Position 0 with the tvRateCourse action name opens the sheet, which is then the latest
        // dialog shown.
        course.getViewModel().actionListener().onAction(0, "tvRateCourse");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.rbPoor).performClick();
        // The poor button sets a rating of 1.0.
        assertEquals(1.0f, course.getSelectedRating(), 0f);
        assertEquals(View.GONE, sheet.findViewById(R.id.rgRating).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llComment).getVisibility());

        sheet.findViewById(R.id.tvSubmit).performClick();
        // A poor rating with an empty comment is refused with the feedback prompt.
        assertEquals(course.getString(R.string.please_share_your_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        ((EditText) sheet.findViewById(R.id.etComment)).setText("Too few worked examples");
        sheet.findViewById(R.id.tvSubmit).performClick();
        assertFalse(sheet.isShowing());
        // Nothing is left pending once the feedback is sent, before the reply arrives.
        assertFalse(course.isFeedbackPending());
        StandInServer.waitFor(() -> course.getString(R.string.feedback_success_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(course.getString(R.string.feedback_success_message), ShadowToast.getTextOfLatestToast());
    }
}
