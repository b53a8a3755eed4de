/*
 * Checks My Saved List against StandInServer. open signs in, builds the screen and waits until
 * loading ends and the counts are written. One test checks the document and video counts, the
 * visible tiles, and that tapping the document tile starts SavedDocVideoActivity with type DOC and
 * a one-item list. The other checks that the empty video tile shows a toast and starts nothing.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.MySavedListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My Saved List: the learner's saved documents and videos, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MySavedListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static MySavedListActivity open() throws Exception {
        // Asha saved the document "Kinematics notes" and no video.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MySavedListActivity screen = Robolectric.buildActivity(MySavedListActivity.class).setup().get();
        // Both conditions are needed: the loading view alone going GONE does not prove the count
        // text was written, so the text must also be non-empty.
        StandInServer.waitFor(() -> screen.getBinding().loadingView.getVisibility() == View.GONE
                && screen.getBinding().tvDocCount.getText().length() > 0);
        return screen;
    }

    @Test
    public void theSavedDocumentIsCountedAndOpensInTheSavedDocsScreen() throws Exception {
        MySavedListActivity screen = open();
        // The label changes with the count: one document reads "1 Doc" in the singular, while zero
        // videos read "0 Videos".
        assertEquals("1 Doc", screen.getBinding().tvDocCount.getText().toString());
        assertEquals("0 Videos", screen.getBinding().tvVideoCount.getText().toString());
        // The category tiles show once the saved items are in.
        assertEquals(View.VISIBLE, screen.getBinding().llSavedDoc.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().llDoubt.getVisibility());

        // A finger's tap on the tile reaches it.
        Touch.tap(screen.getBinding().llSavedDoc);
        Intent toDocs = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.SavedDocVideoActivity", toDocs.getComponent().getClassName());
        // TYPE selects the document list; LIST is read as a Serializable and must hold the one
        // saved document.
        assertEquals("DOC", toDocs.getStringExtra("TYPE"));
        assertEquals(1, ((List<?>) toDocs.getSerializableExtra("LIST")).size());
    }

    @Test
    public void noSavedVideoMeansAToastAndNoScreen() throws Exception {
        MySavedListActivity screen = open();
        // With zero videos the tile shows a toast and does not navigate; the null next intent
        // confirms no screen was started.
        screen.getBinding().llSavedVideo.performClick();
        assertEquals("No videos found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
