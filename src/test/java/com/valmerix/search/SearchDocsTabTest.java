/*
 * Opens SearchResultActivity for "mechanics", switches to the content tab by index and checks the
 * contents it receives. The server is started and signed into before each test and stopped after
 * it, so each test gets its own server run rather than sharing one across the class.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The documents and videos tab of the search results: the server's matching contents. */
@RunWith(RobolectricTestRunner.class)
public class SearchDocsTabTest {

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
    public void theDocsTabListsTheContentsOfTheMatchingCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", "mechanics");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // openTab(2) puts SearchContentFragment into flSearchResults, so the lookup right after
        // finds it there.
        results.openTab(2);
        SearchContentFragment docs = (SearchContentFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flSearchResults);
        // Waits for exactly three contents, then checks the first two in order.
        StandInServer.waitFor(() -> docs.getAllContents().size() == 3);
        assertEquals("Kinematics notes", docs.getAllContents().get(0).getTitle());
        assertEquals("Projectile motion explained", docs.getAllContents().get(1).getTitle());
    }
}
