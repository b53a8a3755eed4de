/*
 * Opens the "Take a Test" screen signed in as Asha and checks its four tabs: their order, which
 * tab is selected first, what the unattempted and recommended tabs list, and where the unattempted
 * tab's cards lead. The last case covers the launch extras that pick the starting tab. Each case
 * signs in again through open, so no case depends on another's state. The screen's lists come from
 * StandInServer, so the checks wait for them to fill rather than reading them straight after
 * launch.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.ui.AnalysisFragNewKot;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import java.util.Arrays;
import java.util.HashSet;

/** "Take a Test", the test screen the home menu and the profile open, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTestActivityTest {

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
        // Runs before every case, after the class-wide server start.
        AppHost.start();
    }

    /**
     * Launches the screen with the given intent after signing in. It then drains the main looper,
     * so the fragments list and the pager exist by the time it returns.
     */
    private static RecommendedTestActivity open(Intent intent) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class, intent).setup().get();
        // The pages are built in a task posted from onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theTestTabsOpenOnAnalysisAndListTheLearnersTestsByChapter() throws Exception {
        RecommendedTestActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class));
        assertEquals("Take a Test", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // Tab order is analysis, unattempted, attempted, recommended. Index 2 and index 3 are what
        // the launch extras in the last case select.
        assertEquals(4, screen.fragments.size());
        assertTrue(screen.fragments.get(0) instanceof AnalysisFragNewKot);
        assertTrue(screen.fragments.get(1) instanceof UnAttemptedTestFragment);
        assertTrue(screen.fragments.get(2) instanceof AttemptedTestFragment);
        assertTrue(screen.fragments.get(3) instanceof RecommendedTestFragment);
        // With no extras the pager starts on the analysis tab.
        assertEquals(0, screen.viewPager.getCurrentItem());

        UnAttemptedTestFragment tests = screen.unattemptedFragment;
        // The binding and both lists are filled asynchronously after the page is created. Checking
        // before all three are set would see empty data.
        StandInServer.waitFor(() -> tests.binding != null && !tests.tests.isEmpty() && !tests.testsByCategory.isEmpty());
        // Asha has taken the Cell Structure Quiz; the Kinematics Quiz and the Mole Concept Test wait for her.
        assertEquals("Cell Structure Quiz", tests.tests.get(0).getTitle());
        // The first listed test is the one she has taken, while the chapter groups hold her
        // untaken tests, keyed by chapter name.
        assertEquals(new HashSet<>(Arrays.asList("Kinematics", "Mole Concept")), tests.testsByCategory.keySet());
    }

    @Test
    public void theUnattemptedTabShowsAloneAndItsCardsOpenWhatTheyName() throws Exception {
        RecommendedTestActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class));
        Touch.tap(((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).view);
        // Tapping the tab starts a page change. Idling for a second lets it settle before the page
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UnAttemptedTestFragment tests = screen.unattemptedFragment;
        StandInServer.waitFor(() -> tests.binding != null);
        // The page shown is whole; the next one, waiting under it, is not seen through it.
        assertEquals(1f, ((android.view.View) tests.requireView().getParent()).getAlpha(), 0f);
        assertEquals(0f, ((android.view.View) screen.attemptedFragment.requireView().getParent()).getAlpha(), 0f);

        // Each card leads somewhere different: the first two start activities, read back in order
        // from the shadow's started-activity queue, and the third shows a dialog instead.
        Touch.tap(tests.binding.cvDynamicTestOthers);
        assertEquals(DynamicPopularTestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(tests.binding.cvMarkedForReview);
        assertEquals(MarkedForReviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(tests.binding.cvPracticeNdRevise);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRecommendedTabListsTheRecommendedTestsAlone() throws Exception {
        RecommendedTestActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class));
        // The recommended tab is selected directly on the pager. Idling lets its fragment create
        // and start loading.
        screen.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecommendedTestFragment recommended = (RecommendedTestFragment) screen.fragments.get(3);
        StandInServer.waitFor(() -> recommended.recommendedTests != null && !recommended.recommendedTests.isEmpty());

        // The server recommends her untaken tests and her exams' unread documents; the tab lists the tests.
        HashSet<String> titles = new HashSet<>();
        for (com.valmerix.datamodels.Test test : recommended.recommendedTests) {
            titles.add(test.getTitle());
        }
        // Her taken Cell Structure Quiz does not appear, and neither do the recommended documents.
        assertEquals(new HashSet<>(Arrays.asList("Kinematics Quiz", "Mole Concept Test")), titles);
    }

    @Test
    public void theAttemptedExtraOpensOnTheTakenTestsAndTheRecommendedCourseExtraOverridesIt() throws Exception {
        RecommendedTestActivity attempted = open(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)
                .putExtra("attempted", true));
        // "attempted" alone opens the attempted tab, index 2.
        assertEquals(2, attempted.viewPager.getCurrentItem());

        RecommendedTestActivity both = open(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)
                .putExtra("attempted", true).putExtra("isFromRecommendedCourse", true));
        // With "isFromRecommendedCourse" also set, the screen opens on index 1, the unattempted
        // tab, so that extra wins over "attempted".
        assertEquals(1, both.viewPager.getCurrentItem());
    }
}
