/*
 * Exercises RecommendedDocActivity under Robolectric against StandInServer, which is started once
 * for the class, with AppHost started before each test and a learner signed in before each screen
 * is built. Each test builds the screen and polls StandInServer.waitFor until the server's replies
 * have reached the screen's fields or rows. It then clicks or taps a row and checks the Intent the
 * screen starts next. rowTitled lays a pager page out by hand and finds a row by its shown title,
 * so the recommended-row tests can wait for a particular row instead of a count.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.datamodels.contentPage.ContentPageList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The documents-and-tests screen as the side menu's "My Unattempted Tests" opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedDocActivityTest {

    /**
     * One server process serves every test of the class and is stopped only after the last one, so
     * whatever one test changes on it is there for the next.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Runs before every test, so each screen here is built with AppHost already started.
     */
    @Before
    public void startHost() {
        AppHost.start();
    }

    @Test
    public void attemptedOpensTheUnattemptedTestsUnderTheLearnersCountsAndTheirRowsOpen() throws Exception {
        // Signing in comes before the screen is built, so the screen's requests are made for this
        // learner, and the counts asserted below are this learner's.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // With "attempted" set, the screen is expected to open on page index 2, as the first
        // assertion after the wait checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedDocActivity.class)
                .putExtra("attempted", true);
        RecommendedDocActivity screen = Robolectric.buildActivity(RecommendedDocActivity.class, intent).setup().get();
        // The replies arrive asynchronously and in no fixed order, so all four conditions are
        // polled together; asserting any earlier could see a screen that is only partly filled.
        StandInServer.waitFor(() -> screen.pageTitles[2].size() == 2 && screen.pageTitles[1].size() == 3 && screen.storedValue != null
                && screen.binding.tvTestAttempted.getText().length() > 0);

        assertEquals(2, screen.binding.viewPager.getCurrentItem());
        assertEquals("110m", screen.binding.tvLearningTime.getText().toString());
        assertEquals("3", screen.binding.tvDocVideoViewed.getText().toString());
        assertEquals("1", screen.binding.tvTestAttempted.getText().toString());

        // Idling the main looper runs the pager's and list's pending layout work; without it
        // findViewHolderForAdapterPosition can return null for rows that are not bound yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = screen.lists[2];
        // The pager shows its page's rows on the screen, and a finger's tap reaches them.
        assertEquals("Kinematics Quiz",
                ((TextView) page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRowTitle)).getText().toString());
        // Only row 0 is read from a view; the second title is checked in the page's title list,
        // which does not depend on layout.
        assertEquals("Mole Concept Test", screen.pageTitles[2].get(1));
        Touch.tap(page.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity removes the Intent it returns, so each later call sees only
        // activities started after this one.
        Intent toTest = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        // The quiz id travels as the string "301", not as a number.
        assertEquals("301", toTest.getStringExtra("quizId"));

        // A viewed video opens in the player, a viewed document in the viewer.
        RecyclerView viewed = screen.lists[1];
        // Page 1 is not the page on screen, so it is measured with MeasureSpec 0 (unspecified) and
        // laid out at 1000 by 2000 by hand to give its first rows view holders.
        viewed.measure(0, 0);
        viewed.layout(0, 0, 1000, 2000);
        viewed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toVideo = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.ContentDisplayActivity", toVideo.getComponent().getClassName());
        // The default of 0 is returned only when the "conId" extra is missing, so the value 2002
        // shows that the row passed its content id as a long.
        assertEquals(2002L, toVideo.getLongExtra("conId", 0));
        // Row 1 of the same page is a document, so its click goes to DocViewerActivity instead of
        // the player.
        viewed.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("com.valmerix.activity.DocViewerActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The recommendations are kept for the recommended-documents tab.
        assertTrue(screen.storedValue.contains("Mole concept in 20 minutes"));
    }

    /** The row of page whose title is title, once the page is laid out; null when there is none. */
    public static View rowTitled(RecyclerView page, String title) {
        // Returns null while the page or its adapter is not yet set, so waitFor can poll this
        // before the server has answered.
        if (page == null || page.getAdapter() == null) return null;
        page.measure(0, 0);
        // The 20000-pixel height gives every row of the page a child view; a row lying below the
        // laid-out height has no child and could not be found.
        page.layout(0, 0, 1000, 20000);
        // Only attached children are scanned, and rows here show their title in tvContentTitle
        // rather than the tvRowTitle used on the unattempted-tests page.
        for (int i = 0; i < page.getChildCount(); i++) {
            TextView shown = page.getChildAt(i).findViewById(R.id.tvContentTitle);
            if (shown != null && title.equals(shown.getText().toString())) return page.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aRecommendedDocumentOpensWithItsFile() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        RecommendedDocActivity screen = Robolectric.buildActivity(RecommendedDocActivity.class).setup().get();
        StandInServer.waitFor(() -> rowTitled(screen.lists[0], "Newton's laws summary") != null);
        // The row is looked up again because the lambda passed to waitFor does not keep what it
        // found.
        View row = rowTitled(screen.lists[0], "Newton's laws summary");
        row.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The viewer is built from the very Intent the screen started, so it receives the same
        // extras a real launch would.
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, opened).setup().get();
        // The viewer is taken as loaded once its status line is empty; the title is checked only
        // after that.
        StandInServer.waitFor(() -> ((TextView) viewer.findViewById(R.id.doc_status)).getText().length() == 0);
        assertEquals("Newton's laws summary", ((TextView) viewer.findViewById(R.id.doc_title)).getText().toString());
        // "docsVideosList" holds a JSON array of ContentPageList that Gson parses here; conId 2003
        // picks out the summary document from it.
        ContentPageList[] pages = new Gson().fromJson(opened.getStringExtra("docsVideosList"), ContentPageList[].class);
        // findFirst().get() throws NoSuchElementException when no page has conId 2003, which fails
        // the test.
        ContentPageList newton = Arrays.stream(pages).filter(p -> p.getConId() == 2003L).findFirst().get();
        // The URL is given as the assertion message, so a failure shows the URL that was actually
        // passed.
        assertTrue(newton.getUrl(), newton.getUrl().endsWith("/media/docs/newton.pdf"));
        // A plain document is passed with an empty quiz id, not with a null one.
        assertEquals("", newton.getQuizId());
    }

    @Test
    public void aRecommendedFlashCardDeckOpensAsCards() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        RecommendedDocActivity screen = Robolectric.buildActivity(RecommendedDocActivity.class).setup().get();
        StandInServer.waitFor(() -> rowTitled(screen.lists[0], "Kinematics flash cards") != null);
        rowTitled(screen.lists[0], "Kinematics flash cards").performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.ui.FlashCardActivityNew", opened.getComponent().getClassName());
        // The flash card deck's id is passed as the string "2007" under "content_ID".
        assertEquals("2007", opened.getStringExtra("content_ID"));
    }
}
