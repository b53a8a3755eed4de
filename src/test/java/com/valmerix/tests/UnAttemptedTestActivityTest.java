package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.UnAttemptedTestActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The learner's unattempted tests, course by course, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UnAttemptedTestActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void startHost() {
        AppHost.start();
    }

    /**
     * Waits until the course list has arrived and its rows are laid out, then taps the row at
     * position. It returns before that course's tests load, so callers wait on screen.tests
     * themselves.
     */
    private static UnAttemptedTestActivity openCourse(int position) throws Exception {
        UnAttemptedTestActivity screen = Robolectric.buildActivity(UnAttemptedTestActivity.class).setup().get();
        StandInServer.waitFor(() -> !screen.courses.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        screen.coursesList.findViewHolderForAdapterPosition(position).itemView.performClick();
        return screen;
    }

    @Test
    public void aCoursesUntakenTestsAreListedByChapterAndATapOpensTheTest() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        UnAttemptedTestActivity screen = openCourse(0);
        // The courses with tests, the enrolled ones first.
        assertEquals("JEE Main Physics: Mechanics", screen.courses.get(0).getTitle());
        assertEquals("JEE Main Chemistry: Basics", screen.courses.get(1).getTitle());

        // The tap starts a second asynchronous request, so the tests are polled for rather than
        // read at once.
        StandInServer.waitFor(() -> !screen.tests.isEmpty());
        assertEquals(1, screen.tests.size());
        assertEquals(View.VISIBLE, screen.testsList.getVisibility());
        // testsByCourse maps a group name, here "Kinematics", to the tests the expandable list
        // shows under it.
        assertEquals("Kinematics Quiz", screen.testsByCourse.get("Kinematics").get(0).getTitle());
        assertEquals(View.GONE, screen.coursesList.getVisibility());

        // Children of a collapsed group take no flat positions, so group 0 is expanded first. Flat
        // position 0 is then its header and flat position 1 is its first test, which the next line
        // clicks.
        screen.testsList.expandGroup(0);
        screen.testsList.performItemClick(null, 1, 0);
        Intent toTest = shadowOf(screen).getNextStartedActivity();
        // The target is compared by class name string, so the instructions activity class needs no
        // import here.
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        assertEquals("301", toTest.getStringExtra("quizId"));
        assertEquals("quiz-301", toTest.getStringExtra("quizGuid"));
        assertEquals("101", toTest.getStringExtra("courseId"));

        // Back from the tests goes back to the courses, not out of the screen.
        screen.onBackPressed();
        // onBackPressed is overridden to undo the course tap while the tests are showing. The
        // course list comes back, the test list hides and the screen keeps running.
        assertEquals(View.VISIBLE, screen.coursesList.getVisibility());
        assertEquals(View.GONE, screen.testsList.getVisibility());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aCourseWhoseTestsAreAllTakenSaysSo() throws Exception {
        // Meera has taken the Kinematics Quiz, course 101's only test.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        UnAttemptedTestActivity screen = openCourse(0);
        assertEquals("JEE Main Physics: Mechanics", screen.courses.get(0).getTitle());
        // The placeholder text is set when the empty response arrives. contentEquals compares it
        // against the live CharSequence, so each poll needs no toString.
        StandInServer.waitFor(() -> "No test found".contentEquals(screen.placeholderText.getText()));

        assertEquals("No test found", screen.placeholderText.getText().toString());
        assertEquals(View.VISIBLE, screen.placeholderLayout.getVisibility());
        // The empty case leaves the tests list empty rather than null.
        assertTrue(screen.tests.isEmpty());
    }
}
