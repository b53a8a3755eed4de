/*
 * Hosts ClassAttemptedTestsFragment in a bare FragmentActivity for class group 1, waits for its
 * two attempted tests to load and taps the first row. The tap posts to the group and finishes the
 * host with RESULT_OK. The test then reads the group's chat history to check that the newest
 * message names that test and carries a "test:" attachment. A new server starts before the test
 * and stops after it.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.datamodels.GroupChatMessage;
import com.valmerix.leaderboardgroupchat.ClassAttemptedTestsFragment;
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

import java.util.List;

/** Sharing one of the learner's attempted tests into class group 1's chat, as the attach-a-test screen does. */
@RunWith(RobolectricTestRunner.class)
public class ClassAttemptedTestsFragmentTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSharedTestIsPostedToTheGroupAndShowsInTheNextChatLoad() throws Exception {
        StandInServer.signIn("x", "meera@example.com", "meera1234");
        // The group id is supplied twice: as the host's "classId" intent extra and as the
        // fragment's "classId" argument.
        Intent attach = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("classId", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, attach).setup().get();
        Bundle args = new Bundle();
        args.putInt("classId", 1);
        ClassAttemptedTestsFragment attempted = new ClassAttemptedTestsFragment();
        attempted.setArguments(args);
        // commitNow attaches the fragment synchronously, so its list is in the host's view tree
        // before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, attempted).commitNow();
        // Waits until both attempted tests are in the fragment's list.
        StandInServer.waitFor(() -> attempted.tests.size() == 2);

        RecyclerView list = host.findViewById(R.id.rvAttemptedTest);
        // Laying out the list by hand creates its rows, so the first child exists for the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The name is read before the click so it can be matched against the message the post
        // creates.
        String shared = attempted.tests.get(0).getTestName();
        list.getChildAt(0).performClick();
        StandInServer.waitFor(host::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        List<GroupChatMessage> chat = RestClient.getApiService().getClassGroupChatHistory(new CommonParams.Builder()
                .add(new UserCacheManager(host).getToken(), "token").add(1, "groupId").build().getMap())
                .execute().body();
        GroupChatMessage last = chat.get(chat.size() - 1);
        assertEquals("I attempted " + shared, last.getMessage());
        assertTrue(last.getAttachment().startsWith("test:"));
    }
}
