/*
 * Robolectric test that opens HeaderSingleViewActivity for course 101 with type TEST and a
 * subtitle, then waits until its content layout holds the two chapter rows loaded from the server.
 * It checks the subtitle, one row's title and the first row's test count. It also checks that
 * tapping the first row starts SubCourseActivity for chapter 1011, with 101 passed on as the base
 * course.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.HeaderSingleViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A course's tests by chapter, as the courses-for-tests list opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HeaderSingleViewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCoursesChaptersAreListedWithTheirTestsAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeaderSingleViewActivity.class)
                .putExtra("courseID", "101").putExtra("Title", "JEE Main Physics: Mechanics")
                .putExtra("TYPE", "TEST").putExtra("SubTitle", "All Tests");
        HeaderSingleViewActivity screen = Robolectric.buildActivity(HeaderSingleViewActivity.class, intent).setup().get();
        // The rows are added to contentLayout as child views once the server reply arrives, so the
        // child count is polled before anything is read.
        StandInServer.waitFor(() -> screen.binding.contentLayout.getChildCount() == 2);

        assertEquals("All Tests", screen.binding.tvSubTitle.getText().toString());
        assertEquals(2, screen.binding.contentLayout.getChildCount());
        assertEquals("Laws of Motion",
                ((TextView) screen.binding.contentLayout.getChildAt(1).findViewById(R.id.tvRowTitle)).getText().toString());
        // The subtitle is the chapter's test count followed by "tests", and the word stays plural
        // for a count of one.
        assertEquals("1 tests",
                ((TextView) screen.binding.contentLayout.getChildAt(0).findViewById(R.id.tvRowSubtitle)).getText().toString());

        // Clicking the first row, chapter 1011, builds the intent; the courseID extra given at
        // launch comes back as baseCourseId.
        screen.binding.contentLayout.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1011", opened.getStringExtra("courseId"));
        assertEquals("101", opened.getStringExtra("baseCourseId"));
    }
}
