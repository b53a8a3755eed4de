/*
 * Adds AnswerFragment to a bare FragmentActivity, signed in as Meera, and waits for its two
 * questions from the server. It then checks that they are ordered newest first. It also checks
 * that tapping the first row starts DiscusQuestionsActivity with that question's id and openAnswer
 * set. The server runs once for the whole class.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.fragment.AnswerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discuss screen's "Answer" tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theDiscussionsAreListedNewestFirstAndATapOpensOneForAnAnswer() throws Exception {
        StandInServer.signIn("Meera Nair", "meera@example.com", "meera1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnswerFragment tab = new AnswerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Loading is asynchronous; polling on the list size keeps the assertions from running
        // against an empty list.
        StandInServer.waitFor(() -> tab.questions.size() == 2);

        shadowOf(Looper.getMainLooper()).idle();
        // A manual measure and layout into a 1000 by 1000 box gives the RecyclerView a size to
        // bind rows into. Without them, position 0 would have no view holder.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder first = tab.recyclerView.findViewHolderForAdapterPosition(0);
        // The newest discussion (asked 2 days ago) comes first.
        assertEquals("1", tab.questions.get(0).getId());
        // The row's item view is itself a TextView, whose text begins with the question.
        assertTrue(((TextView) first.itemView).getText().toString().startsWith("Why is the range largest at 45 degrees"));
        first.itemView.performClick();
        // The shadow records the start instead of running it, so the intent and its extras can be
        // inspected.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("questionId"));
        assertTrue(started.getBooleanExtra("openAnswer", false));
    }
}
