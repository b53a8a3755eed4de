/*
 * Opens GroupChatActivity for a category and checks that its ask popup forwards to the forum
 * screen. Tapping the ask card shows screen.dialog. Tapping its search-or-ask option starts
 * ForumActivity1 with the category's id and name plus a screenName of "group", and it also
 * dismisses the dialog.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valmerix.R;
import com.valmerix.activity.GroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's study group: its ask popup opens the forum's search-or-ask screen for the category. */
@RunWith(RobolectricTestRunner.class)
public class GroupAskPopupTest {

    @Test
    public void searchOrAskOpensTheForumForTheGroupsCategoryAndClosesThePopup() {
        // The category id is passed as a string, and the forum intent below must carry that same
        // string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class)
                .putExtra("catId", "11").putExtra("catName", "JEE Main");
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();

        screen.findViewById(R.id.cvAskQuestion).performClick();
        assertTrue(screen.dialog.isShowing());
        screen.dialog.findViewById(R.id.tvGroupSearchAsk).performClick();
        // Idling the main looper runs any work posted by the click before the started intent and
        // the dialog's state are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent toForum = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.ForumActivity1", toForum.getComponent().getClassName());
        assertEquals("11", toForum.getStringExtra("catId"));
        assertEquals("JEE Main", toForum.getStringExtra("catName"));
        assertEquals("group", toForum.getStringExtra("screenName"));
        assertFalse(screen.dialog.isShowing());
    }
}
