/*
 * Opens FollowActivity with the extras the profile cards use and checks the people it loads. An
 * api_type of 1 lists a user's followers and 2 lists whom they follow. The screen title matches
 * the type. open signs in, builds the activity and waits until getPeople is non-empty, so each
 * test reads a loaded list.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.FollowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The followers and following lists that the profile screens open, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * apiType 1 selects followers and 2 following; userId is passed as a String extra.
     */
    private static FollowActivity open(int apiType, String userId) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // As the profile's followers/following cards open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)
                .putExtra("api_type", apiType).putExtra("isFromOthersFollowing", true).putExtra("userid", userId);
        FollowActivity screen = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
        // The wait is on the data list, not the view. Whether the RecyclerView received the list
        // is checked separately through its adapter count.
        StandInServer.waitFor(() -> !screen.getPeople().isEmpty());
        return screen;
    }

    @Test
    public void aLearnersFollowersAreListedFromTheServer() throws Exception {
        FollowActivity screen = open(1, "1");

        assertEquals("Followers", ((TextView) screen.findViewById(ViewIds.tvFollowTitle)).getText().toString());
        // The adapter's count of 2 shows the loaded people reached the RecyclerView, not just the
        // activity's list.
        assertEquals(2, screen.getList().getAdapter().getItemCount());
        // The index checks pin the order: rows must stay in the server's order.
        assertEquals("Ravi Kumar", screen.getPeople().get(0).getName());
        assertEquals("Meera Nair", screen.getPeople().get(1).getName());
    }

    @Test
    public void theUsersSomeoneFollowsAreListedUnderFollowing() throws Exception {
        // User 3's following list; the title switches to "Following".
        FollowActivity screen = open(2, "3");

        assertEquals("Following", ((TextView) screen.findViewById(ViewIds.tvFollowTitle)).getText().toString());
        assertEquals(2, screen.getPeople().size());
        assertEquals("Asha Verma", screen.getPeople().get(0).getName());
        assertEquals("Ravi Kumar", screen.getPeople().get(1).getName());
    }
}
