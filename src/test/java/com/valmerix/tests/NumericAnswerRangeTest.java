/*
 * Drives TestActivity with no server. The questions are passed as a JSON string in markedQuesList,
 * with isForMarkedQuestions set, and the screen builds its pages from that list. Each test gives
 * every media source an empty ShadowMediaPlayer MediaInfo before setup. The first test types an
 * answer on each page and presses check. The second passes a kept userAnswer with secondAttempt
 * and expects a score as soon as the page is built.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valmerix.ViewIds;
import com.valmerix.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A numeric-range question (type 5, answer "min,max") is checked on the test screen: both bounds
 * count as correct (status 5), anything outside is wrong (status 55) and the input is locked.
 */
@RunWith(RobolectricTestRunner.class)
public class NumericAnswerRangeTest {

    @Test
    public void rangeBoundsAreInclusiveAndAnswersOutsideAreWrong() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The JSON prefix stops inside questionId, so each question closes it with its own id;
        // "2.5,3" is min,max.
        String range = "{\"questionType\":5,\"question\":\"Speed in m/s?\",\"correctAnswer\":\"2.5,3\","
                + "\"marks\":\"4\",\"negativeMarks\":\"1\",\"questionId\":\"";
        Intent fromMarkedList = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("isForMarkedQuestions", true)
                .putExtra("markedQuesList", "[" + range + "1\"}," + range + "2\"}]");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, fromMarkedList).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 2.5 equals the lower bound, so it should score 5. 3.01 is just above the maximum of 3,
        // so it should score 55.
        String[] typed = {"2.5", "3.01"};
        for (int i = 0; i < typed.length; i++) {
            // Each page is selected and the looper idled before itemViews.get(i) is read, because
            // a page's view exists only after the pager builds it.
            test.questionPager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            View page = test.quizAdapter.itemViews.get(i);
            ((EditText) page.findViewById(ViewIds.etAnswer)).setText(typed[i]);
            page.findViewById(ViewIds.btnCheck).performClick();
            // A disabled etAnswer after check means the answer cannot be changed.
            assertFalse(page.findViewById(ViewIds.etAnswer).isEnabled());
        }

        assertEquals(5, test.questions.get(0).getStatus());
        assertEquals(55, test.questions.get(1).getStatus());
    }

    @Test
    public void aRangeAnswerKeptFromBeforeIsScoredWithinBothBoundsWhenItsPageIsBuilt() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent takenAgain = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("isForMarkedQuestions", true)
                .putExtra("secondAttempt", true)
                .putExtra("markedQuesList", "[{\"questionType\":5,\"question\":\"Speed in m/s?\",\"correctAnswer\":\"2.5,3\","
                        + "\"marks\":\"4\",\"negativeMarks\":\"1\",\"questionId\":\"1\",\"userAnswer\":\"2.75\"}]");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, takenAgain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 2.75 lies between 2.5 and 3, so status 5 is reached without typing or a check click.
        assertEquals(5, test.questions.get(0).getStatus());
    }
}
