/*
 * Robolectric tests that attach DocumentFragment to a bare FragmentActivity with a courseId
 * argument, then wait for its list to load from the server started for the class. Chapter 1011
 * yields one document, which openDocument(0) turns into a DocViewerActivity intent carrying its
 * conId. Chapter 1021 yields none, so the list view is hidden and the empty-state message is
 * shown. Each test signs a user in before the fragment is added.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.fragment.DocumentFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chapter's documents, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theChaptersDocumentsAreListedAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocumentFragment documents = new DocumentFragment();
        Bundle args = new Bundle();
        args.putString("courseId", "1011");
        documents.setArguments(args);
        // commitNow attaches the fragment immediately, so its view exists and its load has begun
        // by the time the wait starts polling itemList.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, documents).commitNow();
        StandInServer.waitFor(() -> documents.itemList.size() == 1);

        // Only the documents of the chapter: its video and test are left out.
        assertEquals(1, documents.itemList.size());
        assertEquals("Kinematics notes", documents.itemList.get(0).getTitle());
        assertEquals(View.GONE, documents.binding.noDataLayout.llNoData.getVisibility());

        // Called directly with the row index instead of tapping the list; the intent it starts is
        // read back from the host activity's shadow.
        documents.openDocument(0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2001L, opened.getLongExtra("conId", 0));
    }

    @Test
    public void aChapterWithoutDocumentsSaysSo() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DocumentFragment documents = new DocumentFragment();
        Bundle args = new Bundle();
        // Mole Concept has a video and a test but no document.
        args.putString("courseId", "1021");
        documents.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, documents).commitNow();
        // The wait ends when the list view is GONE, which marks that the empty result has been
        // applied; after that, the no-data text must be on screen.
        StandInServer.waitFor(() -> documents.binding.rvDocuments.getVisibility() == View.GONE);

        assertTrue(documents.binding.noDataLayout.tvNoData.isShown());
    }
}
