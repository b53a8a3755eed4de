/*
 * Robolectric tests that open the screens reachable from the home toolbar, the side menu and the
 * level screen. Each test checks that the rows and labels match the data StandInServer returns,
 * and that taps start the right activity. The server is started once for the class and stopped
 * after the last test. A learner is signed in before every test. Each test builds a screen, uses
 * StandInServer.waitFor until its asynchronous load fills a public field, and then reads views. It
 * reads rows through row, which forces a layout so the view holders exist.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.MyActivity;
import com.valmerix.activity.NotificationActivity;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that the home screen's toolbar, side menu and the level screen open, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuScreensTest {

    /**
     * One server serves all tests in the class, so data changed by one test, such as notifications
     * turned off, stays in place for later tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Every test re-signs the same learner, so each screen built afterwards loads that learner's
     * study days, questions, notifications and discussions.
     */
    @Before
    public void signIn() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
    }

    /**
     * The helper drains the main looper so posted adapter updates run, then lays the list out in a
     * 1000 by 4000 box so holders are bound. measure(0, 0) passes an unspecified spec. A position
     * that is not laid out has no holder, so it fails here with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Used both for top-level lists and for nested ones such as a day card's rvChildStudy, which
     * share the tvRowTitle row view.
     */
    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvRowTitle)).getText().toString();
    }

    @Test
    public void studyActivityShowsADayCardPerDayWithItsCountsStreakAndActivities() throws Exception {
        // These extras are the ones a reminder notification puts on the intent. The test requires
        // the week to load with them present.
        Intent fromReminder = new Intent(RuntimeEnvironment.getApplication(), StudyActivity.class)
                .putExtra("offlineNotificationTypeID", "9426").putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
        StudyActivity screen = Robolectric.buildActivity(StudyActivity.class, fromReminder).setup().get();
        // Seven cards are expected, one per day, with today at position 0 and older days at higher
        // positions, so position 2 is two days ago.
        StandInServer.waitFor(() -> screen.days.size() == 7);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View today = row(list, 0);
        assertEquals("Today", ((TextView) today.findViewById(R.id.tvDay)).getText().toString());
        // Today has no recorded study, so the no-activity layout is the one that shows.
        assertEquals(View.VISIBLE, today.findViewById(R.id.lrNoaActivity).getVisibility());

        // Two days ago Asha watched a video, on the second day of a three-day streak that ended yesterday.
        View day = row(list, 2);
        // With one video and no tests, the count reads "1" with the singular label "Video", and
        // the tests block is hidden. The streak reads "2" because this is the streak's second day.
        assertEquals(View.GONE, day.findViewById(R.id.lrNoaActivity).getVisibility());
        assertEquals("1", ((TextView) day.findViewById(R.id.tvVidCount)).getText().toString());
        assertEquals("Video", ((TextView) day.findViewById(R.id.tvLabelVideos)).getText().toString());
        assertEquals(View.GONE, day.findViewById(R.id.llTests).getVisibility());
        assertEquals("2", ((TextView) day.findViewById(R.id.tvStrk)).getText().toString());
        assertEquals(View.VISIBLE, day.findViewById(R.id.lrStreakDetail).getVisibility());
        assertEquals("Projectile motion explained", rowTitle(day.findViewById(R.id.rvChildStudy), 0));
    }

    @Test
    public void myActivityListsTheLearnersQuestionsAndAnswersWithTheirUpvotes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("isFromLevelActivity", true);
        MyActivity screen = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> screen.items.size() == 2);
        assertEquals(2, screen.items.size());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Only the start of the subtitle is fixed: it must begin with the upvote count, "2
        // upvotes", whatever text follows.
        assertEquals("Why is the range largest at 45 degrees and not at 60?", rowTitle(list, 0));
        TextView subtitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRowSubtitle);
        assertTrue(subtitle.getText().toString().startsWith("2 upvotes"));
    }

    @Test
    public void notificationsShowTheUnreadCountAndTheActionTurnsThemOff() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // unreadCount stays 0 until the notifications load, so waiting for it to be positive means
        // the header text has been set.
        StandInServer.waitFor(() -> screen.unreadCount > 0);
        assertEquals("You have 2 new notifications",
                ((TextView) screen.findViewById(R.id.tvNotificationCount)).getText().toString());

        // Turning notifications off is asynchronous. Once notificationsOff is true, the screen has
        // saved NOTIF_PERM_UPDATED_BACKEND in the default preferences and relabelled the button to
        // the turn-on text.
        screen.findViewById(R.id.btnAction).performClick();
        StandInServer.waitFor(() -> screen.notificationsOff);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("NOTIF_PERM_UPDATED_BACKEND", false));
        assertEquals("Turn on notifications", ((Button) screen.findViewById(R.id.btnAction)).getText().toString());
    }

    @Test
    public void notificationsListTheLearnersNotificationsNewestFirst() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Four notifications, newest at position 0. The date only has to match a yyyy-mm-dd
        // prefix, so the check does not depend on the clock.
        StandInServer.waitFor(() -> screen.notifications.size() == 4);
        RecyclerView list = screen.findViewById(R.id.rvNotifications);
        View first = row(list, 0);
        assertEquals("Meera Nair asked a question in JEE 2025 Study Circle.",
                ((TextView) first.findViewById(R.id.tvNameAndAction)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tvDate)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
        View last = row(list, 3);
        assertEquals("You reached level 2.", ((TextView) last.findViewById(R.id.tvNameAndAction)).getText().toString());

        // A notification about a document opens it; one about no content opens nothing.
        last.findViewById(R.id.llNotification).performClick();
        // The level notification carries no content, so tapping it starts nothing. The document
        // notification at position 2 starts DocViewerActivity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        row(list, 2).findViewById(R.id.llNotification).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer is built from the exact intent the tap produced, so a loaded title proves
        // that intent carries what the viewer needs to fetch the document.
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, opened).setup().get();
        TextView title = viewer.findViewById(R.id.doc_title);
        StandInServer.waitFor(() -> title.getText().length() > 0);
        assertEquals("Newton's laws summary", title.getText().toString());
    }

    @Test
    public void discussListsTheDiscussionsNewestFirstAndATapOpensOne() throws Exception {
        DiscussActivity screen = Robolectric.buildActivity(DiscussActivity.class).setup().get();
        // The newest discussion is at position 0. Tapping row 1 must pass the id of
        // discussions.get(1), so row positions and list indexes have to line up.
        StandInServer.waitFor(() -> screen.discussions.size() == 2);
        RecyclerView list = screen.findViewById(R.id.rvDiscussions);
        assertEquals("Why is the range largest at 45 degrees and not at 60?", rowTitle(list, 0));
        assertEquals("Is the mole concept needed for NEET as well?", rowTitle(list, 1));
        row(list, 1).performClick();
        Intent toQuestion = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.ui.activities.DiscusQuestionsActivity", toQuestion.getComponent().getClassName());
        assertEquals(screen.discussions.get(1).getId(), toQuestion.getStringExtra("questionId"));
    }

    @Test
    public void phoneVerifySendsTheNumberAsACallBackRequestAboutThePlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerifyActivity.class)
                .putExtra("isSuccess", false)
                .putExtra("header", "Please share your contact details so that we can get back to you")
                .putExtra("BundleTitle", "JEE Infinity").putExtra("BundleIcon", "");
        PhoneVerifyActivity screen = Robolectric.buildActivity(PhoneVerifyActivity.class, intent).setup().get();
        // The header extra is shown unchanged in tvHeader.
        assertEquals("Please share your contact details so that we can get back to you",
                ((TextView) screen.findViewById(R.id.tvHeader)).getText().toString());

        // With the phone field empty, a click leaves the screen open. After a ten-digit number is
        // entered, the click sends the request, and the screen finishes after setting
        // number_already_verified in its preferences.
        screen.findViewById(R.id.actionButton).performClick();
        assertTrue(!screen.isFinishing());  // no number yet
        ((EditText) screen.findViewById(R.id.etPhone)).setText("9876543210");
        screen.findViewById(R.id.actionButton).performClick();
        StandInServer.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertTrue(screen.prefs.getBoolean("number_already_verified", false));

        // A call-back request takes no slot: the next learner's request, sent the same way, is taken too.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // The second sign-in makes its token the cached one. The request is then built directly,
        // with Builder.add taking the value first and the key second, slot 0 and an empty
        // calldate. It is executed synchronously, and the reply must echo the second learner's
        // name and number.
        CommonParams next = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add("Meera", "name").add("9123456780", "phone").add(0, "slot").add("", "calldate").build();
        assertEquals("Call-back requested for Meera; we will call 9123456780 soon",
                RestClient.getApiService().scheduleCallApi(next.getMap()).execute().body().getMessage());
    }
}
