/*
 * Opens ChapterWiseTestsFragment as the start destination of the discuss-question navigation
 * graph, inside a plain FragmentActivity, with course 101 as its argument. It checks that the
 * expandable list shows only chapters that have tests, along with their counts. It also checks
 * that the course is written to the local content provider. The server starts and stops around
 * each test, so every test begins with fresh server state. The fragment's adapter and binding are
 * read directly once the server reply has filled them.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.sqlite.DatabaseContract;
import com.valmerix.ui.fragments.ChapterWiseTestsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A course's chapters with tests, as the discuss-questions graph opens them for a course. */
@RunWith(RobolectricTestRunner.class)
public class ChapterWiseTestsTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void onlyChaptersWithTestsAreListedAndTheCourseIsKeptLocally() throws Exception {
        StandInServer.signIn("x", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment navHost = new NavHostFragment();
        // commitNow attaches the NavHostFragment synchronously, so its NavController is available
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
        NavController controller = navHost.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.discuss_question_graph);
        // Overriding the start destination opens the graph straight at this screen, and the bundle
        // passed to setGraph becomes that screen's arguments.
        graph.setStartDestination(R.id.chapterWiseTestsFragment);
        Bundle args = new Bundle();
        args.putString("courseId", "101");
        controller.setGraph(graph, args);
        // Runs the pending main-thread work so that navigation creates the fragment before the
        // child fragment manager is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ChapterWiseTestsFragment screen =
                (ChapterWiseTestsFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        // Course 101 has "Kinematics" (one test) and "Laws of Motion" (none): only the first is listed.
        StandInServer.waitFor(() -> screen.adapter.getGroupCount() > 0);
        assertEquals(1, screen.adapter.getGroupCount());
        assertEquals(View.VISIBLE, screen.binding.expandableList.getVisibility());
        // With data present, the footer must be gone while the list is visible.
        assertEquals(View.GONE, screen.binding.footerBinding.getRoot().getVisibility());
        View row = screen.adapter.getGroupView(0, false, null, screen.binding.expandableList);
        assertEquals("Kinematics", ((TextView) row.findViewById(R.id.tvChapterName)).getText().toString());
        // The count label is the number followed by " Tests", even for a single test.
        assertEquals("1 Tests", ((TextView) row.findViewById(R.id.tvTestCount)).getText().toString());

        // The course row is addressed by appending its id to the course table's content URI.
        Uri courseRow = Uri.withAppendedPath(DatabaseContract.CourseTableContract.CONTENT_URI, "101");
        try (Cursor kept = host.getContentResolver().query(courseRow, new String[]{"course_string"}, null, null, null)) {
            assertEquals(1, kept.getCount());
            kept.moveToFirst();
            // Only containment is checked, so course_string may hold the whole course data, as
            // long as the chapter name is inside it.
            assertTrue(kept.getString(0).contains("Kinematics"));
        }
    }
}
