/*
 * Hosts SearchContentFragment directly in a plain FragmentActivity, with the arguments the
 * fragment reads. The tests check which contents it lists for a query and how the Docs and Video
 * radio buttons narrow that list. search() builds the fragment and blocks until the shimmer is
 * gone, which marks the end of loading. titles() maps contents to their titles, so the comparisons
 * check order as well as values.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.datamodels.Content;
import com.valmerix.fragment.SearchContentFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The documents and videos found for a query, with their Docs/Video filters, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchContentFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Passes the query, an empty sourceUrl and an empty categoryFilterList. commitNow adds the
     * fragment synchronously, so its binding exists before the wait below.
     */
    private static SearchContentFragment search(String query) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putString("sourceUrl", "");
        args.putParcelableArrayList("categoryFilterList", new ArrayList<>());
        SearchContentFragment found = new SearchContentFragment();
        found.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();
        // Waiting here for the shimmer to go GONE lets the tests read the displayed list without a
        // wait of their own.
        StandInServer.waitFor(() -> found.getBinding().shimmerFrameLayout.getVisibility() == View.GONE);
        return found;
    }

    /**
     * Keeps the order of the contents, so equality with List.of also checks that order.
     */
    private static List<String> titles(List<Content> contents) {
        List<String> titles = new ArrayList<>();
        for (Content c : contents) {
            titles.add(c.getTitle());
        }
        return titles;
    }

    @Test
    public void aQuerysContentIsListedAndTheFiltersKeepDocsOrVideos() throws Exception {
        SearchContentFragment found = search("physics");
        // The four contents of "JEE Main Physics: Mechanics".
        assertEquals(4, found.getDisplayedContents().size());
        assertEquals(View.VISIBLE, found.getBinding().rvSubCourses.getVisibility());

        // Each assertion follows setChecked with no wait, so it relies on the filter being applied
        // synchronously to the loaded list.
        found.getBinding().rbVideo.setChecked(true);
        assertEquals(List.of("Projectile motion explained"), titles(found.getDisplayedContents()));
        found.getBinding().rbDocs.setChecked(true);
        assertEquals(List.of("Kinematics notes", "Newton's laws summary", "Kinematics flash cards"),
                titles(found.getDisplayedContents()));
        // Unchecking Docs brings the full four contents back.
        found.getBinding().rbDocs.setChecked(false);
        assertEquals(4, found.getDisplayedContents().size());
    }

    @Test
    public void aQueryWithNoContentShowsTheEmptyCardAndTheEnrolledCourses() throws Exception {
        // No content matches this query. The sub-course list is hidden, and the empty card with
        // the enrolled courses shows instead.
        SearchContentFragment found = search("thermodynamics");
        assertEquals(0, found.getDisplayedContents().size());
        assertEquals(View.GONE, found.getBinding().rvSubCourses.getVisibility());
        assertEquals(View.VISIBLE, found.getBinding().placeholder.tvActualAmountLabel.getVisibility());
        assertEquals(View.VISIBLE, found.getBinding().llEnrolledCourses.getVisibility());
    }
}
