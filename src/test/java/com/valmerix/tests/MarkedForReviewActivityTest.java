/*
 * Signs learners in and marks questions through the REST API with mark. It then opens
 * MarkedForReviewActivity to check the list, the test-filter sheet, the empty-list placeholder and
 * the discuss action. The screen loads asynchronously, so its public fields (markedQuestions,
 * testNames, filterAdapter, markedQuestionAdapter, binding) are read only after a waitFor
 * condition. findByText walks a view tree to reach labels such as the sheet's confirm button and
 * the placeholder message.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.StandInServer;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Marked for review lists the questions the learner marked, all of them or those of one test. */
@RunWith(RobolectricTestRunner.class)
public class MarkedForReviewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void listsTheMarkedQuestionsAndFiltersThemByTest() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The token is read after signIn, so mark calls the API as the same learner whose marks
        // the screen loads.
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        // One question from test 301 and one from test 303 give two entries across two tests,
        // which the filter later narrows to one.
        mark(token, "301", "3011");
        mark(token, "303", "3031");

        MarkedForReviewActivity activity = Robolectric.buildActivity(MarkedForReviewActivity.class).setup().get();
        StandInServer.waitFor(() -> activity.markedQuestions.size() == 2);

        // The list keeps the order in which the questions were marked.
        assertEquals("3011", activity.markedQuestions.get(0).getQuestionId());
        assertEquals("3031", activity.markedQuestions.get(1).getQuestionId());
        assertEquals(2, activity.markedQuestionAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());

        // The test filter: its sheet lists the tests with marked questions; choosing the second
        // test keeps only its question.
        activity.findViewById(ViewIds.cvTestName).performClick();
        StandInServer.waitFor(() -> activity.testNames.size() == 3);
        assertEquals("Cell Structure Quiz", activity.testNames.get(2));
        // Calling the listener directly selects index 2 without a row view, which is why the view
        // argument is null.
        activity.filterAdapter.listener.onItemClick(2, null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The confirm button is found by its string resource text inside the latest dialog's decor
        // view.
        findByText(sheet.getWindow().getDecorView(), activity.getString(StringRes.confirm)).performClick();
        StandInServer.waitFor(() -> activity.markedQuestions.size() == 1);
        // Idling lets the posted update of testNameText run before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3031", activity.markedQuestions.get(0).getQuestionId());
        assertEquals("Cell Structure Quiz", activity.testNameText.getText().toString());
    }

    @Test
    public void withNothingMarkedThePlaceholderSaysSo() throws Exception {
        // Ravi has marked no question.
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        MarkedForReviewActivity activity = Robolectric.buildActivity(MarkedForReviewActivity.class).setup().get();
        View placeholder = activity.findViewById(ViewIds.placholder);
        // The placeholder becomes visible only once the empty result arrives, so the test waits on
        // its visibility.
        StandInServer.waitFor(() -> placeholder.getVisibility() == View.VISIBLE);

        View message = findByText(placeholder, "No questions marked for review");
        // The null check comes first, so a missing message fails the assertion instead of
        // throwing.
        assertTrue(message != null && message.isShown());
        // Nothing to practise: the list's Attempt is not offered.
        assertTrue(!activity.findViewById(ViewIds.tvAttempt).isShown());
    }

    @Test
    public void discussingAMarkedQuestionOffersItsDiscussionAndOpensIt() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        mark(token, "301", "3011");
        MarkedForReviewActivity activity = Robolectric.buildActivity(MarkedForReviewActivity.class).setup().get();
        StandInServer.waitFor(() -> activity.markedQuestions.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();

        com.valmerix.adapter.SolutionReviewAdapter adapter = activity.markedQuestionAdapter;
        // The row is created and bound by hand with view type 0, so a holder for position 0 exists
        // whether or not the list laid it out.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder((ViewGroup) activity.binding.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);
        ((com.valmerix.adapter.SolutionReviewAdapter.SolutionViewHolder) row).discussLayout.performClick();
        // The offer dialog appears only after the discussion post returns, so the test waits for
        // an AlertDialog to exist.
        StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your question is posted", shadowOf(offer).getMessage().toString());
        // The positive button opens the discussion as an ACTION_VIEW Intent, which is then checked
        // against the share-link prefix.
        offer.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://valmerix.example/s/q/"));
    }

    private static void mark(String token, String quizId, String questionId) throws Exception {
        // Builder.add takes the value first and the key second; selectedValue 1 marks the
        // question.
        CommonParams params = new CommonParams.Builder().add(token, "token").add(quizId, "quizid")
                .add(questionId, "QuestionId").add(1, "selectedValue").build();
        // Retrofit's execute is synchronous, so the mark is stored before the screen is built.
        RestClient.getApiService().markForReview(params.getMap()).execute();
    }

    private static View findByText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches; the
        // search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no TextView in the tree has exactly this text.
        return null;
    }
}
