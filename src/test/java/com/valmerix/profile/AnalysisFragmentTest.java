/*
 * Tests the profile's Analysis tab under Robolectric. StandInServer runs for the whole class,
 * AppHost starts before each test, and openAnalysis signs a learner in and attaches a fresh
 * AnalysisFragment to a plain FragmentActivity. The tests wait on the fragment's test list and
 * analysis items loaded from the server, then check the percentage chart's points. They also feed
 * counts straight into the static showAnalyticCounts, and follow the detailed-analysis link to
 * compare its average percentile with the tab's own.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.UserAnalyticCounts;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.BaseFragActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Analysis tab of the learner's profile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisFragmentTest {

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

    /** Signs Meera in and opens the tab with the arguments MyProfileFragment gives it. */
    private static AnalysisFragment openAnalysis() throws Exception {
        // The tab takes the signed-in learner's id as a string, read from the sign-in result.
        String userId = String.valueOf(StandInServer.signIn("Meera", "meera@example.com", "meera1234").getUserId());
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("joining_date", "");
        args.putBoolean("isFromNewActivity", false);
        AnalysisFragment analysis = new AnalysisFragment();
        analysis.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view and binding exist by the time
        // the method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, analysis).commitNow();
        return analysis;
    }

    @Test
    public void theTakenTestsAreChartedOldestLeftNewestRight() throws Exception {
        AnalysisFragment analysis = openAnalysis();
        // Waits until both of the learner's attempts have loaded.
        StandInServer.waitFor(() -> analysis.getTestsList().size() == 2);

        // Meera's attempts, latest first: Cell Structure Quiz (12/12), then Kinematics Quiz (7/20).
        assertEquals("Cell Structure Quiz", analysis.getTestsList().get(0).getTitle());
        assertEquals("Kinematics Quiz", analysis.getTestsList().get(1).getTitle());
        assertEquals(View.VISIBLE, analysis.getBinding().cvPercentageChart.getVisibility());
        assertEquals(View.VISIBLE, analysis.getBinding().cvAccuracyChart.getVisibility());
        // The chart reverses the latest-first list: Kinematics Quiz is plotted at x=1 as 7/20 =
        // 35%, and Cell Structure Quiz at x=2 as 12/12 = 100%.
        List<Entry> points = ((LineDataSet) analysis.getBinding().percentageChart.getLineData().getDataSets().get(0))
                .getEntries();
        assertEquals(2, points.size());
        assertEquals(1f, points.get(0).getX(), 0f);
        assertEquals(35f, points.get(0).getY(), 0.01f);
        assertEquals(2f, points.get(1).getX(), 0f);
        assertEquals(100f, points.get(1).getY(), 0.01f);
    }

    @Test
    public void theTimeFilterShowsOnlyWithFiveDocsAndVideosAndTwoTests() throws Exception {
        AnalysisFragment analysis = openAnalysis();
        Gson gson = new Gson();
        // showAnalyticCounts is static and takes the fragment, so counts can be fed in without the
        // server. Here 3 docs plus 2 videos makes 5 with 2 tests, so the filter shows and
        // tvDocTime reads 3.
        AnalysisFragment.showAnalyticCounts(analysis,
                gson.fromJson("{\"docCount\":3,\"videoCount\":2,\"testCount\":2}", UserAnalyticCounts.class));
        assertEquals(View.VISIBLE, analysis.getBinding().rlAllTimeFilter.getVisibility());
        assertEquals("3", analysis.getBinding().tvDocTime.getText().toString());

        // 4 docs and no videos makes 4 with 2 tests, and the filter hides. In the next case 5 plus
        // 1 makes 6 but there is only 1 test, and it stays hidden too.
        AnalysisFragment.showAnalyticCounts(analysis,
                gson.fromJson("{\"docCount\":4,\"videoCount\":0,\"testCount\":2}", UserAnalyticCounts.class));
        assertEquals(View.GONE, analysis.getBinding().rlAllTimeFilter.getVisibility());
        AnalysisFragment.showAnalyticCounts(analysis,
                gson.fromJson("{\"docCount\":5,\"videoCount\":1,\"testCount\":1}", UserAnalyticCounts.class));
        assertEquals(View.GONE, analysis.getBinding().rlAllTimeFilter.getVisibility());
    }

    @Test
    public void theAveragePercentileIsTheDetailedAnalysisOne() throws Exception {
        AnalysisFragment analysis = openAnalysis();
        // The tab fills its items asynchronously, so the test waits for the "Average percentile"
        // item before reading its value.
        StandInServer.waitFor(() -> analysis.getTestItems().stream()
                .anyMatch(i -> i.getTitle().equals("Average percentile")));
        AnalysisItem average = analysis.getTestItems().stream()
                .filter(i -> i.getTitle().equals("Average percentile")).findFirst().get();

        // Meera and one other learner took tests in common; she scores more: 50 on both screens.
        Touch.tap(analysis.getBinding().tvDetailAnalysis);
        // The tap only records the started intent. The test builds BaseFragActivity from that
        // intent itself, then finds the detailed page by its fragment tag.
        BaseFragActivity detailed = Robolectric.buildActivity(BaseFragActivity.class,
                shadowOf(analysis.requireActivity()).getNextStartedActivity()).setup().get();
        AnalysisFragNewKot page = (AnalysisFragNewKot) detailed.getSupportFragmentManager()
                .findFragmentByTag(BaseFragActivity.ANALYSIS_FRAGMENT);
        // The detailed page fills its text asynchronously. Once the text is set, both values are
        // parsed as floats and must agree within 0.005.
        StandInServer.waitFor(() -> page.getBinding().avgRankPercentileTv.getText().length() > 0);
        assertEquals(Float.parseFloat(page.getBinding().avgRankPercentileTv.getText().toString()),
                Float.parseFloat(average.getValue()), 0.005f);
    }
}
