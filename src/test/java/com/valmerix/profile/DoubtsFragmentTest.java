package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.fragment.DoubtsFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.ui.fragments.DiscussQuestionHomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's "Doubts" tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theLearnersQuestionsAreListedAndATapOpensTheDiscussion() throws Exception {
        StandInServer.signIn("Asha Verma", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DoubtsFragment tab = new DoubtsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandInServer.waitFor(() -> tab.questions.size() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = tab.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(((TextView) row.itemView).getText().toString().startsWith("Is the mole concept needed for NEET"));
        row.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("questionId"));

        // The discussion screen opens on the tab that lists just that question.
        DiscusQuestionsActivity discussion = Robolectric.buildActivity(DiscusQuestionsActivity.class, started).setup().get();
        DiscussQuestionHomeFragment home = (DiscussQuestionHomeFragment) discussion.getSupportFragmentManager()
                .findFragmentById(R.id.fcvContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        StandInServer.waitFor(() -> recentTab(home) != null && recentTab(home).questions.size() == 1);
        assertEquals(3, ((ViewPager) home.binding.thirdTag).getCurrentItem());
        assertTrue(recentTab(home).questions.get(0).getTitle().startsWith("Is the mole concept needed for NEET"));
    }

    private static RecentQuestionFragment recentTab(DiscussQuestionHomeFragment home) {
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof RecentQuestionFragment) {
                return (RecentQuestionFragment) tab;
            }
        }
        return null;
    }
}
