/*
 * Robolectric tests of the viewer's toolbar actions, with StandInServer started once for the class
 * and stopped after it. Each test builds a viewer through open(url), which passes a one-page list
 * for document 2001. openSubscribed then sets isActiveSubscriptionOfCourseID on the viewer's
 * model, and that flag decides whether display settings open their sheet or the unlock popup. The
 * download test serves the page from a local HttpServer so the saved bytes can be compared. The
 * save and time tests confirm their effect by calling the server's API through RestClient with the
 * signed-in user's token. Results that arrive after a click returns are awaited with
 * StandInServer.waitFor.
 */
package com.valmerix.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.LastStreakResponse;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** The document viewer's controls: display settings, read aloud, share, download, ask and save, time read. */
@RunWith(RobolectricTestRunner.class)
public class DocViewerControlsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive later lifecycle steps
     * such as pause(); setup() has already created, started and resumed the activity.
     */
    private static ActivityController<DocViewerActivity> open(String url) {
        ContentPageList page = new ContentPageList(2001L, 0, "2001", "Kinematics notes", null, null, "Kinematics",
                "p", url, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2001L).putExtra("position", 0)
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page}));
        return Robolectric.buildActivity(DocViewerActivity.class, intent).setup();
    }

    private static DocViewerActivity openSubscribed() {
        DocViewerActivity viewer = open("http://127.0.0.1:9/docs/kinematics.pdf").get();
        // Set only after setup(), so the viewer is first built without the subscription; the
        // display test relies on the flag being read when the control is clicked.
        viewer.getMContVModel().isActiveSubscriptionOfCourseID.setValue(true);
        return viewer;
    }

    @Test
    public void displaySettingsSetThePageThemeAndTextSizeAndAskOthersToUnlock() {
        // Without the subscription flag, the display control shows the unlock alert instead of the
        // settings sheet.
        DocViewerActivity locked = open("http://127.0.0.1:9/docs/kinematics.pdf").get();
        locked.findViewById(R.id.displayLayout).performClick();
        assertTrue(locked.alertDialog.isShowing());

        DocViewerActivity viewer = openSubscribed();
        viewer.findViewById(R.id.displayLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.bgDark).performClick();
        sheet.findViewById(R.id.largeText).performClick();

        // bgDark sets formatMode to 2 and turns the content background black; largeText sets
        // textSizePercent to 125, and the web view's text zoom takes the same value.
        assertEquals(2, viewer.formatMode);
        assertEquals(Color.BLACK, ((ColorDrawable) viewer.findViewById(android.R.id.content).getBackground()).getColor());
        assertEquals(125, viewer.textSizePercent);
        assertEquals(125, viewer.binding.webDocView.getSettings().getTextZoom());
    }

    @Test
    public void theReadAloudButtonReadsTheDocumentAndStops() {
        DocViewerActivity viewer = openSubscribed();
        viewer.binding.playTtsIcon.performClick();
        // Lets the work posted by the click run before the playing state, the card and the
        // TextToSpeech instance are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.getMContVModel().isPlayingTts());
        assertEquals(View.VISIBLE, viewer.binding.ttsCard.getVisibility());
        assertNotNull(viewer.getMContVModel().getTts());

        // A second tap on the same icon stops the speech, hides the card and leaves the shadowed
        // TextToSpeech stopped.
        viewer.binding.playTtsIcon.performClick();
        assertFalse(viewer.getMContVModel().isPlayingTts());
        assertEquals(View.GONE, viewer.binding.ttsCard.getVisibility());
        assertTrue(shadowOf(viewer.getMContVModel().getTts()).isStopped());
    }

    @Test
    public void theSharePopupSharesTheDocumentsLink() {
        DocViewerActivity viewer = openSubscribed();
        viewer.binding.shareButton.performClick();
        assertTrue(viewer.alertDialog.isShowing());
        viewer.alertDialog.findViewById(R.id.tvValmeRixShare).performClick();

        assertFalse(viewer.alertDialog.isShowing());
        // The share is sent through a chooser, so the send intent is read from its EXTRA_INTENT;
        // its text is the title, a newline, then the document URL.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kinematics notes\nhttp://127.0.0.1:9/docs/kinematics.pdf", send.getStringExtra(Intent.EXTRA_TEXT));

        // Reopens the popup to check that its hide control closes it without sharing.
        viewer.binding.shareButton.performClick();
        viewer.alertDialog.findViewById(R.id.ivHideReferral).performClick();
        assertFalse(viewer.alertDialog.isShowing());
    }

    @Test
    public void downloadKeepsTheFileForOfflineReading() throws Exception {
        byte[] pdf = "%PDF-1.4 kinematics".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back through getAddress() to
        // build the document URL.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/docs/kinematics.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        files.start();
        try {
            DocViewerActivity viewer = open("http://127.0.0.1:" + files.getAddress().getPort() + "/docs/kinematics.pdf").get();
            viewer.getMContVModel().isActiveSubscriptionOfCourseID.setValue(true);
            viewer.binding.downloadButton.performClick();
            // The end of the download is signalled by the progress dialog closing; only after that
            // are the file's bytes and the toast checked.
            StandInServer.waitFor(() -> !viewer.progressDialog.isShowing());

            assertArrayEquals(pdf, Files.readAllBytes(viewer.offlineFile().toPath()));
            assertEquals("You can now view this document offline (without internet)", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped with no delay inside finally, so the port is released even when an assertion
            // fails.
            files.stop(0);
        }
    }

    @Test
    public void theBottomBarsAskAndSaveActAsTheActionBars() throws Exception {
        UserProfile user = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        DocViewerActivity viewer = openSubscribed();
        viewer.findViewById(R.id.tvBottomAsk).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.dismiss();

        viewer.findViewById(R.id.tvBottomSave).performClick();
        // Saving stores the document id under the key "2001" in the default preferences, and the
        // wait polls until that key holds 2001.
        StandInServer.waitFor(() -> viewer.getMContVModel().getDefaultPreferences().getLong("2001", 0) == 2001L);

        assertEquals(2001L, viewer.getMContVModel().getDefaultPreferences().getLong("2001", 0));
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token").build();
        // Reads the saved list back from the server with the user's token, to show that the save
        // reached the server and not only the local preferences.
        List<SavedItem> saved = RestClient.getApiService().getDocAndVideoSavedContent(params.getMap()).execute().body();
        assertTrue(saved.stream().anyMatch(item -> "2001".equals(item.getId())));
    }

    /**
     * Fetches the user's streak and divides its total time by 60 in integer arithmetic, so a total
     * of 290 gives 4.
     */
    private static int totalMinutes(UserProfile user) throws Exception {
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token").build();
        LastStreakResponse streak = RestClient.getApiService().getLastStreakData(params.getMap()).execute().body();
        return Integer.parseInt(streak.getTotalTime()) / 60;
    }

    @Test
    public void leavingTheScreenSavesTheTimeRead() throws Exception {
        UserProfile user = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        int before = totalMinutes(user);
        ActivityController<DocViewerActivity> controller = open("http://127.0.0.1:9/docs/kinematics.pdf");
        // Advances the main looper's clock by four minutes so the viewer has that much reading
        // time to report when it pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        controller.pause();
        // Pausing triggers the save, and a saveTimeSpentCount of 1 shows it ran exactly once; the
        // next wait retries the streak call, counting any exception as not yet done, until the
        // total has grown by four minutes.
        StandInServer.waitFor(() -> controller.get().saveTimeSpentCount == 1);
        StandInServer.waitFor(() -> {
            try {
                return totalMinutes(user) == before + 4;
            } catch (Exception e) {
                return false;
            }
        });

        assertEquals(1, controller.get().saveTimeSpentCount);
        assertEquals(before + 4, totalMinutes(user));
    }
}
