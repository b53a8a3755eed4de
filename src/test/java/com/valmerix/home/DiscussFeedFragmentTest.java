/*
 * Exercises Home's More tab, a DiscussFeedFragment whose list header is a nested RecyclerView of
 * class groups and whose body is the discussion feed. Tests open Home with tab_index 3, wait on
 * StandInServer for the group and feed calls, then tap rows and check the intents that were
 * started. createGroup drives the create-group sheet. The server runs once for the whole class, so
 * a group created by one test remains for the later ones, while AppHost restarts before each test.
 * Each test first drains the intents already started, so getNextStartedActivity returns only what
 * its own action started.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.fragment.DiscussFeedFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's More tab (DiscussFeedFragment): the learner's class groups, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DiscussFeedFragmentTest {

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
     * Kept in a field because createGroup sets it and the calling test then inspects what it
     * started.
     */
    private HomeActivity home;

    /** Opens home on its More tab as Asha, opens the create-group sheet and submits the name. */
    private DiscussFeedFragment createGroup(String name) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 3)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        DiscussFeedFragment more = (DiscussFeedFragment) pages.getItem(3);
        // Drains the intents Home started while opening, so the next read returns only what the
        // sheet started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the sheet starts is looked at below
        }
        // Calls the handler directly instead of tapping the header row, then reads the sheet back
        // as the latest dialog.
        more.onCreateGroupRequested();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(ViewIds.etClassGroupName)).setText(name);
        Touch.tap(sheet.findViewById(ViewIds.tvCreate));
        return more;
    }

    @Test
    public void theLearnersGroupsAreListedAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 3)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        DiscussFeedFragment more = (DiscussFeedFragment) pages.getItem(3);
        // The groups and the feed (whose header holds them) arrive by separate calls.
        StandInServer.waitFor(() -> more.getAdapter().classGroups.size() > 1 && !more.getFeedItems().isEmpty());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the tap starts is looked at below
        }

        // The outer list is laid out by hand so its first child, the groups RecyclerView in the
        // header, exists; the inner list is then laid out the same way.
        more.getRecyclerView().measure(0, 0);
        more.getRecyclerView().layout(0, 0, 1000, 2000);
        RecyclerView groups = (RecyclerView) more.getRecyclerView().getChildAt(0);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        assertEquals("Create a class group",
                ((TextView) groups.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString());
        // Asha's groups follow, oldest first: the seeded one, then any made by the tests before.
        TextView circle = groups.getChildAt(1).findViewById(R.id.tvRowTitle);
        assertEquals("JEE 2025 Study Circle", circle.getText().toString());
        // A group row's tap opens LeaderBoardGroupActivity with that group's classId.
        groups.getChildAt(1).performClick();
        Intent toGroup = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity", toGroup.getComponent().getClassName());
        assertEquals(1, toGroup.getIntExtra("classId", -1));
    }

    @Test
    public void aNewGroupIsCreatedOnTheServerAndOpens() throws Exception {
        createGroup("Physics Night Owls");
        // Creating the group is a server call, so the wait uses peek and leaves the intent in
        // place for the read below.
        StandInServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent toGroup = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity", toGroup.getComponent().getClassName());
        // The seed holds group 1; the new one is group 2.
        assertEquals(2, toGroup.getIntExtra("classId", -1));
        assertEquals("Physics Night Owls", toGroup.getStringExtra("ClassGroupName"));
        // Only checks that some invite link came back, not its value.
        assertTrue(toGroup.getStringExtra("classInviteLink").length() > 0);
    }

    @Test
    public void theFeedListsTheDiscussionsAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 3)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        DiscussFeedFragment more = (DiscussFeedFragment) pages.getItem(3);
        // More than three items means the header, the footer and at least two discussions have
        // loaded.
        StandInServer.waitFor(() -> more.getFeedItems().size() > 3);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the feed starts is looked at below
        }

        // The header and footer, then the discussions, newest first.
        assertEquals("question", more.getFeedItems().get(2).getType());
        assertEquals("Why is the range largest at 45 degrees and not at 60?", more.getFeedItems().get(2).getTitle());
        // Idling lets the RecyclerView bind position 2, so findViewHolderForAdapterPosition can
        // return it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        more.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent toQuestion = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", toQuestion.getComponent().getClassName());
        // The questionId extra must be the id of the exact feed item that was tapped.
        assertEquals(more.getFeedItems().get(2).getId(), toQuestion.getStringExtra("questionId"));
    }

    @Test
    public void aBlankNameCreatesNothingAndKeepsTheSheetOpen() throws Exception {
        // A name made only of spaces counts as blank.
        createGroup("   ");
        assertEquals("Please enter a class name", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Null shows that nothing was started, since createGroup had already drained what Home
        // started on opening.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
