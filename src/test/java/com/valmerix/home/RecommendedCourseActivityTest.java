/*
 * Checks the counters screen in two cases. The first test compares it with analytics counts
 * fetched straight from the server with the same token. It waits for the attempted-tests text to
 * reach the server's value, then taps that counter. The second seeds the GetUserAnalyticsCounts
 * preference with JSON and reads the screen at once, with no wait.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The learning counters screen the streak screen opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedCourseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static String text(RecommendedCourseActivity screen, int id) {
        // Casts to TextView, so every id passed must be a text view in the screen's layout.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersCountsShowAndTheTestsCounterOpensTheTakenTests() throws Exception {
        String token = StandInServer.signIn("Meera", "meera@example.com", "meera1234").getToken();
        UserAnalyticsCounts counts = RestClient.getApiService().getUserAnalyticsCounts(
                new CommonParams.Builder().add(token, "token").build().getMap()).execute().body();
        // AppHost starts after the counts are fetched and before the screen is built.
        AppHost.start();

        RecommendedCourseActivity screen = Robolectric.buildActivity(RecommendedCourseActivity.class).setup().get();
        // The counts arrive asynchronously, so the test waits on the shown text itself.
        StandInServer.waitFor(() -> text(screen, R.id.tvTestAttempted).equals("2"));
        // Meera's two attempts; docs and videos viewed are added up.
        assertEquals("2", text(screen, R.id.tvTestAttempted));
        // The second counter is the sum of docs and videos viewed, shown as a plain number.
        assertEquals(String.valueOf(counts.getDocsViewed() + counts.getVideosViewed()), text(screen, R.id.tvDocVideoViewed));

        // Its two pages: the recommended courses, then the explore-courses page.
        assertTrue(screen.pagerAdapter.getItem(0) instanceof RecommendedCourseFragment);
        assertTrue(screen.pagerAdapter.getItem(1) instanceof ExploreCourseFragment);

        // The tests counter, with its label, takes a finger's tap.
        Touch.tap(screen.findViewById(R.id.llTestAttempted));
        Intent toTests = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.RecommendedDocActivity", toTests.getComponent().getClassName());
        assertEquals(true, toTests.getBooleanExtra("attempted", false));
    }

    @Test
    public void offlineTheLastCountsKeptAreShown() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // The kept counts are JSON with testsAttempted, docsViewed, videosViewed and learningTime;
        // commit writes them before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("GetUserAnalyticsCounts",
                        "{\"testsAttempted\":5,\"docsViewed\":3,\"videosViewed\":4,\"learningTime\":\"90\"}").commit();
        RecommendedCourseActivity screen = Robolectric.buildActivity(RecommendedCourseActivity.class).setup().get();
        // Read with no wait, so the kept value must already be shown once setup returns;
        // testsAttempted 5 shows as "5".
        assertEquals("5", text(screen, R.id.tvTestAttempted));
        // docsViewed 3 plus videosViewed 4 gives 7, the same sum used online.
        assertEquals("7", text(screen, R.id.tvDocVideoViewed));
    }
}
