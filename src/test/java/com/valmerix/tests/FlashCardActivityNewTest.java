package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.StandInServer;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.ui.FlashCardActivityNew;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flash cards of a content show the server's cards, one per question, and move on card by card. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardActivityNewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void showsTheServerCardsOfTheContent() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The extras a flash-card content click passes: the content (test 301) and its course.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashCardActivityNew.class)
                .putExtra("isInfinity", false).putExtra("baseCourseId", "101")
                .putExtra("content_ID", "301").putExtra("content_TYPE", "");
        FlashCardActivityNew activity = Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup().get();
        StandInServer.waitFor(() -> activity.getViewModel().getSlides() != null);

        assertNotNull(activity.getViewModel().getSlides());
        assertEquals(4, activity.getViewModel().getSlides().size());
        assertEquals("The slope of a position-time graph gives", activity.getViewModel().getSlides().get(1).getQuestion());
        assertEquals("c", activity.getViewModel().getSlides().get(1).getAnswer());
        FlashCardAdapter adapter = (FlashCardAdapter) activity.getBinding().vPagerFlashCard.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // The deck takes the screen's height below its bar, inside the window.
        shadowOf(Looper.getMainLooper()).idle();
        View pager = activity.getBinding().vPagerFlashCard;
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        assertTrue(pager.isShown());
        assertTrue(pager.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);
        assertTrue(at[1] + pager.getHeight() <= activity.getWindow().getDecorView().getHeight());

        // A card's "next" moves the deck to the following card.
        activity.onItemClick(0);
        assertEquals(1, activity.getBinding().vPagerFlashCard.getCurrentItem());
    }
}
