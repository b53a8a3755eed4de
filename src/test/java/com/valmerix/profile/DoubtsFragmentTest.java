/*
 * Runs the Doubts tab in Robolectric against StandInServer. After sign-in the fragment is added to
 * a bare FragmentActivity, and the test waits until its questions list is loaded. Tapping the
 * first row must start DiscusQuestionsActivity for that question. That intent then builds the
 * discussion screen, and the test walks its fragments down to the recent-questions child tab to
 * check its rows, width and tap behaviour. The server starts once for the class, so every test
 * method shares it.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.valmerix.Touch;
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

    /**
     * Runs once before any test, so the fragment's requests have a server to reach; the server is
     * stopped after the last test.
     */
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
        // Sign-in comes before the fragment is added, so any request the fragment makes while
        // attaching runs for this learner.
        StandInServer.signIn("Asha Verma", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DoubtsFragment tab = new DoubtsFragment();
        // commitNow runs the transaction synchronously, so the fragment is attached with its views
        // created before the wait starts; a plain commit would leave it pending on the main
        // looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Readiness is judged by the list's size alone: exactly one question.
        StandInServer.waitFor(() -> tab.questions.size() == 1);

        // Idling the main looper lets the RecyclerView lay out rows for the data that just
        // arrived; otherwise the view holder lookup can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = tab.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(((TextView) row.itemView).getText().toString().startsWith("Is the mole concept needed for NEET"));
        Touch.tap(row.itemView);
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the host's shadow.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", started.getComponent().getClassName());
        // The id travels as the String "2", so getStringExtra reads it.
        assertEquals("2", started.getStringExtra("questionId"));

        // The discussion screen opens under its title bar, on the tab that lists that question and then its answer.
        DiscusQuestionsActivity discussion = Robolectric.buildActivity(DiscusQuestionsActivity.class, started).setup().get();
        assertEquals(discussion.findViewById(R.id.toolbar), discussion.findViewById(R.id.tvTitle).getParent());
        // Goes from the container fragment through its child manager's primary navigation fragment
        // to reach the home fragment.
        DiscussQuestionHomeFragment home = (DiscussQuestionHomeFragment) discussion.getSupportFragmentManager()
                .findFragmentById(R.id.fcvContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        // The null check comes first because the child tab may not be attached yet; two rows means
        // the question plus one answer.
        StandInServer.waitFor(() -> recentTab(home) != null && recentTab(home).questions.size() == 2);
        // Page indexes start at zero, so 3 is the fourth page.
        assertEquals(3, ((ViewPager) home.binding.thirdTag).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView answers = recentTab(home).recyclerView;
        assertTrue(((TextView) answers.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString()
                .startsWith("Is the mole concept needed for NEET"));
        assertEquals("Yes, stoichiometry questions come in both JEE and NEET.",
                ((TextView) answers.getChildAt(1).findViewById(R.id.tvAnswer)).getText().toString());
        // The answer's row names the question already open: a tap on it opens no other.
        Touch.tap(answers.getChildAt(1).findViewById(R.id.tvQuestion));
        assertNull(shadowOf(discussion).getNextStartedActivity());
        // The list spans the page, so its rows read across the screen.
        assertEquals(((ViewPager) home.binding.thirdTag).getWidth(), answers.getChildAt(0).getWidth());
    }

    /**
     * Returns the first RecentQuestionFragment in the child manager's list, or null while none is
     * attached, which the wait relies on.
     */
    private static RecentQuestionFragment recentTab(DiscussQuestionHomeFragment home) {
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof RecentQuestionFragment) {
                return (RecentQuestionFragment) tab;
            }
        }
        return null;
    }
}
