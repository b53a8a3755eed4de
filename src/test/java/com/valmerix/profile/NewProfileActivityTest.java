/*
 * Opens NewProfileActivity with a user_id extra and an empty sourceUrl, and judges the profile
 * loaded once the ViewPager has an adapter. The tab titles depend on whose profile it is:
 * Comparison and Timeline for a learner one follows, Courses first for a teacher, Analysis and
 * Timeline for one's own. One test unfollows through the button and confirms the server's follow
 * state through getUserInfo. Another restarts the server with a paid plan to check which blocks
 * the own Analysis tab keeps. It restores the default server in finally.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.AppHost;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.StandInServer;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Another learner's profile as CommonUtil.openUserProfile opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewProfileActivityTest {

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

    private static NewProfileActivity open(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewProfileActivity.class)
                .putExtra("user_id", userId).putExtra("sourceUrl", "");
        NewProfileActivity screen = Robolectric.buildActivity(NewProfileActivity.class, intent).setup().get();
        // The pager's adapter is set only once the profile's tabs are built, so its presence is
        // the readiness signal.
        StandInServer.waitFor(() -> screen.binding.viewPager.getAdapter() != null);
        return screen;
    }

    /**
     * Collects the pager's page titles in order; String.valueOf turns a null title into the text
     * "null" instead of throwing.
     */
    private static List<String> tabs(NewProfileActivity screen) {
        PagerAdapter pages = screen.binding.viewPager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(String.valueOf(pages.getPageTitle(i)));
        }
        return titles;
    }

    @Test
    public void aFollowedLearnersProfileComparesWithThemAndUnfollowingReachesTheServer() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        NewProfileActivity asha = open("1");
        assertEquals("Asha Verma", asha.binding.tvUserName.getText().toString());
        assertEquals(List.of("Comparison", "Timeline"), tabs(asha));
        // The button reads "Following" because the signed-in learner follows user 1; clicking it
        // should turn it to "Follow".
        assertEquals("Following", asha.binding.tvFollow.getText().toString());

        asha.binding.tvFollow.performClick();
        // Waits for the button text to change, which happens only after the unfollow request
        // returns.
        StandInServer.waitFor(() -> "Follow".contentEquals(asha.binding.tvFollow.getText()));
        assertEquals("Follow", asha.binding.tvFollow.getText().toString());
        CommonParams ask = new CommonParams.Builder().add("1", "userId")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").build();
        // Asks the server directly for user 1's record with the "userId" and "token" keys, so the
        // unfollow is checked on the server as well as on screen.
        assertFalse(RestClient.getApiService().getUserInfo(ask.getMap()).execute().body().isFollowing());
    }

    @Test
    public void aTeacherShowsTheirCoursesAndOnesOwnProfileShowsAnalysisWithoutTheMoreMenu() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewProfileActivity ravi = open("2");
        assertEquals("Ravi Kumar", ravi.binding.tvUserName.getText().toString());
        // For a teacher, Courses is the first tab; only index 0 is checked.
        assertEquals("Courses", tabs(ravi).get(0));

        NewProfileActivity own = open("1");
        assertEquals(List.of("Analysis", "Timeline"), tabs(own));
        // One's own profile hides the more button, which other profiles show.
        assertEquals(View.GONE, own.moreButton.getVisibility());
        // One's own profile is not one that one blocked.
        assertEquals(View.GONE, own.binding.tvBlocked.getVisibility());
    }

    @Test
    public void aSubscribedLearnersOwnProfileKeepsItsFollowersCard() throws Exception {
        // The seed's plan of Asha, paid.
        StandInServer.stop();
        // The usual server is stopped first, so the paid-plan seed takes its place.
        StandInServer.startWithPaidPlan();
        try {
            StandInServer.signIn("Asha", "asha@example.com", "asha1234");
            NewProfileActivity own = open("1");
            // Page 0 of the TabPagerAdapter is the Analysis tab on one's own profile; getItem
            // hands back that fragment.
            AnalysisFragment analysis = (AnalysisFragment) ((TabPagerAdapter) own.binding.viewPager.getAdapter()).getItem(0);
            // For a subscriber the enrolled exams move to index 9, once index 3 is taken out.
            StandInServer.waitFor(() -> analysis.getBinding().llMainCOntent.indexOfChild(analysis.getBinding().llMyExam) == 9);

            LinearLayout blocks = analysis.getBinding().llMainCOntent;
            // The followers card must stay inside the main content column for a subscriber.
            assertEquals(blocks, analysis.getBinding().cvFollowers.getParent());
            // indexOfChild returns -1 when the reward block's root is no longer in the column.
            assertEquals(-1, blocks.indexOfChild(analysis.getBinding().llReward.getRoot()));
            assertEquals("2", analysis.getBinding().tvFollowersValue.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the class's other tests get the default server
            // back.
            StandInServer.stop();
            StandInServer.start();
        }
    }
}
