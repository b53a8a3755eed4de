/*
 * Exercises the document viewer's rating and report sheets for one PDF, with the server started
 * once for the class and a learner signed in for each test. open() builds a fresh viewer on a
 * single serialized content page. rated() asks the server directly whether a content id is in the
 * signed-in learner's rated list, using the token from the user cache. The tests cover three
 * cases. An average rating needs a comment before it is sent. An excellent rating is sent at once,
 * updates local preference counters and opens a share prompt. A report is sent from a details
 * sheet.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rating and reporting a document from the document viewer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DocRatingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Each call builds and fully sets up a new viewer for content 2003, which is the only entry in
     * its list.
     */
    private static DocViewerActivity open() {
        ContentPageList page = new ContentPageList(2003L, 0, "2003", "Newton's laws summary", null, null, "Newton",
                "p", "http://127.0.0.1:9/docs/newton.pdf", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2003L).putExtra("position", 0).putExtra("contentType", "p")
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page}));
        return Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();
    }

    private static boolean rated(long conId) {
        // The token is read from the user cache, so the lookup uses whichever learner was signed
        // in last.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").build();
        // blockingFirst waits for the first emitted item, so the lookup runs synchronously on the
        // test thread; a request error is rethrown as a RuntimeException.
        CommonResponse rated = RestClient.getApiService().getRatedContent(params.getMap()).blockingFirst();
        // True when any rated item has the same content id; an empty list gives false.
        return rated.getList().stream().anyMatch(item -> item.getConId() == conId);
    }

    @Test
    public void anAverageRatingWithItsReasonIsKeptByTheServer() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Checked before rating, so a later true can only come from the rating made in this test.
        assertFalse(rated(2003L));
        DocViewerActivity viewer = open();

        viewer.findViewById(R.id.tvRateDoc).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing average does not submit: it hides the rating choices and shows the comment box
        // instead.
        sheet.findViewById(R.id.rbAverage).performClick();
        assertEquals(View.GONE, sheet.findViewById(R.id.rgRating).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llComment).getVisibility());
        EditText comment = sheet.findViewById(R.id.etComment);
        comment.setText("The diagrams are hard to read");
        sheet.findViewById(R.id.tvSubmit).performClick();
        assertFalse(sheet.isShowing());

        // Waits until the comment field has been emptied before asking the server for the rated
        // list.
        StandInServer.waitFor(() -> comment.getText().length() == 0);
        assertEquals("", comment.getText().toString());
        assertTrue(rated(2003L));
    }

    @Test
    public void anExcellentRatingAfterThreeOffersToShareTheDocument() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        DocViewerActivity viewer = open();
        // Seeding the counter at 3 makes this rating the fourth, and the assertions below expect 4
        // together with an open share dialog.
        viewer.getMContVModel().getDefaultPreferences().edit().putInt("rating_count", 3).apply();

        viewer.findViewById(R.id.tvRateDoc).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Excellent submits straight away, so the sheet closes with no comment step.
        sheet.findViewById(R.id.rbExcellent).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(viewer.getString(R.string.feedback_success_message), ShadowToast.getTextOfLatestToast());
        // The rating is stored under a key built from the content id, so rating_2003 holds 5, and
        // the counter goes from the seeded 3 to 4.
        assertEquals(5, viewer.getMContVModel().getDefaultPreferences().getInt("rating_2003", 0));
        assertEquals(4, viewer.getMContVModel().getDefaultPreferences().getInt("rating_count", 0));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // A failing lookup is turned into false, so a request error does not end the wait; only a
        // rated list containing 2003 does.
        StandInServer.waitFor(() -> {
            try {
                return rated(2003L);
            } catch (RuntimeException e) {
                return false;
            }
        });
        assertTrue(rated(2003L));
    }

    @Test
    public void aProblemWithTheDocumentIsReportedFromTheDetailsSheet() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        DocViewerActivity viewer = open();

        viewer.findViewById(R.id.tvReportDoc).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The report sheet first asks which kind of content is at fault, and picking the document
        // option replaces this sheet with the details sheet.
        TextView document = report.findViewById(R.id.tvVideoDocument);
        assertEquals("Document", document.getText().toString());
        document.performClick();
        assertFalse(report.isShowing());

        Dialog details = ShadowDialog.getLatestDialog();
        ((EditText) details.findViewById(R.id.etReportMessage)).setText("Page 3 is blank");
        details.findViewById(R.id.tvSendReport).performClick();
        assertFalse(details.isShowing());
        // The report is sent asynchronously, so the test waits for the sent toast before checking
        // it.
        StandInServer.waitFor(() -> viewer.getString(R.string.rating_report_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(viewer.getString(R.string.rating_report_sent), ShadowToast.getTextOfLatestToast());

        // After reporting, the close button still works and finishes the viewer.
        viewer.findViewById(R.id.ivDocClose).performClick();
        assertTrue(viewer.isFinishing());
    }
}
