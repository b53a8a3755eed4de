/*
 * Opens Asha's flash-card deck for test 301 and taps options on its cards to check how a wrong
 * answer is graded and shown. After a wrong tap, the chosen option is selected and the correct one
 * gets a background. The answer letter appears, the other options are dimmed and every option
 * loses its click listener. openDeck holds the shared steps: sign-in, launch with the
 * content-click extras, and waiting for card 0. Each test reads cards from the pager's first
 * child, a RecyclerView. The last test reseeds the server and puts the default one back in
 * finally, because the server is started only once for the class.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.ui.FlashCardActivityNew;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A flash card's tapped option is graded against the server's answer, which is then shown with its solution. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardAnswerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Asha's deck of test 301, opened with the extras a flash-card content click passes, once its first card is laid out. */
    private static FlashCardActivityNew openDeck() throws Exception {
        // Signing in on every call means each test starts as Asha, whatever an earlier test did.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashCardActivityNew.class)
                .putExtra("isInfinity", false).putExtra("baseCourseId", "101")
                .putExtra("content_ID", "301").putExtra("content_TYPE", "");
        FlashCardActivityNew activity = Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup().get();
        // The pager's first child, cast to RecyclerView, is where the view holders of its pages
        // can be looked up.
        RecyclerView pager = (RecyclerView) activity.getBinding().vPagerFlashCard.getChildAt(0);
        // openDeck returns only once position 0 has a holder, so callers can cast it without a
        // null check.
        StandInServer.waitFor(() -> pager.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    @Test
    public void aWrongOptionDShowsTheRightAnswerAndItsSolutionAndLocksTheCard() throws Exception {
        FlashCardActivityNew activity = openDeck();
        RecyclerView pager = (RecyclerView) activity.getBinding().vPagerFlashCard.getChildAt(0);
        FlashCardAdapter.QuestionViewHolder card = (FlashCardAdapter.QuestionViewHolder) pager.findViewHolderForAdapterPosition(0);
        // The first card: "... Its speed after 5 s is", answer b (10 m/s); D is 25 m/s, and it has no option E.
        assertEquals("25 m/s", card.getBinding().tvOptionD.getText().toString());
        // Option E being GONE shows that the card hides options it has no text for; this card
        // stops at D.
        assertEquals(View.GONE, card.getBinding().llOptionE.getVisibility());

        // This test clicks through performClick, while the next goes through Touch.tap; both
        // should reach the same grading.
        card.getBinding().llOptionD.performClick();

        assertTrue(card.getBinding().llOptionD.isSelected());
        // A non-null background on B, the correct option, is the only sign of marking this test
        // checks; the colour is not compared.
        assertNotNull(card.getBinding().llOptionB.getBackground());
        assertEquals(View.VISIBLE, card.getBinding().llSolution.getVisibility());
        assertEquals("b", card.getBinding().tvAnswer.getText().toString());
        // Only the chosen option and the answer stay fully shown, and no option can be tapped again.
        assertEquals(0.5f, card.getBinding().llOptionA.getAlpha(), 0.001f);
        assertEquals(1f, card.getBinding().llOptionB.getAlpha(), 0.001f);
        // No listener on an untapped option (A) or on the tapped one (D) shows that the lock
        // covers every option.
        assertFalse(card.getBinding().llOptionA.hasOnClickListeners());
        assertFalse(card.getBinding().llOptionD.hasOnClickListeners());
    }

    @Test
    public void aWrongOptionAGradesAndLocksTheCardAsDDoes() throws Exception {
        FlashCardActivityNew activity = openDeck();
        RecyclerView pager = (RecyclerView) activity.getBinding().vPagerFlashCard.getChildAt(0);
        FlashCardAdapter.QuestionViewHolder card = (FlashCardAdapter.QuestionViewHolder) pager.findViewHolderForAdapterPosition(0);

        // The first card's answer is b; A is wrong.
        Touch.tap(card.getBinding().llOptionA);

        assertTrue(card.getBinding().llOptionA.isSelected());
        assertNotNull(card.getBinding().llOptionB.getBackground());
        // Where the first test checks llSolution, this one checks that llAnswer is VISIBLE.
        assertEquals(View.VISIBLE, card.getBinding().llAnswer.getVisibility());
        assertEquals("b", card.getBinding().tvAnswer.getText().toString());
        assertEquals(0.5f, card.getBinding().llOptionC.getAlpha(), 0.001f);
        assertFalse(card.getBinding().llOptionB.hasOnClickListeners());
    }

    @Test
    public void anAnsweredCardWithoutASolutionMovesOnWhenTapped() throws Exception {
        // Here the deck's second card ("The slope of a position-time graph gives", answer c) has no solution.
        StandInServer.stop();
        // The seed callback finds the entry with id 301 in "tests" and sets the "solution" of its
        // question at index 1 to an empty string; other tests keep their data.
        StandInServer.startWithSeed(seed -> seed.getAsJsonArray("tests").forEach(test -> {
            if (test.getAsJsonObject().get("id").getAsInt() == 301) {
                test.getAsJsonObject().getAsJsonArray("questions").get(1).getAsJsonObject().addProperty("solution", "");
            }
        }));
        try {
            FlashCardActivityNew activity = openDeck();
            RecyclerView pager = (RecyclerView) activity.getBinding().vPagerFlashCard.getChildAt(0);
            // onItemClick(0) moves the deck from card 0 to card 1; the wait then covers that page
            // being laid out.
            activity.onItemClick(0);
            StandInServer.waitFor(() -> pager.findViewHolderForAdapterPosition(1) != null);
            FlashCardAdapter.QuestionViewHolder card = (FlashCardAdapter.QuestionViewHolder) pager.findViewHolderForAdapterPosition(1);

            Touch.tap(card.getBinding().llOptionC);
            // With an empty solution, llSolution stays GONE even after the card is answered.
            assertEquals(View.GONE, card.getBinding().llSolution.getVisibility());
            // After answering, a click on the card's root moves the deck on; current item 2 means
            // it left card 1 for card 2.
            card.getBinding().getRoot().performClick();

            assertEquals(2, activity.getBinding().vPagerFlashCard.getCurrentItem());
        } finally {
            StandInServer.stop();
            StandInServer.start();
        }
    }
}
