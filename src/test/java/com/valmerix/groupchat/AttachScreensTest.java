/*
 * Opens the two tabbed attach screens, AttachTestActivity and AttachContentActivity, after signing
 * in, passing a "classId" extra of 1 as the chat does. Helpers read the ViewPager's tab titles and
 * drive the search field through the keyboard's search action. The tests then inspect the intent
 * each screen starts, which carries the query, a type (2 from the test screen, 1 from the content
 * screen) and the group id. The server starts once for the class and stops at its end.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.leaderboardgroupchat.AttachContentActivity;
import com.valmerix.leaderboardgroupchat.AttachTestActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The class chat's attach screens (a test, a doc/video), opened with the group's id as GroupChatFragment does. */
@RunWith(RobolectricTestRunner.class)
public class AttachScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Signs in again before every screen is built, so the token is cached before the activity's
     * setup runs.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("classId", 1);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the title of the ViewPager page at the given index. String.valueOf renders a null
     * title as "null" rather than throwing.
     */
    private static String tab(Activity screen, int index) {
        PagerAdapter pages = ((ViewPager) screen.findViewById(ViewIds.viewPager)).getAdapter();
        return String.valueOf(pages.getPageTitle(index));
    }

    /** Types the query and presses the keyboard's search key. */
    private static void search(Activity screen, String query) {
        // Resolves the field through ViewIds.etSearch, the same id on both attach screens.
        EditText field = screen.findViewById(ViewIds.etSearch);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aTestIsSearchedForThisGroupAndAPickedOneClosesTheScreen() throws Exception {
        AttachTestActivity screen = open(AttachTestActivity.class);
        assertEquals("Select a Test to share", ((TextView) screen.findViewById(ViewIds.tvTitle)).getText().toString());
        assertEquals("Attempted by Me", tab(screen, 0));
        assertEquals("From My Courses", tab(screen, 1));

        search(screen, "kinematics");
        // The test screen starts its search for a result, so its launch is popped with
        // getNextStartedActivityForResult. The content screen below is checked with
        // getNextStartedActivity instead.
        ShadowActivity.IntentForResult toSearch = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.valmerix.leaderboardgroupchat.ClassAttachSearchActivity",
                toSearch.intent.getComponent().getClassName());
        assertEquals("kinematics", toSearch.intent.getStringExtra("query"));
        assertEquals(2, toSearch.intent.getIntExtra("type", 0));
        assertEquals(1, toSearch.intent.getIntExtra("classId", 0));

        // The search screen posted the test: this screen closes with RESULT_OK for the chat to reload.
        shadowOf(screen).receiveResult(toSearch.intent, Activity.RESULT_OK, new Intent());
        // receiveResult delivers the result to the screen synchronously, so it is already
        // finishing without any wait on the server.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aDocOrVideoIsSearchedAsContentAndAnEmptyQuerySearchesNothing() throws Exception {
        AttachContentActivity screen = open(AttachContentActivity.class);
        assertEquals("Select a Doc/Video to share", ((TextView) screen.findViewById(ViewIds.tvTitle)).getText().toString());
        assertEquals("Recently Viewed", tab(screen, 0));
        assertEquals("Saved List", tab(screen, 1));

        // getNextStartedActivity returns null when nothing has been launched since the last pop,
        // which is how the ignored empty search is detected.
        search(screen, "");
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The following non-empty query does start an activity, with type 1 rather than the test
        // screen's 2.
        search(screen, "projectile");
        Intent toSearch = shadowOf(screen).getNextStartedActivity();
        assertEquals("projectile", toSearch.getStringExtra("query"));
        assertEquals(1, toSearch.getIntExtra("type", 0));
    }
}
