/*
 * Covers a class group's screen and its chat tab. Full-screen tests open LeaderBoardGroupActivity
 * with the group's id, name and invite link and find the chat through chatOf(). Chat-only tests
 * build a GroupChatFragment inside a bare FragmentActivity through chatAlone(). The server starts
 * once for the class and stops at its end, while AppHost.start() runs before every test. Tests
 * post through RestClient directly, make the chat reload by passing RESULT_OK to its
 * onActivityResult, and then wait for the message count to reach the new total.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.leaderboardgroupchat.GroupChatFragment;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A class group's screen (leaderboard and chat), opened as the More tab's group list does. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardGroupActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void startHost() {
        AppHost.start();
    }

    /**
     * Scans the pager's pages and returns the first GroupChatFragment. It fails the test with an
     * AssertionError when no page is a chat.
     */
    private static GroupChatFragment chatOf(LeaderBoardGroupActivity screen) {
        for (int i = 0; i < screen.pagerAdapter.getCount(); i++) {
            if (screen.pagerAdapter.getItem(i) instanceof GroupChatFragment) {
                return (GroupChatFragment) screen.pagerAdapter.getItem(i);
            }
        }
        throw new AssertionError("no chat tab");
    }

    /**
     * Hosts a chat for the given group on its own, with the "classId" and "ClassGroupName"
     * arguments it reads. commitNow attaches it synchronously, so requireView() works as soon as
     * this returns.
     */
    private static GroupChatFragment chatAlone(int classId) {
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        args.putString("ClassGroupName", "JEE 2025 Study Circle");
        GroupChatFragment chat = new GroupChatFragment();
        chat.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        return chat;
    }

    @Test
    public void aMemberSeesTheGroupWithItsLeaderboardAndItsChatHistory() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class)
                .putExtra("classId", 1).putExtra("ClassGroupName", "JEE 2025 Study Circle")
                .putExtra("classInviteLink", "https://valmerix.example/join/jee25circle");
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
        // Non-null class details mark the point where the screen has received the group from the
        // server.
        StandInServer.waitFor(() -> screen.getClassDetails() != null);

        // The toolbar title turns from "<name> Group" to the class name the server holds.
        assertEquals("JEE 2025 Study Circle", ((TextView) screen.findViewById(ViewIds.tvTitle)).getText().toString());
        // Two members reach the group's minimum of two: both tabs, leaderboard and chat.
        assertEquals(2, screen.pagerAdapter.getCount());
        GroupChatFragment chat = chatOf(screen);
        // messages may still be null right after setup, so the null check keeps the wait's first
        // polls from throwing.
        StandInServer.waitFor(() -> chat.messages != null && chat.messages.size() == 2);
        assertEquals("Welcome! Post your doubts here.", chat.messages.get(0).getMessage());
        assertEquals("Took the kinematics quiz, question 3 was tricky.", chat.messages.get(1).getMessage());
    }

    @Test
    public void theChatsAttachOptionsOpenTheirScreensForThisGroup() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        GroupChatFragment chat = chatAlone(1);
        View root = chat.requireView();

        // Tapping share reveals the panel of attach options. Picking an option starts its screen
        // with the group id and hides the panel again.
        root.findViewById(ViewIds.llShare).performClick();
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.rlShareLayout).getVisibility());
        root.findViewById(ViewIds.llTest).performClick();
        // The fragment starts activities through its host, so the started intent is read from the
        // shadow of requireActivity().
        Intent toTests = shadowOf(chat.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.AttachTestActivity", toTests.getComponent().getClassName());
        assertEquals(1, toTests.getIntExtra("classId", 0));
        assertEquals(View.GONE, root.findViewById(ViewIds.rlShareLayout).getVisibility());

        root.findViewById(ViewIds.llContent).performClick();
        Intent toContent = shadowOf(chat.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.leaderboardgroupchat.AttachContentActivity", toContent.getComponent().getClassName());
        assertEquals(1, toContent.getIntExtra("classId", 0));
    }

    @Test
    public void aMessagePostedJustBeforeTheChatReloadsShows() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        GroupChatFragment chat = chatAlone(1);
        // The first load must finish with its two messages before anything is posted, so the
        // reload's total of four cannot be confused with it.
        StandInServer.waitFor(() -> chat.messages.size() == 2);
        // What an attach screen sends, then hands back RESULT_OK to the chat, which reloads.
        RestClient.getApiService().postToClassGroup(new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(1, "classId").add("Mole concept notes are up.", "message").build().getMap()).execute();
        // A question shared into the chat, as the attach screen posts it.
        RestClient.getApiService().postToClassGroup(new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(1, "classId").add("question:1", "attachment").build().getMap()).execute();
        // Delivering RESULT_OK to the chat's onActivityResult makes it fetch the history again and
        // pick up both posts.
        chat.onActivityResult(683, Activity.RESULT_OK, null);
        // Two loaded messages plus two posts give four. In posting order the text message lands at
        // index 2 and the shared question at index 3.
        StandInServer.waitFor(() -> chat.messages.size() == 4);

        assertEquals("Mole concept notes are up.", chat.messages.get(2).getMessage());
        // Idling the looper for 100 ms lets the adapter update and the layout run before the
        // list's children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = chat.requireView().findViewById(ViewIds.rvGroupChat);
        // Several messages show at once (a row is as tall as its message), and scrolling reaches the newest.
        assertTrue(list.getChildCount() >= 3);
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the scroll and the idle above come first.
        View newest = list.findViewHolderForAdapterPosition(3).itemView;
        // The question shows with who shared it.
        assertEquals("Meera Nair shared this question",
                ((TextView) newest.findViewById(ViewIds.tvUserName)).getText().toString());
        assertEquals("Why is the range largest at 45 degrees and not at 60?",
                ((TextView) newest.findViewById(ViewIds.tvQuestion)).getText().toString());
    }

    @Test
    public void aSharedQuestionsShareThatGetsNoReplyClosesItsProgressAndSaysWhy() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        GroupChatFragment chat = chatAlone(1);
        StandInServer.waitFor(() -> chat.messages.size() == 2);
        // Shares "question:1" so that, after the reload, row 2 is a shared question with its own
        // share control.
        RestClient.getApiService().postToClassGroup(new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add(1, "classId").add("question:1", "attachment").build().getMap()).execute();
        chat.onActivityResult(683, Activity.RESULT_OK, null);
        StandInServer.waitFor(() -> chat.messages.size() == 3);
        RecyclerView list = chat.requireView().findViewById(ViewIds.rvGroupChat);
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View shared = list.findViewHolderForAdapterPosition(2).itemView;

        // The server can't be reached when the question's share is tapped.
        StandInServer.stop();
        // The server is restarted in finally even when an assertion fails, because the class's
        // other tests use the same server.
        try {
            shared.findViewById(ViewIds.llShare2).performClick();
            // A progress dialog shows as soon as the share is tapped. The failed request must then
            // dismiss it and show APIError.NO_INTERNET_MESSAGE as a toast.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            StandInServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(APIError.NO_INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void someoneOutsideTheGroupGetsTheServersRefusalInsteadOfMessages() throws Exception {
        // Ravi is not a member of group 1.
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        // The chat is built for an account outside the group, and the server's refusal text ends
        // up in the placeholder view.
        GroupChatFragment chat = chatAlone(1);
        TextView placeholder = chat.requireView().findViewById(ViewIds.placeholder).findViewById(ViewIds.tvPlaceholder);
        StandInServer.waitFor(() -> "You are not a member of this group".contentEquals(placeholder.getText()));

        assertEquals("You are not a member of this group", placeholder.getText().toString());
        // messages is an empty list here, not null, so isEmpty() can be called on it.
        assertTrue(chat.messages.isEmpty());
    }
}
