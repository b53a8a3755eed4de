/*
 * Opens the document viewer on one document, passed as a JSON array of content pages, and drives
 * the Ask flow. A short question is refused: the field gets an error and nothing is started. A
 * longer question closes the sheet and starts the search results screen with the question text,
 * the content id and the question extras. The test then builds the results screen from that same
 * intent and follows it until its loading text is hidden and the ask-your-question area shows. The
 * server runs for the whole class.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.datamodels.contentPage.ContentPageList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Asking a question about a document from the document viewer's Ask button. */
@RunWith(RobolectricTestRunner.class)
public class DocAskQuestionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aLongEnoughQuestionIsSearchedWithTheDocument() throws Exception {
        ContentPageList page = new ContentPageList(2003L, 0, "2003", "Newton's laws summary", null, null, "Newton",
                "p", "http://127.0.0.1:9/docs/newton.pdf", false);
        // conId and position pick the document out of the serialized list, and position 0 is its
        // only entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2003L).putExtra("position", 0)
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page}));
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();

        viewer.actionBarBinding.askLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText question = sheet.findViewById(R.id.etQuestion);
        question.setText("Why?");
        sheet.findViewById(R.id.tvSubmit).performClick();
        // The four-character question is refused, so the sheet stays open and no activity is
        // queued to start.
        assertTrue(sheet.isShowing());
        assertNotNull(question.getError());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        question.setText("Why does the third law not cancel all motion?");
        sheet.findViewById(R.id.tvSubmit).performClick();
        assertFalse(sheet.isShowing());
        // Since nothing was started for the refused question, this returns the single start caused
        // by the accepted one.
        Intent search = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Why does the third law not cancel all motion?", search.getStringExtra("query"));
        assertEquals(2003L, search.getLongExtra("conId", 0));
        assertEquals(4, search.getIntExtra("caseAskQ", 0));
        assertTrue(search.getBooleanExtra("isFromQuestion", false));

        // The search of the question ends its loading once the server has answered.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        View loading = results.findViewById(R.id.tvLoading);
        // Loading is asynchronous, so the test waits for the loading view to be hidden before
        // checking the final state.
        StandInServer.waitFor(() -> !loading.isShown());
        assertFalse(loading.isShown());
        assertTrue(results.findViewById(R.id.clAskYourQuestion).isShown());
    }
}
