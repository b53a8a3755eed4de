/*
 * Drives the All tab of the search results through Robolectric. Each test calls allTab to open
 * SearchResultActivity with a query, waits on StandInServer until the wanted list fills, then
 * checks the fragment's courses, documents and tests lists and taps rows to see which screen each
 * tap starts. The server is started once for the class, and AppHost is started before each test.
 * Started screens are read from the shadow activity's queue of started intents. The last test also
 * opens the content player directly, to check that a locked video stays unplayable there.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The All tab of the search results (SearchAllFragment), opened as the search screen opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllTabTest {

    /**
     * Runs once before any test, so all five tests here talk to the same running server.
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
     * Runs before each test, after the class-level server start, so AppHost.start is called once
     * per test.
     */
    @Before
    public void startHost() {
        AppHost.start();
    }

    /**
     * Signs in first so the search runs for a signed-in learner. It then starts the results
     * activity with the query as the "query" extra and returns the fragment in flSearchResults.
     * The cast throws ClassCastException if another tab's fragment sits there.
     */
    private static SearchAllFragment allTab(String query) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent toResults = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("query", query);
        // setup() takes the activity through create, start, resume and visible, so its fragment is
        // attached before the lookup below.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, toResults).setup().get();
        // The window takes touches again once the search has ended (its lists then get their layouts).
        StandInServer.waitFor(() -> (results.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        return (SearchAllFragment) results.getSupportFragmentManager().findFragmentById(R.id.flSearchResults);
    }

    @Test
    public void foundCoursesBringTheirExamsAndATappedExamOpensItsPlans() throws Exception {
        SearchAllFragment all = allTab("JEE Main");
        // The package list fills after the window becomes touchable, so the test waits on the
        // list's contents rather than on the window.
        StandInServer.waitFor(() -> !all.getPackageList().isEmpty());
        // Two courses match "JEE Main"; the first package's category name equals the query itself.
        assertEquals(2, all.courses.size());
        assertEquals("JEE Main", all.getPackageList().get(0).getCatName());

        RecyclerView exams = all.getBinding().rvExam;
        // Idling the main looper runs pending layout so the list binds its rows; without it,
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        exams.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity looks at the queue without removing the intent, so the wait
        // leaves it for getNextStartedActivity to take on the next line.
        StandInServer.waitFor(() -> shadowOf(all.requireActivity()).peekNextStartedActivity() != null);
        Intent toPlans = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPlans.getComponent().getClassName());
        // bundleId is read as an int with default 0, so an intent that lacks the extra fails the
        // check with 0 instead of throwing.
        assertEquals(501, toPlans.getIntExtra("bundleId", 0));
    }

    @Test
    public void aFoundCourseAndItsDocumentsAreListedAndOpen() throws Exception {
        SearchAllFragment all = allTab("JEE Main Physics: Mechanics");
        // Waits until both lists are non-empty before idling the looper, so both adapters have
        // data when they are laid out.
        StandInServer.waitFor(() -> !all.courses.isEmpty() && !all.documents.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up by id through the binding's root rather than through a binding field.
        RecyclerView courses = all.getBinding().getRoot().findViewById(R.id.rvSearchCourses);
        // The course of the whole title first, then the two sharing a word of it ("Main", "Physics").
        assertEquals(3, courses.getAdapter().getItemCount());
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toCourse = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", toCourse.getComponent().getClassName());
        // The course intent carries courseId as a String, while the plans intent in the first test
        // carries bundleId as an int.
        assertEquals("101", toCourse.getStringExtra("courseId"));

        // Its documents, videos and flash cards, then the one of "JEE Main Chemistry": not the discussion questions.
        assertEquals(5, all.documents.size());
        // The first document is the course's own notes, which the tap below opens.
        assertEquals("Kinematics notes", all.documents.get(0).getTitle());
        // A found document opens itself, in the viewer.
        Touch.tap(all.getBinding().rvSearchContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCardView));
        // conId is read with getLongExtra, so an extra stored as an int would come back as the
        // default 0 and fail the check.
        Intent toDoc = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.DocViewerActivity", toDoc.getComponent().getClassName());
        assertEquals(2001L, toDoc.getLongExtra("conId", 0));

        // Its "View all docs & videos" card opens the Docs & Videos tab.
        SearchResultActivity results = (SearchResultActivity) all.requireActivity();
        // Tapping the card swaps the fragment in flSearchResults, so the same container lookup now
        // returns the content tab.
        Touch.tap(all.getBinding().cvViewAllDocVid);
        assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.flSearchResults) instanceof SearchContentFragment);
    }

    @Test
    public void aFoundTestIsListedAndATapOpensIt() throws Exception {
        SearchAllFragment all = allTab("kinematics");
        // Only the tests list is awaited here; the documents get their own wait further down,
        // before they are used.
        StandInServer.waitFor(() -> !all.tests.isEmpty());
        assertEquals("Kinematics Quiz", all.tests.get(0).getTitle());

        RecyclerView tests = all.getBinding().rvSearchTest;
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the whole row's item view starts the test instructions, with the quiz id as a
        // String extra.
        tests.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toTest = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        assertEquals("301", toTest.getStringExtra("quizId"));

        // The flash card deck found beside it opens its cards.
        StandInServer.waitFor(() -> all.documents.size() == 2);
        Touch.tap(all.getBinding().rvSearchContent.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mCardView));
        Intent toCards = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.ui.FlashCardActivityNew", toCards.getComponent().getClassName());
        assertEquals("2007", toCards.getStringExtra("content_ID"));
        // With results present, the no-results placeholder message stays hidden.
        assertFalse(all.getBinding().placeholder.tvPlaceholderMessage.isShown());
    }

    @Test
    public void aSearchWithNoResultSaysSo() throws Exception {
        SearchAllFragment all = allTab("xylophone");
        TextView message = all.getBinding().placeholder.tvPlaceholderMessage;
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the wait ends once the placeholder is actually on screen.
        StandInServer.waitFor(message::isShown);
        assertTrue(message.isShown());
        // Only the start of the message is checked; it echoes the query in single quotes.
        assertTrue(message.getText().toString().startsWith("No results found for 'xylophone'"));
    }

    @Test
    public void aLockedVideoFoundOpensThePlansAndDoesNotPlay() throws Exception {
        SearchAllFragment all = allTab("mole");
        StandInServer.waitFor(() -> !all.documents.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The locked video is the first found document. Tapping its card starts the plans of
        // course 102 instead of the player.
        assertEquals("Mole concept in 20 minutes", all.documents.get(0).getTitle());
        Touch.tap(all.getBinding().rvSearchContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCardView));
        Intent toPlans = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPlans.getComponent().getClassName());
        assertEquals("102", toPlans.getStringExtra("courseId"));

        // Opened by its id alone (as saved, viewed or recommended lists open it), the player doesn't play it either.
        Intent toVideo = new Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity.class).putExtra("conId", 2004L);
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class, toVideo).setup().get();
        // The buy layout and the video state are checked only after the content details LiveData
        // holds a value, so the test waits for that value first.
        StandInServer.waitFor(() -> player.getMContVModel().getContentDetailLiveData.getValue() != null);
        assertEquals(View.VISIBLE, player.binding.contentBottomLayout.buyLayout.getVisibility());
        // The check is assertNotEquals against START: any video state passes except started.
        assertNotEquals(ShadowVideoView.START, shadowOf(player.binding.videoView).getCurrentVideoState());
    }
}
