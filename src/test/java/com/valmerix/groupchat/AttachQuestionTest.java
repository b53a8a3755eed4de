/*
 * Exercises the screens for sharing a question or content into class group 1. It covers the
 * asked-questions tab inside AttachQuestionActivity, the search hand-off from that screen to
 * ClassAttachSearchActivity, and the search screen itself for question and doc/video results.
 * Before every test the server starts fresh, an account signs in and AppHost.start() runs, and the
 * server stops after each test. A test picks an item, waits for its screen to finish with
 * RESULT_OK, then reads the chat history through lastMessage() to confirm which attachment the
 * server recorded.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.datamodels.GroupChatMessage;
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity;
import com.valmerix.leaderboardgroupchat.ClassAttachSearchActivity;
import com.valmerix.leaderboardgroupchat.QuestionsAskedFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Picking a question to share into class group 1's chat, from the learner's own questions or by search. */
@RunWith(RobolectricTestRunner.class)
public class AttachQuestionTest {

    /**
     * Runs before every test, so each one starts from a newly started server. Signing in here
     * stores the token that every request, lastMessage() included, reads from UserCacheManager.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        StandInServer.signIn("x", "asha@example.com", "asha1234");
        AppHost.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Fetches group 1's chat history with the cached token and returns its final element as the
     * newest message. An empty history makes get(-1) throw an IndexOutOfBoundsException.
     */
    private static GroupChatMessage lastMessage() throws Exception {
        List<GroupChatMessage> chat = RestClient.getApiService().getClassGroupChatHistory(new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add(1, "groupId")
                .build().getMap()).execute().body();
        return chat.get(chat.size() - 1);
    }

    @Test
    public void anAskedQuestionIsSharedToTheGroupAndASearchOpensTheSearchScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachQuestionActivity.class).putExtra("classId", 1);
        AttachQuestionActivity screen = Robolectric.buildActivity(AttachQuestionActivity.class, intent).setup().get();
        // The screen's first fragment is taken to be the asked-questions tab, and the cast fails
        // if a different fragment comes first.
        QuestionsAskedFragment asked = (QuestionsAskedFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Waits until exactly one asked question has loaded from the server.
        StandInServer.waitFor(() -> asked.questions.size() == 1);
        // Idling the main looper lets the list bind that question before its first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = asked.getView().findViewById(R.id.rvQuestions);
        assertEquals("Is the mole concept needed for NEET as well?",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvAnswer)).getText().toString());

        // Firing IME_ACTION_SEARCH does not filter this screen's list. It starts
        // ClassAttachSearchActivity with the query and a type of 3, the same type the
        // question-search test below passes in and whose label reads "questions".
        screen.binding.searchInput.setText("range");
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivity pops the recorded launch, and this activity remains the one under
        // test, so the tap below still reaches its list.
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClassAttachSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("range", search.getStringExtra("query"));
        assertEquals(3, search.getIntExtra("type", 0));

        // Question rows are shared through their llGroupChat view, and the screen finishes once
        // the post succeeds.
        Touch.tap(list.getChildAt(0).findViewById(R.id.llGroupChat));
        StandInServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("question:2", lastMessage().getAttachment());
    }

    @Test
    public void searchedQuestionsAreListedAndOneIsShared() throws Exception {
        // Opens the search screen the way the hand-off above does: query, type 3 and the group id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassAttachSearchActivity.class)
                .putExtra("query", "range").putExtra("type", 3).putExtra("classId", 1);
        ClassAttachSearchActivity screen = Robolectric.buildActivity(ClassAttachSearchActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvNumber);
        // The count label stays empty until results arrive, so a non-empty label marks the search
        // as finished.
        StandInServer.waitFor(() -> count.getText().length() > 0);
        assertEquals("Showing 1 questions for: range", count.getText().toString());

        RecyclerView list = screen.findViewById(R.id.rvSearchResults);
        // Manual measure and layout give the list a 1000×2000 area, so its first row exists for
        // the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Question results are shared by clicking their llGroupChat view. The doc/video test below
        // clicks the whole row instead.
        list.getChildAt(0).findViewById(R.id.llGroupChat).performClick();
        StandInServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("question:1", lastMessage().getAttachment());
    }

    @Test
    public void searchedDocsAndVideosAreListedAndOneIsShared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassAttachSearchActivity.class)
                .putExtra("query", "mole").putExtra("type", 1).putExtra("classId", 1);
        ClassAttachSearchActivity screen = Robolectric.buildActivity(ClassAttachSearchActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvNumber);
        StandInServer.waitFor(() -> count.getText().length() > 0);
        // With type 1 the same label counts "docs/videos" rather than "questions".
        assertEquals("Showing 1 docs/videos for: mole", count.getText().toString());

        RecyclerView list = screen.findViewById(R.id.rvSearchResults);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row's tvChapterName view carries the result's title.
        assertEquals("Mole concept in 20 minutes",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvChapterName)).getText().toString());
        // The whole row is clicked here, and that posts the result to the group.
        list.getChildAt(0).performClick();
        StandInServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("video:2004", lastMessage().getAttachment());
    }
}
