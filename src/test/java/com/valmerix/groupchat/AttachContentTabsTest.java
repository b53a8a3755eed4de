/*
 * Drives two ways of posting an attachment into class group 1's chat and then reads the chat
 * history back through the same RestClient API to check the last message's attachment. The first
 * way taps a row in SavedListFragment, hosted in a bare FragmentActivity. The second shares a link
 * and a note from UploadActivity. StandInServer starts once for the class and stops after both
 * tests, and each test signs in first so UserCacheManager holds a token before any request is
 * built. Each test waits with StandInServer.waitFor before it asserts, because the screens load
 * and post asynchronously.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.activity.UploadActivity;
import com.valmerix.datamodels.GroupChatMessage;
import com.valmerix.leaderboardgroupchat.SavedListFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Attaching to the class chat (the attach-content screen's "Saved List" tab, "Upload"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AttachContentTabsTest {

    /**
     * Runs once before any test, so both tests talk to the same server instance without a restart
     * between them.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSavedDocumentTappedIsPostedToTheClassGroup() throws Exception {
        StandInServer.signIn("Asha Verma", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SavedListFragment tab = new SavedListFragment();
        Bundle args = new Bundle();
        // The tab reads its group from the "classId" argument, so the argument is set before the
        // fragment is attached.
        args.putInt("classId", 1);
        tab.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists before the next line
        // waits on its items.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Blocks until the saved list holds exactly one item loaded from the server.
        StandInServer.waitFor(() -> tab.items.size() == 1);

        // Drains pending main-looper work, such as adapter updates posted after the load, so the
        // RecyclerView sees the data before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does no real layout pass. Measuring the list and laying it out in a
        // 1000×1000 box by hand is what binds row 0 so findViewHolderForAdapterPosition can return
        // it.
        tab.list.measure(0, 0);
        tab.list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = tab.list.findViewHolderForAdapterPosition(0);
        String title = tab.items.get(0).getTitle();
        // The row's item view is itself a TextView that shows the item's title.
        assertEquals(title, ((TextView) row.itemView).getText().toString());
        // Clicking the row posts the item. The tab reports success by finishing its host with
        // RESULT_OK.
        row.itemView.performClick();
        StandInServer.waitFor(host::isFinishing);
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());

        // Rebuilds the history request from the cached token, group 1 and a lastMessageDateTime of
        // 0. The final element of the reply is then taken as the newest message.
        CommonParams asked = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add(1, "classId")
                .add(0, "lastMessageDateTime").build();
        ArrayList<GroupChatMessage> chat = RestClient.getApiService().getClassGroupChatHistory(asked.getMap()).execute().body();
        // String.valueOf turns a null attachment into the text "null", so a missing attachment
        // fails the comparison instead of throwing.
        assertEquals("doc:2001", String.valueOf(chat.get(chat.size() - 1).getAttachment()));
    }

    @Test
    public void anUploadedLinkIsPostedToTheClassGroup() throws Exception {
        StandInServer.signIn("Asha Verma", "asha@example.com", "asha1234");
        // The upload screen also takes the group id from the "classId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class).putExtra("classId", 1);
        UploadActivity screen = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        // The fields are filled directly before share is pressed. The assertions below expect the
        // note as the message text and the link sent with a "link:" prefix as the attachment.
        screen.linkInput.setText("https://drive.example/notes.pdf");
        screen.noteInput.setText("Kinematics notes");
        screen.findViewById(com.valmerix.R.id.btnShare).performClick();
        StandInServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        CommonParams asked = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add(1, "classId")
                .add(0, "lastMessageDateTime").build();
        // reduce((a, b) -> b) keeps the last element of the stream, and get() throws if the
        // history came back empty.
        GroupChatMessage last = RestClient.getApiService().getClassGroupChatHistory(asked.getMap()).execute().body()
                .stream().reduce((a, b) -> b).get();
        assertEquals("Kinematics notes", last.getMessage());
        assertEquals("link:https://drive.example/notes.pdf", last.getAttachment());
    }
}
