/*
 * Tests the profile's Docs/Videos tab under Robolectric. Each test signs a learner in, attaches a
 * fresh DocVideoFragment to a plain activity through open(), and waits on the viewedList or
 * ratedList filled from StandInServer. They check list order, row text and the screen a tap
 * starts, then the rated tab. They also check the empty state for a learner with no views, and the
 * viewed list's copy stored through the app's content provider.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.fragment.DocVideoFragment;
import com.valmerix.sqlite.SqliteContract;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The profile's Docs/Videos tab: the learner's viewed and rated documents and videos, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DocVideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void viewedTabFirst() {
        // The tab mode is shared by all instances (a static), so each test starts from the viewed tab.
        DocVideoFragment.filterMode = 0;
    }

    private static DocVideoFragment open(FragmentActivity host) {
        DocVideoFragment tab = new DocVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * Collects the titles so that a whole list, order included, can be checked in one assert.
     */
    private static List<String> titles(List<ContentItem2> items) {
        List<String> titles = new ArrayList<>();
        for (ContentItem2 item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void viewedAndRatedContentIsListedAndATapOpensIt() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // visible() gives the activity a visible window, so the isShown checks below could come
        // out true if those words were on screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        DocVideoFragment tab = open(host);
        StandInServer.waitFor(() -> tab.viewedList.size() == 3);
        // Latest viewed first.
        assertEquals(List.of("Projectile motion explained", "Cell organelles chart", "Kinematics notes"),
                titles(tab.viewedList));
        RecyclerView list = tab.binding.recyclerView;
        // Running the queued main-thread work lets the list lay out its rows, so that a holder for
        // position 0 exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Projectile motion explained",
                ((TextView) first.itemView.findViewById(R.id.tvRowTitle)).getText().toString());
        // No retry or placeholder words under the rows.
        assertFalse(tab.requireView().findViewById(R.id.tvTryAgain).isShown() || tab.placeholderText.isShown());
        // Tapping the first row starts ContentDisplayActivity, with the row's content id in conId.
        first.itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.activity.ContentDisplayActivity", opened.getComponent().getClassName());
        assertEquals(2002L, opened.getLongExtra("conId", 0));

        // Switching to the rated tab loads a second list, which holds two of the three viewed
        // titles.
        Touch.tap(tab.binding.ratedTab);
        StandInServer.waitFor(() -> tab.ratedList.size() == 2);
        assertEquals(List.of("Cell organelles chart", "Kinematics notes"), titles(tab.ratedList));
    }

    @Test
    public void aLearnerWhoViewedNothingSeesTheEmptyState() throws Exception {
        StandInServer.signIn("Dev", "dev.docvideo@example.com", "dev12345");
        // This learner has viewed nothing, so the list is hidden and the no-data layout shows the
        // viewed-tab message. The wait is on that message's text being set.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocVideoFragment tab = open(host);
        StandInServer.waitFor(() -> tab.binding.noDataBinding.primaryText.length() > 0);
        assertEquals(View.GONE, tab.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.noDataLayout.getVisibility());
        assertEquals("No viewed doc or video yet", tab.binding.noDataBinding.primaryText.getText().toString());
        assertEquals(0, tab.viewedList.size());
    }

    @Test
    public void theViewedListIsKeptOnTheDeviceForTheNextOpen() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocVideoFragment tab = open(host);
        StandInServer.waitFor(() -> tab.viewedList.size() == 3);

        // The viewed list is stored as a single row under the list table's content URI with the
        // key viewed_doc_video_data_list, and its data is in the list_data column.
        Uri kept = Uri.withAppendedPath(SqliteContract.ListTableContract.CONTENT_URI, "viewed_doc_video_data_list");
        // try-with-resources closes the cursor even when an assert inside fails.
        try (Cursor row = host.getContentResolver().query(kept, new String[]{"list_data"}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertTrue(row.getString(0).contains("Projectile motion explained"));
        }
    }
}
