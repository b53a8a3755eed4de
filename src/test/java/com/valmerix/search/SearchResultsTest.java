/*
 * Checks the search results screen when opened with FROM_LEARN_SCR and isFromQuestion set. In that
 * case SearchResultFragment holds a course list and a test list, and tapping a row starts the
 * course screen or the test screen. A second test checks SearchContentAdapter on its own: it
 * reports at most three items, however many results it is given. The server starts once for the
 * class, and AppHost starts before each test.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.adapter.SearchContentAdapter;
import com.valmerix.datamodels.ContentSearchResult;
import com.valmerix.fragment.SearchResultFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search results screen, opened as the forum opens it (question results alone), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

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

    @Test
    public void aQueryShowsTheServersMatchesAndATapOpensTheCourseOrTest() throws Exception {
        Intent toResults = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("query", "kinematics").putExtra("FROM_LEARN_SCR", true).putExtra("isFromQuestion", true);

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, toResults).setup().get();
        SearchResultFragment fragment = (SearchResultFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flSearchResults);
        // Only the test list is awaited; the course list is read straight after, so it must
        // already be filled by then.
        StandInServer.waitFor(() -> !fragment.getTestList().isEmpty());
        assertEquals("Kinematics Quiz", fragment.getTestList().get(0).getTitle());
        assertEquals("JEE Main Physics: Mechanics", fragment.getCourseList().get(0).getTitle());

        RecyclerView courses = fragment.binding.rvSearchCourses;
        // Idles the main looper so the course list lays out and binds its first row before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = courses.findViewHolderForAdapterPosition(0);
        assertEquals("JEE Main Physics: Mechanics",
                ((TextView) row.itemView.findViewById(R.id.tvResultTitle)).getText().toString());
        row.itemView.performClick();
        // getNextStartedActivity removes the intent from the queue, so the test-row tap below
        // reads only the intent it started itself.
        Intent toCourse = shadowOf(results).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", toCourse.getComponent().getClassName());
        assertEquals("101", toCourse.getStringExtra("courseId"));

        RecyclerView tests = fragment.binding.rvSearchTest;
        tests.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toTest = shadowOf(results).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        assertEquals("301", toTest.getStringExtra("quizId"));
    }

    @Test
    public void documentAndVideoResultsShowAtMostThree() {
        // Five results are parsed from JSON with only their titles set, which is enough for the
        // adapter to count them.
        ArrayList<ContentSearchResult> five = new Gson().fromJson(
                "[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"},{\"title\":\"d\"},{\"title\":\"e\"}]",
                new TypeToken<ArrayList<ContentSearchResult>>() { }.getType());
        // The activity is only built, not set up, and is passed to the adapter as its host.
        SearchResultActivity host = Robolectric.buildActivity(SearchResultActivity.class).get();
        // Five results give a count of 3.
        assertEquals(3, new SearchContentAdapter(host, five, position -> { }).getItemCount());
        // Clearing indices 2 to 4 leaves two results, so the count is 2. The adapter reports the
        // smaller of the list size and three: min(5, 3) = 3, min(2, 3) = 2.
        five.subList(2, 5).clear();
        assertEquals(2, new SearchContentAdapter(host, five, position -> { }).getItemCount());
    }
}
