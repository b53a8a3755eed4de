/*
 * Drives the class-group leaderboard inside a bare FragmentActivity. The test fetches class 1's
 * details from StandInServer itself and hands them to LeaderboardFragment in its arguments. It
 * then checks the common-tests list, the four leaderboard tabs, the layout of a member row, and
 * the TestDetailTableActivity that a test tap opens. The server is started before and stopped
 * after each test method, so every method sees the seeded class 1 afresh. rowName binds an adapter
 * row by hand, so a tab's first name can be read before that page has been drawn.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.adapter.LeaderboardAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment2;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;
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

/** The leaderboard tab of the seeded class group 1, as the group screen builds it for a full class. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardFragmentTest {

    /**
     * Starting and stopping per method, not per class, gives each test a freshly seeded server.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Creates a holder of view type 0 under a throwaway RecyclerView and binds position 0 into it,
     * which reads the first row's name without the page being laid out; the adapter must hold at
     * least one item.
     */
    private static String rowName(LeaderboardFragment2 page) {
        RecyclerView list = new RecyclerView(page.getActivity());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(page.getActivity()));
        LeaderboardAdapter.RankViewHolder row = page.adapter.createViewHolder(list, 0);
        page.adapter.bindViewHolder(row, 0);
        return row.tvUserName.getText().toString();
    }

    @Test
    public void theMembersRankingsAndTheClassTestsComeFromTheServer() throws Exception {
        // Signing in stores the token that UserCacheManager reads back on the next line, so this
        // call must come first.
        StandInServer.signIn("x", "asha@example.com", "asha1234");
        // The details are fetched synchronously with execute() because the fragment receives them
        // ready-made in its arguments under classDetailBean.
        ClassDetails details = RestClient.getApiService().getClassDetail(new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(1, "classId").build().getMap()).execute().body();
        // The host intent also carries classId 1, matching the fragment's arguments and the
        // setClassId call below.
        Intent group = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("classId", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, group).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", 1);
        bundle.putString("ClassGroupName", "JEE 2025 Study Circle");
        bundle.putParcelable("classDetailBean", details);
        bundle.putString("classInviteLink", "link");
        LeaderboardFragment leaderboard = new LeaderboardFragment();
        leaderboard.setClassId(1);
        leaderboard.setArguments(bundle);
        // commitNow attaches the fragment synchronously so its views exist before the wait; the
        // leaderboard adapter is set only after the fragment's own server call returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, leaderboard).commitNow();
        StandInServer.waitFor(() -> leaderboard.getLeaderboardAdapter() != null);

        RecyclerView commonTests = host.findViewById(R.id.rvCommonTest);
        // Robolectric does not run layout on its own, so the list is measured and laid out by hand
        // to make child 0 exist.
        commonTests.measure(0, 0);
        commonTests.layout(0, 0, 1000, 1000);
        assertEquals("Kinematics Quiz", ((TextView) commonTests.getChildAt(0).findViewById(R.id.tvQuizTitle)).getText().toString());

        ViewPager pages = host.findViewById(R.id.mViewPager);
        TabPagerAdapter tabs = (TabPagerAdapter) pages.getAdapter();
        assertEquals(4, tabs.getCount());
        // Selecting the last page makes the ViewPager create it; that page's adapter stays null
        // until it has loaded.
        pages.setCurrentItem(3);
        StandInServer.waitFor(() -> ((LeaderboardFragment2) tabs.getItem(3)).adapter != null);
        // Tabs 2 and 3 rank the members differently, so their first rows name different people.
        assertEquals("Meera Nair", rowName((LeaderboardFragment2) tabs.getItem(2)));
        assertEquals("Asha Verma", rowName((LeaderboardFragment2) tabs.getItem(3)));
        // A member's row spans the page: rank, name and score on one line.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) tabs.getItem(3).requireView().findViewById(R.id.rvLeaderBoard)).getChildAt(0);
        TextView name = row.findViewById(R.id.tvUserName);
        assertEquals(pages.getWidth(), row.getWidth());
        assertEquals("Asha Verma", name.getText().toString());
        // The name's right edge at or before the score's left edge means the two sit side by side
        // without overlapping.
        assertTrue(name.getRight() <= row.findViewById(R.id.tvScore).getLeft());

        // Tapping the first common test starts TestDetailTableActivity with the test's guid and
        // the class id as extras.
        commonTests.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(TestDetailTableActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("quiz-301", opened.getStringExtra("TestGuid"));
        assertEquals(1, opened.getIntExtra("classId", 0));

        // The captured intent is replayed into a real activity so the detail screen makes its own
        // server calls.
        TestDetailTableActivity table = Robolectric.buildActivity(TestDetailTableActivity.class, opened).setup().get();
        StandInServer.waitFor(() -> table.getClassTestDetails() != null);
        assertEquals("1", ((TextView) table.findViewById(R.id.tvStudent)).getText().toString());
        assertEquals("5", ((TextView) table.findViewById(R.id.tvQuestions)).getText().toString());
        // The test's leaderboard shows below its figures: the top scorer's row is on the screen.
        ViewPager board = table.findViewById(R.id.mViewPager);
        // The board's adapter is set only after the test details arrive, so this wait must come
        // before the looper idle that lays out the first page.
        StandInServer.waitFor(() -> board.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topScorers = ((TabPagerAdapter) board.getAdapter()).getItem(0).requireView().findViewById(R.id.rvLeaderBoard);
        TextView topScorer = topScorers.getChildAt(0).findViewById(R.id.tvUserName);
        assertEquals("Meera Nair", topScorer.getText().toString());
        // getGlobalVisibleRect returns true only when some part of the view is on screen.
        assertTrue(topScorer.getGlobalVisibleRect(new Rect()));
    }
}
