/*
 * Tests the profile's Tests tab by hosting AttemptedTestFragment in a bare FragmentActivity and
 * letting it load from StandInServer. openTestsTab signs in a learner who has two taken tests and
 * waits for both rows. openWeakTopics uses whoever is already signed in and waits for weak tests
 * to arrive. Tests submit quizzes through TestActivity or straight through the API, then reopen or
 * resume the tab to check the lists refresh. Rows and cards are tapped to check the dialogs,
 * toasts and intents they lead to.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.ActionGroup;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The profile's Tests tab (AttemptedTestFragment.newInstance(1)): the learner's taken tests and their results. */
@RunWith(RobolectricTestRunner.class)
public class AttemptedTestFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for every test in the class and stopped after the last.
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Meera's Tests tab, as MyProfileFragment adds it, once the server's list is in. */
    private static AttemptedTestFragment openTestsTab() throws Exception {
        // This learner has exactly two taken tests, which the size check in the wait below relies
        // on.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        AttemptedTestFragment tab = AttemptedTestFragment.newInstance(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist and its request is
        // under way before the wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits for both tests, not just the first one, so ordering checks see the complete list.
        StandInServer.waitFor(() -> tab.tests.size() == 2);
        // The window's next frame lays the list out.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** The signed-in learner's Tests tab, once its weak topics are shown. */
    private static AttemptedTestFragment openWeakTopics() throws Exception {
        // Unlike openTestsTab, this signs no one in, so callers sign in first.
        AttemptedTestFragment tab = AttemptedTestFragment.newInstance(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Returns as soon as at least one weak test is present; callers that expect more wait
        // again themselves.
        StandInServer.waitFor(() -> !tab.incorrectQuestions.isEmpty());
        return tab;
    }

    /**
     * Keeps the order held by the fragment, so list equality also checks ordering.
     */
    private static List<String> weakTests(AttemptedTestFragment tab) {
        List<String> titles = new ArrayList<>();
        for (ActionGroup.ActionItem test : tab.incorrectQuestions) {
            titles.add(test.getTitle());
        }
        return titles;
    }

    @org.junit.Test
    public void aTestJustSubmittedShowsAmongTheWeakTests() throws Exception {
        // Asha's one wrong answer so far is in the Cell Structure Quiz.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Only one weak test exists before the new quiz is taken.
        assertEquals(List.of("Cell Structure Quiz"), weakTests(openWeakTopics()));

        // She takes the Kinematics Quiz and gets its first question wrong (key B).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // quizGuid selects the quiz the test screen loads and submits.
        TestActivity test = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("quizGuid", "quiz-301")).setup().get();
        // Waits until the adapter exists and the first question's page has been bound, since the
        // option tapped below lives on that page.
        StandInServer.waitFor(() -> test.quizAdapter != null && test.quizAdapter.itemViews.get(0) != null);
        // Option A is tapped, which against that key makes the first answer wrong.
        test.quizAdapter.itemViews.get(0).findViewById(ViewIds.llOptionALayout).performClick();
        test.submitButton.performClick();
        // Waits for the submission to finish and the score view to show, so the server holds the
        // wrong answer before the tab reloads.
        StandInServer.waitFor(() -> test.submitted && test.binding.getRoot().findViewById(ViewIds.llScore).getVisibility() == android.view.View.VISIBLE);

        // The tab opened again shows it at once (not a day later), in the weak tests' strip.
        AttemptedTestFragment tab = openWeakTopics();
        // Reopening the tab may first return only one entry, so this waits for both before
        // comparing.
        StandInServer.waitFor(() -> tab.incorrectQuestions.size() == 2);
        // The newly submitted quiz comes ahead of the earlier one.
        assertEquals(List.of("Kinematics Quiz", "Cell Structure Quiz"), weakTests(tab));
        RecyclerView strip = (RecyclerView) tab.binding.llWeakTopics.weakTests;
        // A measure spec of 0 is UNSPECIFIED with size 0. With an explicit 2000 by 1000 layout,
        // the strip has room to bind both items without a window frame.
        strip.measure(0, 0);
        strip.layout(0, 0, 2000, 1000);
        assertEquals(2, strip.getChildCount());
    }

    @org.junit.Test
    public void thePracticeSheetOffersTheUnattemptedTabsCourses() throws Exception {
        // The Unattempted tab loads the courses she can take tests in; the Tests tab's sheet offers them.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Hosted on its own first, so its course list is loaded for the comparison below.
        UnAttemptedTestFragment unattempted = new UnAttemptedTestFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, unattempted).commitNow();
        StandInServer.waitFor(() -> !unattempted.courses.isEmpty());

        AttemptedTestFragment tab = openWeakTopics();
        List<String> offered = new ArrayList<>();
        for (com.valmerix.datamodels.Course course : tab.courses) {
            offered.add(course.getTitle());
        }
        List<String> unattemptedCourses = new ArrayList<>();
        for (com.valmerix.datamodels.Course course : unattempted.courses) {
            unattemptedCourses.add(course.getTitle());
        }
        // Same titles in the same order as the Unattempted tab's list.
        assertEquals(unattemptedCourses, offered);
    }

    private static List<String> titles(AttemptedTestFragment tab) {
        List<String> titles = new ArrayList<>();
        // Test here is the app's data model, which is why each test method uses the fully
        // qualified org.junit.Test annotation.
        for (Test t : tab.tests) {
            titles.add(t.getTitle());
        }
        return titles;
    }

    @org.junit.Test
    public void aTakenTestsResultOpensFromItsRow() throws Exception {
        AppHost.start();
        AttemptedTestFragment tab = openTestsTab();
        // Latest first.
        assertEquals(List.of("Cell Structure Quiz", "Kinematics Quiz"), titles(tab));

        // Both rows are laid out, because openTestsTab idled the looper after the list loaded.
        assertEquals(2, tab.testsRecyclerView.getChildCount());
        // With latest-first order, position 1 is the older Kinematics Quiz.
        Touch.tap(tab.testsRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The view-result card on the row's sheet starts the result screen, passing the quiz's id,
        // name, guid and course as extras.
        Touch.tap(sheet.findViewById(ViewIds.cvViewResult));
        Intent toResult = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestResultActivity", toResult.getComponent().getClassName());
        assertEquals("301", toResult.getStringExtra("quizId"));
        assertEquals("Kinematics Quiz", toResult.getStringExtra("quizName"));
        assertEquals("quiz-301", toResult.getStringExtra("quizGuid"));
        assertEquals("101", toResult.getStringExtra("courseId"));
    }

    @org.junit.Test
    public void eachRowShowsItsRankUnderTheRankHeader() throws Exception {
        AttemptedTestFragment tab = openTestsTab();
        // Meera's Cell Structure Quiz (latest) beat Asha's and Ravi's: percentile 100.
        android.widget.TextView rank = tab.testsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvRank);
        // The percentile is shown with two decimal places.
        assertEquals("100.00", rank.getText().toString());
    }

    @org.junit.Test
    public void aTestTakenSinceShowsWhenTheTabComesBack() throws Exception {
        AppHost.start();
        // Ravi has taken the Cell Structure Quiz.
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        // take submits straight through the API with the cached learner's token, so no test screen
        // is involved.
        take("303");
        AttemptedTestFragment tab = AttemptedTestFragment.newInstance(1);
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Before the second submission the list holds exactly one test.
        StandInServer.waitFor(() -> tab.tests.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.testsRecyclerView.getChildCount());

        // He takes the Kinematics Quiz, and the test screen marks the list to load again.
        take("301");
        // Sets the flag the test screen sets after a submission. commit writes synchronously, so
        // the resume below already sees it.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(host.get()).edit()
                .putBoolean("is_new_testupadte_attemptedtest", true).commit();
        // Pausing and resuming the host also resumes the fragment, and the list is then requested
        // again.
        host.pause().resume();
        StandInServer.waitFor(() -> tab.tests.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tab.testsRecyclerView.getChildCount());
    }

    private static void take(String quizId) throws java.io.IOException {
        // Builder.add takes the value first and the key second. The answers are an empty JSON
        // object and the time taken is 60.
        CommonParams submit = new CommonParams.Builder().add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(quizId, "quizId").add("{}", "answers").add(60, "timeTaken").build();
        RestClient.getApiService().submitQuiz(submit.getMap()).execute();
    }

    @org.junit.Test
    public void theTabsCardsOpenWhatTheyName() throws Exception {
        AppHost.start();
        AttemptedTestFragment tab = openTestsTab();
        FragmentActivity host = tab.requireActivity();
        // Each card tap starts one activity, and each intent is removed from the queue as it is
        // checked, so the next check sees only the next card's intent.
        Touch.tap(tab.binding.cvMarkedForReview);
        assertEquals(MarkedForReviewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(tab.binding.cvUnAttemptedTest);
        assertEquals(RecommendedDocActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(tab.binding.cvUnlockReAttempts);
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Practice & Revise opens its sheet of the courses to practise in.
        Touch.tap(tab.binding.cvPracticeNdRevise);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After the sheet opens, the tab's title view reads the card's name.
        assertEquals("Practice & Revise", tab.titleView.getText().toString());
    }

    @org.junit.Test
    public void theScoreHeaderSortsAscendingThenReversesAndOfflineRowsOpenNothing() throws Exception {
        AttemptedTestFragment tab = openTestsTab();
        // Kinematics Quiz at 35 %, Cell Structure Quiz at 100 %.
        tab.scoreView.performClick();
        assertEquals(List.of("Kinematics Quiz", "Cell Structure Quiz"), titles(tab));
        // A second tap on the same header reverses the order.
        tab.scoreView.performClick();
        assertEquals(List.of("Cell Structure Quiz", "Kinematics Quiz"), titles(tab));

        // No network: a tap on a row only says so.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        tab.testsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The latest dialog is unchanged, so the tap opened no dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
        // Nothing was started either; the toast is the only effect of the tap.
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }
}
