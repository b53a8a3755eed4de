/*
 * Robolectric tests against a server started with startWithPaidPlan, covering how documents and
 * videos open for a user whose paid plan covers courses 101 and 102. The paths start from a
 * chapter page, the recommended-documents screen or the offline list. In each, the intent the
 * source screen started is handed to a new DocViewerActivity or ContentDisplayActivity, so the
 * extras under test are the ones the app builds itself. openKinematicsNotes opens document 2001
 * with only its id and type, and waits until the doc_status text is empty, which these tests take
 * to mean the file is shown. The download, offline-reopening and read-aloud tests then work on
 * that viewer.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.profile.RecommendedDocActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** A document of course 101 as Asha reads it, whose paid plan covers the course, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlanHolderDocumentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.startWithPaidPlan();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The viewer of document 2001 as a list that names it alone opens it, once its file is shown. */
    private static DocViewerActivity openKinematicsNotes() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2001L).putExtra("contentType", "p");
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> status(viewer).isEmpty());
        return viewer;
    }

    /**
     * Reads the status line's text; the tests treat an empty string as the document showing and
     * any text as it not showing.
     */
    private static String status(DocViewerActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.doc_status)).getText().toString();
    }

    @Test
    public void aChaptersDocumentShowsWithDisplayAndDownloadForTheLearnerWhosePlanCoversTheCourse() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The chapter Kinematics as the course's page opens it; its first document is tapped.
        Intent toChapter = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class)
                .putExtra("courseId", "1011").putExtra("baseCourseId", "101");
        SubCourseActivity chapter = Robolectric.buildActivity(SubCourseActivity.class, toChapter).setup().get();
        // Waits until the chapter's tab content lists the document title, so the selection below
        // acts on loaded items.
        StandInServer.waitFor(() -> CourseScreenTest.texts(chapter, R.id.course_tab_content).contains("Kinematics notes"));
        // The plan covers the course: no offer to unlock it.
        assertFalse(CourseScreenTest.texts(chapter, R.id.course_tab_content).contains("Unlock this Course"));
        // Selects the chapter's document item, and the intent this starts is passed unchanged to a
        // new viewer.
        chapter.viewModel.onItemSelected(0, 1);
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class,
                shadowOf(chapter).getNextStartedActivity()).setup().get();
        StandInServer.waitFor(() -> status(viewer).isEmpty());
        assertEquals("Kinematics notes", ((TextView) viewer.findViewById(R.id.doc_title)).getText().toString());

        viewer.findViewById(R.id.displayLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.dismiss();

        viewer.binding.downloadButton.performClick();
        StandInServer.waitFor(() -> !viewer.progressDialog.isShowing());
        // The download writes to offlineFile(), and the toast confirms that it finished once the
        // progress dialog has closed.
        assertTrue(viewer.offlineFile().exists());
        assertEquals("You can now view this document offline (without internet)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlansSecondCourseOpensItsVideoWithoutAnOffer() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Chemistry's chapter Mole Concept (course 102, the plan's second course) as the course's page opens it.
        Intent toChapter = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class)
                .putExtra("courseId", "1021").putExtra("baseCourseId", "102");
        SubCourseActivity chapter = Robolectric.buildActivity(SubCourseActivity.class, toChapter).setup().get();
        StandInServer.waitFor(() -> CourseScreenTest.texts(chapter, android.R.id.content).contains("Mole concept in 20 minutes"));
        // The intent from this selection must target ContentDisplayActivity, and a START state on
        // the player's VideoView shows playback began with no unlock step in between.
        chapter.viewModel.onItemSelected(0, 2);
        Intent toVideo = shadowOf(chapter).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), toVideo.getComponent().getClassName());
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class, toVideo).setup().get();
        assertEquals(ShadowVideoView.START, shadowOf(player.binding.videoView).getCurrentVideoState());
    }

    @Test
    public void aRecommendedDocumentOffersDisplayToTheLearnerWhosePlanCoversItsCourse() throws Exception {
        AppHost.start();
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        RecommendedDocActivity screen = Robolectric.buildActivity(RecommendedDocActivity.class).setup().get();
        // Looks the row up by title in the screen's first list through
        // RecommendedDocActivityTest's helper, and waits until that row exists before clicking it.
        StandInServer.waitFor(() -> RecommendedDocActivityTest.rowTitled(screen.lists[0], "Newton's laws summary") != null);
        RecommendedDocActivityTest.rowTitled(screen.lists[0], "Newton's laws summary").performClick();
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        viewer.findViewById(R.id.displayLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    @Test
    public void aKeptDocumentOpensFromTheOfflineScreen() throws Exception {
        DocViewerActivity viewer = openKinematicsNotes();
        viewer.binding.downloadButton.performClick();
        // Waits for the file itself to exist, so the offline screen built next can find the kept
        // document.
        StandInServer.waitFor(() -> viewer.offlineFile().exists());

        OfflineContentActivity offline = Robolectric.buildActivity(OfflineContentActivity.class).setup().get();
        RecyclerView list = offline.findViewById(R.id.recyclerView);
        // A RecyclerView has no child rows until it is measured and laid out, so a 1000x2000
        // layout is forced before the first row is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Kinematics notes", ((TextView) list.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString());
        list.getChildAt(0).performClick();

        Intent opened = shadowOf(offline).getNextStartedActivity();
        ActivityController<DocViewerActivity> screen = Robolectric.buildActivity(DocViewerActivity.class, opened);
        DocViewerActivity kept = screen.setup().get();
        // Waits until either the PDF has pages or the status has text, so the assertions that
        // follow report a failed open instead of only timing out.
        StandInServer.waitFor(() -> kept.binding.pdfView.getPageCount() > 0 || !status(kept).isEmpty());
        assertEquals("", status(kept));
        assertEquals(1, kept.binding.pdfView.getPageCount());
        assertEquals(2001L, kept.getMContVModel().getConId());
        assertEquals("Kinematics notes", ((TextView) kept.findViewById(R.id.doc_title)).getText().toString());

        // Back leaves the viewer, which closes its document.
        kept.getOnBackPressedDispatcher().onBackPressed();
        // After the back press, the lifecycle is run down to destroy, so the viewer goes through
        // the same teardown it would on leaving.
        screen.pause().stop().destroy();
        assertTrue(kept.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h690dp")
    public void readAloudReadsTheDocumentsText() throws Exception {
        DocViewerActivity viewer = openKinematicsNotes();
        Touch.tap(viewer.binding.playTtsIcon);
        // While it reads, its card shows whole (its 40dp stop icon) on the page, beside the button.
        View card = viewer.binding.ttsCard;
        // The card's height must be at least 40dp converted to pixels with the screen density, and
        // its top and bottom must lie within its parent, under the 360x690dp qualifier.
        assertTrue(card.isShown() && card.getHeight() >= 40 * viewer.getResources().getDisplayMetrics().density
                && card.getTop() >= 0 && card.getBottom() <= ((View) card.getParent()).getHeight());
        TextToSpeech tts = viewer.getMContVModel().getTts();
        // The test fires the shadow's init listener with SUCCESS itself; the spoken text is
        // checked only after that call.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Kinematics and Newton's laws with solved problems.", shadowOf(tts).getLastSpokenText());
    }
}
