/*
 * Checks TimelineFragment against what the server returns for the same learner. The test reads the
 * timeline straight through RestClient, hosts the fragment in a bare FragmentActivity with userId
 * and joining_date arguments, and waits until the fragment shows items. Counts on screen are
 * compared with the fetched list, so the assertions follow whatever items the server has for this
 * learner. A tap on the test filter then narrows the list to items of type "test" and a second tap
 * brings back the full list.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A user's timeline on the profile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theTimelineShowsTheServersItemsAndAFilterKeepsOneType() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The request needs the token and the numeric user id from the sign-in profile, each added
        // value first and name second.
        List<SavedItem> served = RestClient.getApiService().getUserTimeline(new CommonParams.Builder()
                .add(asha.getToken(), "token").add(asha.getUserId(), "userid").build().getMap()).execute().body();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimelineFragment timeline = new TimelineFragment();
        Bundle args = new Bundle();
        // The fragment takes the user id as a string argument, not as a number.
        args.putString("userId", String.valueOf(asha.getUserId()));
        args.putString("joining_date", "2026-01-01");
        timeline.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views and fields exist before the
        // wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timeline).commitNow();
        StandInServer.waitFor(() -> !timeline.displayedItems.isEmpty());

        // The adapter's count is compared with the fetched list's size rather than a fixed number.
        assertEquals(served.size(), timeline.adapter.getItemCount());
        assertEquals(served.get(0).getTitle(), timeline.displayedItems.get(0).getTitle());
        assertEquals(View.GONE, timeline.placeholderLayout.getVisibility());

        // The expected filtered count is worked out from the fetched list; if it held no "test"
        // items, reading entry 0 of displayedItems below would throw IndexOutOfBoundsException.
        long tests = served.stream().filter(x -> "test".equals(x.getType())).count();
        Touch.tap(timeline.binding.cvFilterByTest);
        // Idling runs the filter's pending update before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tests, timeline.adapter.getItemCount());
        assertEquals("test", timeline.displayedItems.get(0).getType());
        // Loading more pages is switched off while the filter is on.
        assertFalse(timeline.adapter.loadMoreEnabled);

        // Tapping the selected filter again shows everything.
        Touch.tap(timeline.binding.cvFilterByTest);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(served.size(), timeline.adapter.getItemCount());
    }
}
