/*
 * Opens the search results for "range", switches to the questions tab and checks two things: the
 * fragment's displayed question list, and the text its RecyclerView actually binds into the first
 * row. The server is started and signed into before each test and stopped after it.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchQuestionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The questions tab of the search results: the server's matching discussion questions. */
@RunWith(RobolectricTestRunner.class)
public class SearchQuestionsTabTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        StandInServer.signIn("x", "asha@example.com", "asha1234");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theQuestionsTabListsTheMatchingQuestions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", "range");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Index 1 selects the questions tab; the cast below throws if a different fragment lands
        // in the container.
        results.openTab(1);
        SearchQuestionFragment questions = (SearchQuestionFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flSearchResults);
        StandInServer.waitFor(() -> questions.displayedQuestions.size() == 1);
        assertEquals("Why is the range largest at 45 degrees and not at 60?",
                questions.displayedQuestions.get(0).getQuestion());

        RecyclerView list = questions.binding.rvSearchResults;
        // Measuring and laying out the list by hand into a 1000 by 2000 area makes it create child
        // rows; without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Why is the range largest at 45 degrees and not at 60?",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString());
        assertTrue(list.getVisibility() == android.view.View.VISIBLE);
    }
}
