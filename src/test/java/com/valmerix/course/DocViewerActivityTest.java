/*
 * Robolectric tests of the document viewer's page layout, its closable hint and its unlock popup.
 * Each test starts from an activity built by open(), whose launch intent carries a one-page
 * document list as Gson JSON. startHost calls AppHost.start() before every test. The hint test
 * opens a second viewer after closing the hint, so it checks that the hidden state outlives the
 * first activity and not only its view. The unlock test follows the popup's positive button
 * through to the intent the viewer starts.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valmerix.AppHost;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.contentPage.ContentPageList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The document viewer's own controls: its hint, and the unlock popup that leads to payment. */
@RunWith(RobolectricTestRunner.class)
public class DocViewerActivityTest {

    @Before
    public void startHost() {
        AppHost.start();
    }

    /**
     * Builds the viewer with setup(), which creates, starts and resumes it, so its bindings exist
     * before a test reads them; id 2001 goes into the page and the conId extra and comes back as
     * "did=2001" on the payment intent, and bundleId 7 must be carried on to that intent.
     */
    private static DocViewerActivity open() {
        ContentPageList page = new ContentPageList(2001L, 0, "2001", "Kinematics notes", null, null, "Kinematics",
                "p", "http://127.0.0.1:9/docs/kinematics.pdf", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2001L).putExtra("position", 0).putExtra("bundleId", 7)
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page}));
        return Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void thePageTakesTheSpaceBetweenTheBars() {
        DocViewerActivity viewer = open();
        // Runs pending main-looper work, such as posted layout passes, before the page's size is
        // read; the 360x720dp qualifier gives the layout a fixed screen to measure against.
        ShadowLooper.idleMainLooper();

        View page = viewer.binding.pdfView;
        assertTrue(page.getWidth() > 0);
        assertTrue(page.getHeight() > 0);
        assertTrue(viewer.binding.downloadButton.isShown());
    }

    @Test
    public void closingTheHintHidesItForGood() {
        DocViewerActivity viewer = open();
        assertEquals(View.VISIBLE, viewer.bindingDoc.bottomLayout.hintLayout.hintContainer.getVisibility());
        viewer.bindingDoc.bottomLayout.hintLayout.hintContainer.performClick();

        assertEquals(View.GONE, viewer.bindingDoc.bottomLayout.hintLayout.hintContainer.getVisibility());
        // A newly opened viewer also starts with the hint gone, which shows that closing it is
        // kept beyond this one activity instance.
        assertEquals(View.GONE, open().bindingDoc.bottomLayout.hintLayout.hintContainer.getVisibility());
    }

    @Test
    public void unlockingFromThePopupOpensThePaymentScreenForTheDocument() {
        DocViewerActivity viewer = open();
        viewer.showUnlockPopup(1, "Unlock Display Settings");
        viewer.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run, so the started payment intent and the dismissed
        // dialog can both be observed.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("did=2001", started.getStringExtra("id"));
        assertEquals(7, started.getIntExtra("bundleId", 0));
        assertFalse(viewer.alertDialog.isShowing());
    }
}
