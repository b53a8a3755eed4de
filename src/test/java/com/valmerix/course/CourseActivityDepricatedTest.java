/*
 * Builds the old course screen for course 102 without signing in and checks three steps in turn:
 * the title from the extras shows at once, the sub fragment's course details arrive from the
 * server and the no-internet block is hidden, and onNewIntent loads the course again into the
 * activity's own details.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.valmerix.StandInServer;
import com.valmerix.activity.CourseActivity_Depricated;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old course screen, against the stand-in server: it shows the course its extras name, and again on a new intent. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityDepricatedTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCourseOfTheExtrasLoadsAndANewIntentLoadsItsCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity_Depricated.class)
                .putExtra("courseId", "102").putExtra("TITLE", "Chemistry basics");
        CourseActivity_Depricated activity = Robolectric.buildActivity(CourseActivity_Depricated.class, intent).setup().get();
        // This title is the TITLE extra, shown before any reply.
        assertEquals("Chemistry basics", activity.binding.tvCourseTitle.getText().toString());

        StandInServer.waitFor(() -> activity.courseSubFragment.courseDetails != null);
        // The fragment's title is the server's course title, which differs from the extra's.
        assertEquals("JEE Main Chemistry: Basics", activity.courseSubFragment.binding.tvCourseTitle.getText().toString());
        // The screen's own request hides the no-internet block once the course data came (API above 30).
        StandInServer.waitFor(() -> activity.binding.noInternet.rootLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.binding.noInternet.rootLayout.getVisibility());

        // onNewIntent is called directly with only a courseId; the wait is on the activity's
        // courseDetails, apart from the fragment's.
        activity.onNewIntent(new Intent().putExtra("courseId", "102"));
        StandInServer.waitFor(() -> activity.courseDetails != null);
        assertEquals("102", activity.courseDetails.getCourse().getCourseId());
        assertEquals("JEE Main Chemistry: Basics", activity.courseDetails.getCourse().getTitle());
    }
}
