/*
 * Runs NewCompProfileActivity, opened with only a user_id extra, against StandInServer, with
 * AppHost started before each test. The tests cover another user's header, counts, about text,
 * more menu and follow state; the courses and uploads of a teacher; one's own profile; an id of 0
 * refused by a dialog; the three-line fold of a long about text; the enrolled-course and timeline
 * lists; and messaging from the profile menu into ContactChatActivity, including a blocked chat.
 * The screen loads asynchronously, so most tests first wait for a view state. The messaging test
 * restarts the server with a paid plan and restores the default in finally, so later tests see the
 * usual seed.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.ui.activities.ProfileMenuListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Another learner's (or teacher's) profile, opened by user id, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewCompProfileActivityTest {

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
        // Runs before every test, after the server was started for the class.
        AppHost.start();
    }

    /** Opens the profile as CourseNavigator's PROFILE_SCREEN does, with the "user_id" extra. */
    private static NewCompProfileActivity openProfile(String userId) {
        // The id is a String extra, the only one this screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCompProfileActivity.class)
                .putExtra("user_id", userId);
        return Robolectric.buildActivity(NewCompProfileActivity.class, intent).setup().get();
    }

    @Test
    public void aTeachersProfileShowsTheServersInfoAndThatTheLearnerFollowsThem() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity profile = openProfile("2");
        // parentMain turning visible is the cue that the profile data has been bound to the views.
        StandInServer.waitFor(() -> profile.getBinding().parentMain.getVisibility() == View.VISIBLE);

        assertEquals("Ravi Kumar", profile.getBinding().tvUserName.getText().toString());
        assertEquals("Physics and chemistry teacher.", profile.getBinding().tvAbout.getText().toString());
        // The about text's see-more toggle (kind 8 of the profile's click router).
        profile.getBinding().tvSeeMore.performClick();
        assertEquals("View less", profile.getBinding().tvSeeMore.getText().toString());
        // Asha and Meera follow Ravi; he follows Asha.
        assertEquals("2", profile.getBinding().tvFollowersValue.getText().toString());
        assertEquals("1", profile.getBinding().tvFollowingValue.getText().toString());
        // Another user's profile shows the more menu; one's own hides it.
        assertEquals(View.VISIBLE, profile.getBinding().ivMoreNew.getVisibility());
        // "Following" on the button means the signed-in learner already follows user 2.
        assertEquals("Following", profile.getFollowButtonText());
    }

    @Test
    public void aTeachersProfileListsTheCoursesTheyCreatedAndTheContentTheyUploaded() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity profile = openProfile("2");
        // Both lists are awaited, not just one, so the visibility checks do not run before the
        // second list arrives.
        StandInServer.waitFor(() -> !profile.getAllCourses().isEmpty() && !profile.getUploadedContent().isEmpty());

        // Ravi wrote the four seeded courses (CreatedCoursesFetcher) and their documents and videos (TeacherUploadsFetcher).
        assertEquals(4, profile.getAllCourses().size());
        assertEquals(View.VISIBLE, profile.getBinding().llAllCourses.getVisibility());
        assertEquals(View.VISIBLE, profile.getBinding().llContentCreated.getVisibility());
    }

    @Test
    public void onesOwnProfileHasNoMoreMenuAndANonPositiveIdIsRefused() throws Exception {
        // signIn returns the signed-in account; its id is used instead of a fixed number, so the
        // own-profile check holds whatever id the server assigns.
        int ownId = StandInServer.signIn("Asha", "asha@example.com", "asha1234").getUserId();
        NewCompProfileActivity own = openProfile(String.valueOf(ownId));
        StandInServer.waitFor(() -> own.getBinding().parentMain.getVisibility() == View.VISIBLE);
        assertEquals("Asha Verma", own.getBinding().tvUserName.getText().toString());
        assertEquals(View.GONE, own.getBinding().ivMoreNew.getVisibility());

        // The refusal dialog exists once setup returns, so it is read at once without waiting on
        // the server.
        NewCompProfileActivity none = openProfile("0");
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This user has been deleted/blocked", shadowOf(refused).getMessage().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button reaches its listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button's listener finishes the activity, leaving no profile open for the
        // refused id.
        assertTrue(none.isFinishing());
    }

    /** Lays the list out and returns the title of its first row (item_profile_row). */
    private static String firstRow(RecyclerView list) {
        // Measures at an exact width of 1000 with a height spec of 0 (unspecified mode), then lays
        // out at 1000 by 2000. Without this, Robolectric never creates the rows and getChildAt(0)
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString();
    }

    @Test
    public void aLongAboutShowsThreeLinesAndSeeMoreUnfoldsAndFoldsIt() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // Writes a five-line about text as the first learner, then signs in as another, so the
        // long text is viewed on someone else's profile.
        RestClient.getApiService().updateUserProfile(new CommonParams.Builder()
                .add(new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")
                .add("NEET aspirant.\nBiology first.\nChemistry next.\nPhysics last.\nMocks on Sundays.", "about")
                .build().getMap()).execute();
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity meera = openProfile("3");
        // A folded about text is capped at three lines, and the see-more toggle is shown.
        StandInServer.waitFor(() -> meera.getBinding().tvAbout.getMaxLines() == 3);

        assertEquals(3, meera.getBinding().tvAbout.getMaxLines());
        assertEquals(View.VISIBLE, meera.getBinding().tvSeeMore.getVisibility());
        meera.getBinding().tvSeeMore.performClick();
        // Moves the main looper clock forward one second, so any work posted with a delay up to
        // that runs before maxLines is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Unfolded, the cap rises to 50 lines; a second click folds it back to 3.
        assertEquals(50, meera.getBinding().tvAbout.getMaxLines());
        meera.getBinding().tvSeeMore.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, meera.getBinding().tvAbout.getMaxLines());
    }

    @Test
    public void anotherLearnersPostsAndEnrolledCoursesAreListed() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity meera = openProfile("3");
        RecyclerView enrolled = meera.getBinding().rvEnrolledCourseYouCanJoin;
        // Waits for the timeline to get an adapter and for the enrolled list to have laid-out
        // rows, since the tap below needs a real child view.
        StandInServer.waitFor(() -> meera.getBinding().rvDiscussTimeLine.getAdapter() != null
                && enrolled.getChildCount() > 0);

        // The enrolled courses lie below the profile, the points and the other lists: scrolled to, a finger's tap
        // on the first one reaches it and opens that course.
        Touch.tap(enrolled.getChildAt(0));
        // The started course screen receives the course id as the String "101".
        assertEquals("101", shadowOf(meera).getNextStartedActivity().getStringExtra("courseId"));

        assertEquals("Why is the range largest at 45 degrees and not at 60?",
                firstRow(meera.getBinding().rvDiscussTimeLine));
        assertEquals("JEE Main Physics: Mechanics", firstRow(enrolled));
    }

    /** The first row of a chat (item_view_class_chat), once the list has one: its sender, date and message. */
    private static String firstMessage(ContactChatActivity chat) throws Exception {
        // Waits until the chat list has a row, then joins the row's sender, date and message with
        // " | ", in that order.
        RecyclerView list = chat.findViewById(R.id.rvContactChat);
        StandInServer.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        return ((TextView) row.findViewById(R.id.tvUserName)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tvDate)).getText() + " | " + ((TextView) row.findViewById(R.id.tvMessage)).getText();
    }

    @Test
    public void aMessageToALearnerFromTheProfileMenuIsReadInTheirChatAndABlockedChatCannotSend() throws Exception {
        // Messaging is for Infinity subscribers: the seed's plan of Asha, paid.
        StandInServer.stop();
        // The usual server is stopped first, so the paid-plan seed replaces it instead of running
        // alongside it.
        StandInServer.startWithPaidPlan();
        try {
            int ashaId = StandInServer.signIn("Asha", "asha@example.com", "asha1234").getUserId();
            NewCompProfileActivity meera = openProfile("3");
            StandInServer.waitFor(() -> meera.getBinding().parentMain.getVisibility() == View.VISIBLE);
            // Calls the menu listener directly with a RoboMenuItem for action_message, so no real
            // menu has to be inflated. The intent it starts is then used to build the chat.
            new ProfileMenuListener(meera, 1).onMenuItemClick(new RoboMenuItem(R.id.action_message));
            ContactChatActivity toMeera = Robolectric.buildActivity(ContactChatActivity.class,
                    shadowOf(meera).getNextStartedActivity()).setup().get();
            ((EditText) toMeera.findViewById(R.id.etChatMessage)).setText("Shall we revise optics tonight?");
            Touch.tap(toMeera.findViewById(R.id.btnChatSend));
            // endsWith is used because the row string begins with the sender and date.
            assertTrue(firstMessage(toMeera).endsWith("Shall we revise optics tonight?"));

            // Meera opens her chat with Asha (the extras the profile menu passes) and reads it, sender and time first.
            StandInServer.signIn("Meera", "meera@example.com", "meera1234");
            Intent toAsha = new Intent(RuntimeEnvironment.getApplication(), ContactChatActivity.class)
                    .putExtra("chat_user_id", String.valueOf(ashaId)).putExtra("chat_user_name", "Asha Verma")
                    .putExtra("chat_block_setting", "0");
            String read = firstMessage(Robolectric.buildActivity(ContactChatActivity.class, toAsha).setup().get());
            // The pattern allows padding after the sender's name and expects a date as yyyy-MM-dd
            // HH:mm. The string is passed as the message, so a failure shows what was read.
            assertTrue(read, read.matches("Asha Verma *\\| \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d \\| Shall we revise optics tonight\\?"));

            // Blocked ("1"): the chat offers no field to send from.
            ContactChatActivity blocked = Robolectric.buildActivity(ContactChatActivity.class,
                    toAsha.putExtra("chat_block_setting", "1")).setup().get();
            // isShown is true only when the view and all its ancestors are visible, so a button
            // hidden through its parent also counts as not shown.
            assertFalse(blocked.findViewById(R.id.btnChatSend).isShown());
            assertTrue(blocked.findViewById(R.id.tvChatBlocked).isShown());
        } finally {
            // Runs even when an assertion fails, restoring the default seed for the class's other
            // tests.
            StandInServer.stop();
            StandInServer.start();
        }
    }
}
