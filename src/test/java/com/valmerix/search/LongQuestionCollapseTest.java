/*
 * Posts a twelve-line question to the forum through RestClient, opens SearchResultActivity on a
 * word from its first line and switches to the questions tab. The test then checks that the row
 * cuts the text to eight lines behind a "See More" link, and that the link expands it and hides
 * itself. Unlike the other classes, this one starts the server and signs in before every test and
 * stops the server after every test.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchQuestionFragment;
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

import java.time.Duration;

/** A long question in the search results' questions tab is cut to eight lines behind "See More". */
@RunWith(RobolectricTestRunner.class)
public class LongQuestionCollapseTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        // The token used for the forum post comes from this sign-in.
        StandInServer.signIn("x", "asha@example.com", "asha1234");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aQuestionOfMoreThanTenLinesCollapsesToEightUntilSeeMore() throws Exception {
        StringBuilder post = new StringBuilder("Why does a pendulum slow down?");
        // The loop adds steps 2 to 12, which is 11 more lines, so the post has 12 lines, more than
        // the ten at which it collapses.
        for (int i = 2; i <= 12; i++) post.append("\nStep ").append(i).append(" of my working");
        // The post goes out under the token and "Post" parameter names, value first and name
        // second.
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(post.toString(), "Post").build();
        // The reply is not read; the search below is what shows the post was stored.
        RestClient.getApiService().forumPostAi(params.getMap()).execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", "pendulum");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Tab 1 is the questions tab, whose fragment is then looked up in the flSearchResults
        // container.
        results.openTab(1);
        SearchQuestionFragment questions = (SearchQuestionFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flSearchResults);
        StandInServer.waitFor(() -> questions.displayedQuestions.size() == 1);

        RecyclerView list = questions.binding.rvSearchResults;
        // Exact 1000 by 2000 specs give the row a real width, so its text breaks into lines that
        // can be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        // The row's global-layout listeners are fired by hand, and idling the looper for a second
        // runs whatever they post before visibility and line count are read.
        row.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = row.findViewById(R.id.tvRowTitle);
        TextView seeMore = row.findViewById(R.id.tvSeeMore);
        assertEquals(View.VISIBLE, seeMore.getVisibility());
        assertEquals(8, text.getMaxLines());

        seeMore.performClick();
        // Integer.MAX_VALUE sets no limit on lines, so the whole question shows.
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        assertEquals(View.GONE, seeMore.getVisibility());
    }
}
