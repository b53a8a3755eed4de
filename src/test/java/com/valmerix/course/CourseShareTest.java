/*
 * Signs a learner in, opens the course page for course 101 and drives its share flow. The share
 * action opens a bottom sheet, and the share option in it closes the sheet. A chooser intent is
 * then started, and its wrapped send intent carries the course link with its query parameters in
 * the text. The server runs for the whole class.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** Sharing a course from its page's share sheet, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseShareTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theShareSheetSharesTheCoursesLinkFromTheServer() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "101");
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, byId).setup().get();

        // Calls the view model's listener directly with the share action name and position 0,
        // without any click on the page.
        course.viewModel.actionListener().onAction(0, "tvShareCourse");
        assertTrue(course.getBottomSheetDialog().isShowing());
        course.getBottomSheetDialog().findViewById(R.id.tvValmeRixShare).performClick();
        assertTrue(!course.getBottomSheetDialog().isShowing());

        // The chooser is started asynchronously, so the test waits until a start is queued; peek
        // leaves it in place for the get on the next line.
        StandInServer.waitFor(() -> shadowOf(course).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the link is in that intent's
        // text extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://valmerix.example/s/course/101?ref=1&lt=16"));
    }
}
