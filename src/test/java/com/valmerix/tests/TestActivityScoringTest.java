/*
 * Drives the test screen for the Kinematics Quiz (five questions) and, once, the Cell Structure
 * Quiz, with several learners signed in. Cases cover picking, changing and typing answers; the
 * submitted score; the question panel; the attempted counter; the calculator; mark-for-review; and
 * a second attempt that checks each answer at once. Question pages are reached through page, which
 * moves the pager and waits for the page to settle. StandInServer keeps marks between cases, so
 * cases that read marks sign in as different learners or count marks from the server.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Taking a test on the test screen against the stand-in server, which scores the attempt. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityScoringTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; every case signs in on it.
        StandInServer.start();
    }

    @Before
    public void knowTheSounds() {
        // The question pages load their answer sounds; Robolectric's player needs to be told they exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The Kinematics Quiz as the instructions screen opens it, with extra on top, once its questions are in. */
    private static TestActivity open(Intent extra) throws Exception {
        // These are the extras the instructions screen passes. Extras from the caller are added
        // last, so they can add to or replace these.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", "quiz-301").putExtra("courseId", "101").putExtra("subCourseId", "1011")
                .putExtras(extra);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // The activity loads its questions from the server after setup. Waiting for all five keeps
        // later page lookups from failing on an empty list.
        StandInServer.waitFor(() -> test.questions.size() == 5);
        return test;
    }

    /** The page of question index, laid out and past its question's line animation. */
    private static View page(TestActivity test, int index) {
        test.questionPager.setCurrentItem(index);
        // The pager needs the main looper to run before the page exists. 300 ms of looper time
        // lets the question line animation finish. The page is then read from the adapter's own
        // list of item views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return test.quizAdapter.itemViews.get(index);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFingersTapReachesAQuestionsOptionAndItsMark() throws Exception {
        // Meera, so that Asha's marks on the server stay as the other cases expect.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        TestActivity test = open(new Intent());
        View first = page(test, 0);

        Touch.tap(first.findViewById(ViewIds.llOptionALayout));
        // The tap on the option row sets the question's answer, and the mark card sets its marked
        // flag to "1".
        assertEquals("A", test.questions.get(0).getUserAnswer());
        Touch.tap(first.findViewById(ViewIds.cvMark));
        assertEquals("1", test.questions.get(0).getMarked());
    }

    @Test
    public void answersAreChosenChangedTypedAndTheServerScoresThem() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity test = open(new Intent());
        assertEquals("Kinematics Quiz", test.titleText.getText().toString());

        // Quiz 301 keys B, C, B, A at +4/-1 and 40 (a number, +4/0). The first pick is changed from A to B.
        View first = page(test, 0);
        assertEquals("A body starts from rest with acceleration 2 m/s^2. Its speed after 5 s is",
                ((TextView) first.findViewById(ViewIds.tvQuestion)).getText().toString());
        first.findViewById(ViewIds.llOptionALayout).performClick();
        first.findViewById(ViewIds.llOptionBLayout).performClick();
        assertEquals("B", test.questions.get(0).getUserAnswer());
        assertTrue(first.findViewById(ViewIds.llOptionBLayout).isSelected());
        assertFalse(first.findViewById(ViewIds.llOptionALayout).isSelected());
        page(test, 1).findViewById(ViewIds.llOptionALayout).performClick();
        // The second question gets A against key C, so it is wrong. The third gets B, which is
        // right.
        page(test, 2).findViewById(ViewIds.llOptionBLayout).performClick();
        // The fourth is left blank; the fifth takes a number.
        EditText number = page(test, 4).findViewById(ViewIds.etAnswer);
        assertEquals(View.VISIBLE, number.getVisibility());
        // "40.0" is entered against the key 40 and scores as correct in the totals below.
        number.setText("40.0");

        test.submitButton.performClick();
        TextView score = test.binding.getRoot().findViewById(ViewIds.tvScore);
        // The score view is filled after the server scores the attempt, so the test waits for text
        // before reading it.
        StandInServer.waitFor(() -> score.getText().length() > 0);

        // The score is 4 (B) - 1 (A vs C) + 4 (B) + 0 (blank) + 4 (40) = 11.00 out of 5 × 4 = 20.
        // That gives 3 correct, 1 incorrect and 1 unattempted.
        assertEquals("11.00 / 20", score.getText().toString());
        View counts = test.binding.quesCount.getRoot();
        assertEquals("3", ((TextView) counts.findViewById(ViewIds.tvCorrectCount)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(ViewIds.tvIncorrectCount)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(ViewIds.tvUnattemptedCount)).getText().toString());
        // The number typed on the last page counts, though no page change followed it.
        assertEquals("4/5", ((TextView) test.binding.getRoot().findViewById(ViewIds.tvAttemptedCount)).getText().toString());
        // Accuracy is 3 correct of 4 attempted, 75.00%.
        assertEquals("75.00%", ((TextView) counts.findViewById(ViewIds.tvAccuracy)).getText().toString());
        // Marks stay on the server between cases, and Asha's may include the one markForReview
        // sets. The expected count is therefore read from her marked questions whose ids start
        // with "301".
        long marked = markedQuestionIds().stream().filter(id -> id.startsWith("301")).count();
        assertEquals(String.valueOf(marked), ((TextView) counts.findViewById(ViewIds.tvMarkedText)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theQuestionPanelOpensOnTheAnswersGivenSoFar() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity test = open(new Intent());
        // Answers go to indices 0, 1 and 3. The third and fifth questions stay unanswered.
        for (int index : new int[] {0, 1, 3}) page(test, index).findViewById(ViewIds.llOptionALayout).performClick();

        // A tap on the panel's head slides it open over the frames that follow; the test draws them.
        Touch.tap(test.binding.getRoot().findViewById(ViewIds.tvAttemptedCount));
        Touch.drawFrames(test.getWindow().getDecorView());
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, test.binding.slidingPanel.getPanelState());
        // Idling lets the panel's list bind its cells before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int index = 0; index < 5; index++) {
            View cell = test.questionsRecyclerView.findViewHolderForAdapterPosition(index).itemView;
            // A cell shows as selected when its question has an answer. Cells 1, 2 and 4 are
            // selected, and cells 3 and 5 (indices 2 and 4) are not.
            assertEquals("cell " + (index + 1), index != 2 && index != 4, cell.isSelected());
        }
    }

    @Test
    public void theAttemptedCountTakesAnAnswerTypedOnTheLastPage() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity test = open(new Intent());
        TextView attempted = test.binding.getRoot().findViewById(ViewIds.tvAttemptedCount);
        EditText number = page(test, 4).findViewById(ViewIds.etAnswer);
        // Nothing is answered yet, so the counter starts at 0 of the 5 questions.
        assertEquals("0/5", attempted.getText().toString());

        number.setText("35");
        // Setting the text alone moves the counter to 1/5, with no page change or submit.
        assertEquals("1/5", attempted.getText().toString());
    }

    @Test
    public void aTestWhoseDetailsAllowItOffersTheCalculatorOnItsPages() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity kinematics = open(new Intent());
        // The first page is already laid out once open returns, so it is read without calling
        // page.
        View calculator = kinematics.quizAdapter.itemViews.get(0).findViewById(ViewIds.btnCalculator);
        assertEquals(View.VISIBLE, calculator.getVisibility());
        calculator.performClick();
        Intent started = shadowOf(kinematics).getNextStartedActivity();
        assertEquals(com.valmerix.opencalculator.MainActivity.class.getName(), started.getComponent().getClassName());
        // The calculator works out what the learner types, a negative factor included.
        com.valmerix.opencalculator.MainActivity sums =
                Robolectric.buildActivity(com.valmerix.opencalculator.MainActivity.class, started).setup().get();
        sums.input.setText("3*-2+12.5");
        // The input 3*-2+12.5 reads -2 as a negative factor: 3 × -2 = -6, then -6 + 12.5 = 6.5.
        assertEquals("6.5", sums.result.getText().toString());

        // Quiz 303 has 3 questions, and on its pages the calculator button is hidden.
        TestActivity cells = open("quiz-303", "103", "1031", 3);
        assertEquals(View.GONE, cells.quizAdapter.itemViews.get(0).findViewById(ViewIds.btnCalculator).getVisibility());
    }

    /**
     * Opens any quiz with the instructions screen's extras and whoever is already signed in. After
     * waiting for the given question count, it drains the main looper so the first page exists.
     */
    private static TestActivity open(String guid, String courseId, String chapterId, int questions) throws Exception {
        Intent fromInstructions = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("quizGuid", guid).putExtra("courseId", courseId).putExtra("subCourseId", chapterId);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, fromInstructions).setup().get();
        StandInServer.waitFor(() -> test.questions.size() == questions);
        shadowOf(Looper.getMainLooper()).idle();
        return test;
    }

    @Test
    public void markForReviewMarksTheQuestionOfItsOwnPage() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        TestActivity test = open(new Intent());
        // On the third question the pager also holds the second's and the fourth's pages.
        page(test, 2).findViewById(ViewIds.cvMark).performClick();

        StandInServer.waitFor(() -> !markedQuestionIds().isEmpty());
        // The list must hold exactly 3013, the third question's id. A mark landing on a
        // neighbouring page's question, or any earlier mark of Asha's, would fail this.
        assertEquals(List.of("3013"), markedQuestionIds());
        assertEquals("1", test.questions.get(2).getMarked());
    }

    @Test
    public void takenAgainEachAnswerIsCheckedAsItIsChosen() throws Exception {
        // Meera took the quiz; the attempt-again sheet opens it as a second attempt.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // The extra is merged over open's defaults, so this is quiz 301 again with the
        // second-attempt flag set.
        TestActivity test = open(new Intent().putExtra("secondAttempt", true));

        View first = page(test, 0);
        first.findViewById(ViewIds.llOptionALayout).performClick();

        // A against key B: option A is labelled as her answer and option B as the correct one.
        assertEquals(test.getString(StringRes.your_answer_emoji),
                ((TextView) first.findViewById(ViewIds.tvOptionAStatus)).getText().toString());
        assertEquals(test.getString(StringRes.correct_answer_without_emoji),
                ((TextView) first.findViewById(ViewIds.tvOptionBStatus)).getText().toString());
        // Checked once: the rows take no other answer.
        assertFalse(first.findViewById(ViewIds.llOptionBLayout).hasOnClickListeners());
        // The question's difficulty, shown now, stands clear of its number.
        shadowOf(Looper.getMainLooper()).idle();
        View difficulty = first.findViewById(ViewIds.tvDifficultyLevel);
        assertEquals("Easy", ((TextView) difficulty).getText().toString());
        assertTrue(difficulty.getLeft() >= first.findViewById(ViewIds.tvQuestionNo).getRight());
    }

    /**
     * Fetches the signed-in learner's marked questions with a synchronous call using the cached
     * token, and returns their question ids. An IOException becomes an AssertionError, so a failed
     * request fails the calling test.
     */
    private static List<String> markedQuestionIds() {
        List<String> ids = new ArrayList<>();
        try {
            String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
            CommonParams params = new CommonParams.Builder().add(token, "token").build();
            for (Solution q : RestClient.getApiService().getAllMarkedForReviewQuestions(params.getMap()).execute().body()) {
                ids.add(q.getQuestionId());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return ids;
    }
}
