/*
 * Drives GroupDetailActivity, the settings screen of class group 1, as the group's admin and as a
 * plain member. open() signs in, fetches the group's details from the server and hands them to the
 * screen, then waits until the members adapter exists. memberMenu() lays out the member list,
 * clicks a row and builds that row's context menu. The tests cover which moderation items each
 * role sees, blocking a member, the invite row, profile navigation and renaming, and they confirm
 * server-side effects through the same RestClient API. Each test starts a new server and stops it
 * afterwards.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassMembersResponse;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen of the seeded class group 1 (Asha is its admin, Meera a member). */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    /**
     * A fresh server per test keeps blocking and renaming, which change the group on the server,
     * from leaking into the other tests.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static GroupDetailActivity open(String email, String password) throws Exception {
        StandInServer.signIn("x", email, password);
        // The token cached by signIn is read straight back to fetch the class details, whose class
        // detail bean goes to the screen as "classDetailBean" along with the invite link "link".
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        ClassDetails details = RestClient.getApiService().getClassDetail(new CommonParams.Builder()
                .add(token, "token").add(1, "classId").build().getMap()).execute().body();
        Intent fromLeaderboard = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("classDetailBean", details.getClassDetail()).putExtra("classInviteLink", "link");
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, fromLeaderboard).setup().get();
        // The screen counts as ready once contactsAdapter is non-null.
        StandInServer.waitFor(() -> screen.contactsAdapter != null);
        return screen;
    }

    /**
     * Measuring and laying out rvContacts creates its rows, and clicking the row at the given
     * index selects that member. The menu is then built by calling onCreateContextMenu directly
     * with a new ContextMenuBuilder, not through a long press.
     */
    private static Menu memberMenu(GroupDetailActivity screen, int row) {
        screen.binding.rvContacts.measure(0, 0);
        screen.binding.rvContacts.layout(0, 0, 1000, 2000);
        screen.binding.rvContacts.getChildAt(row).performClick();
        Menu menu = new ContextMenuBuilder(screen);
        screen.onCreateContextMenu((ContextMenuBuilder) menu, screen.binding.rvContacts, null);
        return menu;
    }

    @Test
    public void theGroupsMembersComeFromTheServerAndOnlyAnAdminMayModerate() throws Exception {
        GroupDetailActivity admin = open("asha@example.com", "asha1234");
        // The header counts both members of the group.
        assertEquals("2 Participants", admin.binding.totalParticipants.getText().toString());
        assertEquals("Meera Nair", admin.memberList.getMembers().get(1).getName());
        // Row 1 is the second member, as the name check above shows. For that row the admin sees
        // both remove and block.
        Menu adminMenu = memberMenu(admin, 1);
        assertTrue(adminMenu.findItem(R.id.remove).isVisible());
        assertTrue(adminMenu.findItem(R.id.blockUser).isVisible());

        GroupDetailActivity member = open("meera@example.com", "meera1234");
        // The signed-in member sees viewProfile, while remove, block and makeAdmin stay hidden.
        Menu memberMenu = memberMenu(member, 0);
        assertTrue(memberMenu.findItem(R.id.viewProfile).isVisible());
        assertFalse(memberMenu.findItem(R.id.remove).isVisible());
        assertFalse(memberMenu.findItem(R.id.blockUser).isVisible());
        assertFalse(memberMenu.findItem(R.id.makeAdmin).isVisible());
    }

    @Test
    public void blockingAMemberMovesThemToTheBlockedListOnTheServerToo() throws Exception {
        GroupDetailActivity admin = open("asha@example.com", "asha1234");
        memberMenu(admin, 1);
        // A RoboMenuItem with the block id simulates the selection. It acts on row 1 because
        // memberMenu selected that row first.
        admin.onContextItemSelected(new RoboMenuItem(R.id.blockUser));
        // Blocking goes through the server, so the test waits for the adapter to shrink from two
        // members to one.
        StandInServer.waitFor(() -> admin.contactsAdapter.getItemCount() == 1);

        assertEquals(1, admin.contactsAdapter.getItemCount());
        assertEquals(View.VISIBLE, admin.binding.llBlocked.getVisibility());
        // Re-reading the group's users from the server shows the member moved out of the member
        // list and into the blocked list.
        ClassMembersResponse next = RestClient.getApiService().getClassGroupUsers(new CommonParams.Builder()
                .add(new UserCacheManager(admin).getToken(), "token").add(1, "classId").build().getMap())
                .execute().body();
        assertEquals(1, next.getMembers().size());
        assertEquals("Meera Nair", next.getBlockedUsers().get(0).getName());

        // The blocked section starts folded, and a tap unfolds its list.
        assertEquals(View.GONE, admin.binding.rvBlocked.getVisibility());
        Touch.tap(admin.binding.llBlocked);
        assertEquals(View.VISIBLE, admin.binding.rvBlocked.getVisibility());
        assertEquals(1, admin.binding.rvBlocked.getAdapter().getItemCount());
    }

    @Test
    public void theInviteRowOpensTheGroupsInviteLink() throws Exception {
        GroupDetailActivity screen = open("meera@example.com", "meera1234");
        // The invite screen receives the link the screen was opened with and the group's name from
        // the class details.
        Touch.tap(screen.binding.llInviteLink);
        Intent toInvite = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.InviteLinkActivity", toInvite.getComponent().getClassName());
        assertEquals("link", toInvite.getStringExtra("classInviteLink"));
        assertEquals("JEE 2025 Study Circle", toInvite.getStringExtra("className"));
    }

    @Test
    public void viewingAMembersProfileOpensOnesOwnWithItsAnalysisAndAnothersComparedWithOnesOwn() throws Exception {
        GroupDetailActivity screen = open("asha@example.com", "asha1234");
        // Row 0 is the signed-in admin's own entry, which opens NewProfileActivity with user id
        // "1". Row 1 is another member and opens NewCompProfileActivity with that member's id.
        memberMenu(screen, 0);
        screen.onContextItemSelected(new RoboMenuItem(R.id.viewProfile));
        Intent own = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.NewProfileActivity", own.getComponent().getClassName());
        assertEquals("1", own.getStringExtra("user_id"));

        memberMenu(screen, 1);
        screen.onContextItemSelected(new RoboMenuItem(R.id.viewProfile));
        Intent meera = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.NewCompProfileActivity", meera.getComponent().getClassName());
        assertEquals("3", meera.getStringExtra("user_id"));
    }

    @Test
    public void anAdminRenamesTheGroupOnTheServer() throws Exception {
        GroupDetailActivity admin = open("asha@example.com", "asha1234");
        // The rename icon is white, drawn on the bar's own colour.
        View bar = admin.binding.toolbar.getRoot();
        assertTrue(bar.getBackground() instanceof ColorDrawable);
        // The bar's colour must differ from white, or the white rename icon would not stand out
        // against it.
        assertNotEquals(Color.WHITE, ((ColorDrawable) bar.getBackground()).getColor());
        // Tapping the more icon opens the rename dialog, which is then fetched as the most recent
        // dialog.
        Touch.tap(admin.findViewById(R.id.ivMore));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etClassGroupName)).setText("JEE Night Owls");
        rename.findViewById(R.id.btn_create).performClick();
        // The dialog closes once the rename request completes, so its dismissal marks the point
        // where the server holds the new name.
        StandInServer.waitFor(() -> !rename.isShowing());

        // The toolbar shows the new name followed by " Group", while the server stores the name
        // without that suffix.
        assertEquals("JEE Night Owls Group", admin.binding.toolbar.tvTitle.getText().toString());
        ClassDetails details = RestClient.getApiService().getClassDetail(new CommonParams.Builder()
                .add(new UserCacheManager(admin).getToken(), "token").add(1, "classId").build().getMap()).execute().body();
        assertEquals("JEE Night Owls", details.getClassDetail().getClassName());
    }
}
