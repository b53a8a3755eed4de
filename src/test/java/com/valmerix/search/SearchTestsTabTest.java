/*
 * Opens the tests tab of SearchResultActivity for a query through testsTab, then reads rows
 * through firstRow, which forces a layout so the first row exists. The tests cover starting a test
 * from a row, re-sorting by most attempted through the sort menu listener, a locked test that
 * shows a toast instead of starting, and the no-results message. Each test runs against a server
 * started and signed into before it and stopped after it.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchTestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The tests tab of the search results: the server's matching tests, and starting one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTestsTabTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        StandInServer.signIn("x", "asha@example.com", "asha1234");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Index 3 selects the tests tab. Nothing waits here, so each caller waits on getTests itself.
     */
    private static SearchTestFragment testsTab(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", query);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        results.openTab(3);
        return (SearchTestFragment) results.getSupportFragmentManager().findFragmentById(R.id.flSearchResults);
    }

    private static View firstRow(SearchTestFragment tab) {
        // The tests list is the binding field named fireAnimation. Idling the looper, then
        // measuring and laying out into 1000 by 2000, makes child 0 a bound row.
        RecyclerView list = tab.binding.fireAnimation;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void theTestsTabListsTheMatchingTestsAndATapStartsOne() throws Exception {
        SearchTestFragment tab = testsTab("kinematics");
        StandInServer.waitFor(() -> tab.getTests().size() == 1);
        View row = firstRow(tab);
        assertEquals("Kinematics Quiz", ((TextView) row.findViewById(R.id.tvResultTitle)).getText().toString());

        row.performClick();
        // The test screen starts after further work, so the test waits with peek, which leaves the
        // intent in the queue, and then takes it.
        StandInServer.waitFor(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);
        Intent toTest = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        assertEquals("301", toTest.getStringExtra("quizId"));
        // Besides the quiz id, the intent carries the id of the test's course as courseId.
        assertEquals("101", toTest.getStringExtra("courseId"));
    }

    @Test
    public void sortingByMostAttemptedListsTheTestWithMostAnswersFirst() throws Exception {
        // Asha answered questions of the cell structure quiz only; the server lists the kinematics quiz first.
        SearchTestFragment tab = testsTab("quiz");
        StandInServer.waitFor(() -> tab.getTests().size() == 2);
        assertEquals("Kinematics Quiz", ((TextView) firstRow(tab).findViewById(R.id.tvResultTitle)).getText().toString());

        // Calls the menu item listener directly with a RoboMenuItem carrying
        // action_most_attempted, so no popup menu has to open.
        new SearchTestFragment.SortButtonClickListener.SortMenuItemClickListener(new SearchTestFragment.SortButtonClickListener(tab))
                .onMenuItemClick(new RoboMenuItem(R.id.action_most_attempted));
        // firstRow lays out again, so the re-sorted first row is read rather than the earlier
        // view.
        assertEquals("Cell Structure Quiz", ((TextView) firstRow(tab).findViewById(R.id.tvResultTitle)).getText().toString());
    }

    @Test
    public void aLockedTestShowsTheServersReasonAndDoesNotStart() throws Exception {
        SearchTestFragment tab = testsTab("mole concept");
        StandInServer.waitFor(() -> tab.getTests().size() == 1);
        firstRow(tab).performClick();
        // The toast's text starts with "Buy " and no start is queued, so the locked test did not
        // open.
        StandInServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Buy "));
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aSearchWithNoTestsShowsTheNoResultsMessage() throws Exception {
        SearchTestFragment tab = testsTab("zzqx");
        // rootLayout turning VISIBLE ends the wait. The no-results message sits in
        // progressContainer and includes the query in single quotes.
        StandInServer.waitFor(() -> tab.binding.rootLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.binding.progressContainer.promotionView.getVisibility());
        assertTrue(tab.binding.progressContainer.orderTotalView.getText().toString().contains("'zzqx'"));
        assertTrue(tab.binding.progressContainer.orderTotalView.isShown());
        assertEquals(0, tab.getTests().size());
    }
}
