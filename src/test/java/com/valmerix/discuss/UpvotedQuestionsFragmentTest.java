/*
 * Adds UpvotedQuestionsFragment to a bare activity as Asha and waits for her single question. It
 * checks that the row's subtitle starts with the upvote count. It then simulates a paging reload
 * by appending a null footer and calling loadTimeline, expecting the reply to leave exactly one
 * non-null item. The server runs once for the class.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.fragment.UpvotedQuestionsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The learner's questions with their upvotes, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpvotedQuestionsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theLearnersQuestionsAreListedWithTheirUpvotesAndAReloadDropsTheFooter() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpvotedQuestionsFragment questions = new UpvotedQuestionsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, questions).commitNow();
        StandInServer.waitFor(() -> questions.items.size() == 1);
        assertEquals("Is the mole concept needed for NEET as well?", questions.items.get(0).getTitle());

        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) questions.getView();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A manual layout 4000 pixels tall gives the row room to be bound, so position 0 has a
        // holder.
        list.layout(0, 0, 1000, 4000);
        TextView subtitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRowSubtitle);
        // The subtitle joins its parts with " · "; only the part before the first separator, the
        // upvote count, is checked.
        assertEquals("0 upvotes", subtitle.getText().toString().split(" · ")[0]);

        // The paging router appends a null footer and asks again; the answer replaces the footer.
        questions.items.add(null);
        questions.loadTimeline();
        // Waiting on both size 1 and a non-null first item rules out the moment when only the
        // footer is present.
        StandInServer.waitFor(() -> questions.items.size() == 1 && questions.items.get(0) != null);
        assertEquals(1, questions.items.size());
    }
}
