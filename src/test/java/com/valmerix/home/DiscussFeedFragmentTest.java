package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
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

/** The home screen's More tab (DiscussFeedFragment): creating a class group, against the stand-in server. */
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

    private HomeActivity home;

    /** Opens home on its More tab as Asha, opens the create-group sheet and submits the name. */
    private DiscussFeedFragment createGroup(String name) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 3)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        DiscussFeedFragment more = (DiscussFeedFragment) pages.getItem(3);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the sheet starts is looked at below
        }
        more.onCreateGroupRequested();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(ViewIds.etClassGroupName)).setText(name);
        sheet.findViewById(ViewIds.tvCreate).performClick();
        return more;
    }

    @Test
    public void aNewGroupIsCreatedOnTheServerAndOpens() throws Exception {
        createGroup("Physics Night Owls");
        StandInServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent toGroup = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity", toGroup.getComponent().getClassName());
        // The seed holds group 1; the new one is group 2.
        assertEquals(2, toGroup.getIntExtra("classId", -1));
        assertEquals("Physics Night Owls", toGroup.getStringExtra("ClassGroupName"));
        assertTrue(toGroup.getStringExtra("classInviteLink").length() > 0);
    }

    @Test
    public void aBlankNameCreatesNothingAndKeepsTheSheetOpen() throws Exception {
        createGroup("   ");
        assertEquals("Please enter a class name", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
