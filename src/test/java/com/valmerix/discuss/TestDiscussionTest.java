/*
 * Opens TestDiscussionFragment at the start of the discuss-question graph, with either a course
 * and test or a chapter and course as arguments. It checks what each learner sees: discussions
 * with upvotes for an attempted test, a chapter's discussions, a no-data message for a test
 * without discussions, and an attempt dialog for an unattempted test. The server restarts around
 * each test, so an upvote made in one test does not carry into another. upvotesOnServer reads the
 * count back through the API to confirm what the server stored.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.ui.fragments.TestDiscussionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discussions of a test, as the chapter-wise tests screen opens them in the discuss-questions graph. */
@RunWith(RobolectricTestRunner.class)
public class TestDiscussionTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The discussions graph, opened at the test-discussion screen with the given arguments. */
    private static TestDiscussionFragment open(FragmentActivity host, Bundle args) {
        // commitNow attaches the host synchronously, so its NavController is ready for the graph.
        NavHostFragment navHost = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
        NavController controller = navHost.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.discuss_question_graph);
        // Starting at the test-discussion destination opens this screen directly, and args become
        // its arguments.
        graph.setStartDestination(R.id.testDiscussionFragment);
        controller.setGraph(graph, args);
        // Runs the navigation so the fragment exists as the primary navigation fragment when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (TestDiscussionFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Builds the arguments for a picked test: course, test, and the fixed name Kinematics Quiz,
     * which the header is then expected to show.
     */
    private static TestDiscussionFragment open(FragmentActivity host, String courseId, String testId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("testId", testId);
        args.putString("testName", "Kinematics Quiz");
        return open(host, args);
    }

    @Test
    public void anAttemptedTestsDiscussionsShowAndAnUpvoteCountsAndCanBeTakenBack() throws Exception {
        StandInServer.signIn("x", "meera@example.com", "meera1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestDiscussionFragment screen = open(host, "101", "301");
        // For Meera, test 301 has one discussion; the wait keeps the row checks from running
        // before it arrives.
        StandInServer.waitFor(() -> screen.discussions.size() == 1);

        assertEquals("Kinematics Quiz", screen.binding.tvTestName.getText().toString());
        // Idling before reading children lets the RecyclerView bind its first row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.binding.rvDiscussions;
        TextView question = list.getChildAt(0).findViewById(R.id.tvQuestion);
        assertEquals("Why is the range largest at 45 degrees and not at 60?", question.getText().toString());
        assertEquals("Upvote (1)", upvoteOf(list).getText().toString());

        Touch.tap(list.getChildAt(0).findViewById(R.id.llUpvote));
        // The label flips to Upvoted and the count rises by one as soon as the tap happens, before
        // the server has answered.
        assertEquals("Upvoted (2)", upvoteOf(list).getText().toString());
        // Discussion id 1 is also recorded in the upvoted_answers set of the upvotes preferences.
        assertTrue(host.getSharedPreferences("upvotes", 0).getStringSet("upvoted_answers", null).contains("1"));
        // The upvote reaches the server.
        StandInServer.waitFor(() -> "2".equals(upvotesOnServer(host)));
        assertEquals("2", upvotesOnServer(host));

        // A second tap takes it back, here and on the server.
        Touch.tap(list.getChildAt(0).findViewById(R.id.llUpvote));
        // The second tap restores both the label and the count of 1.
        assertEquals("Upvote (1)", upvoteOf(list).getText().toString());
        StandInServer.waitFor(() -> "1".equals(upvotesOnServer(host)));
        assertEquals("1", upvotesOnServer(host));
    }

    private static TextView upvoteOf(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.tvUpvote);
    }

    /**
     * Fetches the discussions of test 301 with the token from UserCacheManager and returns the
     * first one's upvote count as a string; blockingFirst blocks until the first reply arrives.
     */
    private static String upvotesOnServer(FragmentActivity host) {
        DiscussionResponse again = RestClient.getApiService().getDiscuss(new CommonParams.Builder()
                .add(new UserCacheManager(host).getToken(), "token").add("301", "testid").build().getMap()).blockingFirst();
        return again.getDiscussions().get(0).getUpvoteCount();
    }

    @Test
    public void aChaptersDiscussionsShowToALearnerWhoTookItsTest() throws Exception {
        StandInServer.signIn("x", "meera@example.com", "meera1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What ChapterWiseTestsFragment passes for a tapped chapter: no test, the chapter and its course.
        Bundle args = new Bundle();
        // The chapter key is the lower-case chapterid, unlike the camel-cased courseId beside it.
        args.putString("chapterid", "1011");
        args.putString("courseId", "101");
        args.putString("courseName", "Kinematics");
        TestDiscussionFragment screen = open(host, args);
        StandInServer.waitFor(() -> screen.discussions.size() == 1);

        assertEquals("Why is the range largest at 45 degrees and not at 60?", screen.discussions.get(0).getTitle());
        // No attempt dialog appears, because this learner took the chapter's test.
        assertNull(screen.dialog);
        // The discussions list under the heading; a tap on a question opens it, with its answers.
        shadowOf(Looper.getMainLooper()).idle();
        // A row reads compactly: the question first, then its upvote.
        android.view.View row = screen.binding.rvDiscussions.getChildAt(0);
        // The question's bottom edge sits at or above the upvote's top, so the two are stacked
        // rather than side by side.
        assertTrue(row.findViewById(R.id.tvQuestion).getBottom() <= row.findViewById(R.id.llUpvote).getTop());
        Touch.tap(screen.binding.rvDiscussions.getChildAt(0).findViewById(R.id.tvQuestion));
        Intent question = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", question.getComponent().getClassName());
        assertEquals("1", question.getStringExtra("questionId"));
    }

    @Test
    public void anAttemptedTestWithoutDiscussionsSaysSo() throws Exception {
        StandInServer.signIn("x", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestDiscussionFragment screen = open(host, "103", "303");
        // Waits on the text itself rather than on visibility; contentEquals compares it directly
        // against the CharSequence the TextView holds.
        StandInServer.waitFor(() -> "No discussions found!".contentEquals(screen.binding.nodata.noDataText.getText()));
        assertTrue(screen.binding.nodata.noDataText.isShown());
    }

    @Test
    public void anUnattemptedTestAsksForAnAttemptAndOpensTheTest() throws Exception {
        StandInServer.signIn("x", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Asha has not attempted test 301, so the fragment shows a dialog and loads no
        // discussions.
        TestDiscussionFragment screen = open(host, "101", "301");
        StandInServer.waitFor(() -> screen.dialog != null);

        assertEquals(0, screen.discussions.size());
        // The attempt button starts TestInstructionsActivity, carrying the quiz and course ids
        // from this screen's arguments.
        screen.dialog.findViewById(R.id.tvAttempt).performClick();
        Intent toTest = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", toTest.getComponent().getClassName());
        assertEquals("301", toTest.getStringExtra("quizId"));
        assertEquals("101", toTest.getStringExtra("courseId"));
    }
}
