/*
 * Tests SearchActivity opened by openSearch, which signs a learner in and passes the extras the
 * home screen uses. The trending test starts AppHost, waits for the trending chips, types a query
 * to get course suggestions and taps one, which opens the results screen and records the query as
 * a recent search. The other tests check the layout while typing, the five-entry recent-search
 * list and its JSON copy in default shared preferences, and a search-key press that starts no
 * activity. Only the first test calls AppHost.start.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The search screen the home screen's search icon opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * One server serves every test of the class and is stopped after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static SearchActivity openSearch() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The extras the home screen's search icon passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("default_selection", false).putExtra("show_all_courses", true)
                .putExtra("show_category_courses", true);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void trendingQueriesShowAndATypedQuerySuggestsCoursesThatOpenResults() throws Exception {
        // Trending queries and suggestions are asked for only when a network with internet is up.
        AppHost.start();
        SearchActivity screen = openSearch();
        StandInServer.waitFor(() -> screen.binding.flTrending.getChildCount() > 0);
        // The seeded counts, most searched first.
        assertEquals(4, screen.binding.flTrending.getChildCount());
        // The first chip is the most searched query.
        assertEquals("jee main physics", ((TextView) screen.binding.flTrending.getChildAt(0)).getText().toString());

        // More than three characters ending in a space asks at once.
        screen.searchField.setText("physics ");
        StandInServer.waitFor(() -> !screen.suggestions.isEmpty());
        // Suggestions come back in the server's order, which the test checks exactly.
        assertEquals(Arrays.asList("JEE Main Physics: Mechanics", "Class 10 Science Revision"), screen.suggestions);

        // Idling lets the suggestion list bind its rows before row 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.binding.rvSuggestions;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toResults = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.SearchResultActivity", toResults.getComponent().getClassName());
        // The results screen receives the suggestion's text as its query.
        assertEquals("JEE Main Physics: Mechanics", toResults.getStringExtra("query"));
        // The tapped suggestion becomes entry 0, the newest of the recent searches.
        assertEquals("JEE Main Physics: Mechanics", screen.recentSearches.get(0));
    }

    @Test
    public void theFieldStaysWhileTyping() throws Exception {
        SearchActivity screen = openSearch();
        // The tap goes through a touch on the field before any text is typed.
        Touch.tap(screen.binding.etSearch);
        screen.binding.etSearch.setText("kinem");

        // Typing hides the suggestions until some come back; the field being typed in stays.
        assertEquals(View.GONE, screen.binding.rlLayout.getVisibility());
        assertTrue(screen.binding.etSearch.isShown());
    }

    @Test
    public void recentSearchesKeepTheFiveNewestAndARepeatKeepsItsPlace() throws Exception {
        SearchActivity screen = openSearch();
        // Trace: after "one" to "five" the list is five, four, three, two, one; the repeated "two"
        // is not added again and keeps its place; "six" goes in front and pushes "one", the
        // oldest, out of the five.
        for (String query : new String[] {"one", "two", "three", "four", "five", "two", "six"}) {
            screen.saveRecentSearch(query);
        }
        assertEquals(Arrays.asList("six", "five", "four", "three", "two"), screen.recentSearches);
        // The same list is stored in default shared preferences under "recent_searches" as a JSON
        // array string, newest first.
        assertEquals("[\"six\",\"five\",\"four\",\"three\",\"two\"]",
                PreferenceManager.getDefaultSharedPreferences(screen).getString("recent_searches", ""));
    }

    @Test
    public void offlineTheSearchKeyOpensNothing() throws Exception {
        SearchActivity screen = openSearch();
        screen.searchField.setText("kinematics");
        // This test does not call AppHost.start before pressing the search key.
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A null result means the press started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
