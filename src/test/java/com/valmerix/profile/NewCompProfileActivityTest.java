package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.ui.activities.NewCompProfileActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
        AppHost.start();
    }

    /** Opens the profile as CourseNavigator's PROFILE_SCREEN does, with the "user_id" extra. */
    private static NewCompProfileActivity openProfile(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCompProfileActivity.class)
                .putExtra("user_id", userId);
        return Robolectric.buildActivity(NewCompProfileActivity.class, intent).setup().get();
    }

    @Test
    public void aTeachersProfileShowsTheServersInfoAndThatTheLearnerFollowsThem() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity profile = openProfile("2");
        StandInServer.waitFor(() -> profile.getBinding().parentMain.getVisibility() == View.VISIBLE);

        assertEquals("Ravi Kumar", profile.getBinding().tvUserName.getText().toString());
        assertEquals("Physics and chemistry teacher.", profile.getBinding().tvAbout.getText().toString());
        // The about text's see-more toggle (kind 8 of the profile's click router).
        profile.getBinding().tvSeeMore.performClick();
        assertEquals("View less", profile.getBinding().tvSeeMore.getText().toString());
        // Asha and Meera follow Ravi; he follows Asha.
        assertEquals("2", profile.getBinding().tvFollowersValue.getText().toString());
        assertEquals("1", profile.getBinding().tvFollowingValue.getText().toString());
        assertEquals(View.VISIBLE, profile.getBinding().ivMoreNew.getVisibility());
        assertEquals("Following", profile.getFollowButtonText());
    }

    @Test
    public void aTeachersProfileListsTheCoursesTheyCreatedAndTheContentTheyUploaded() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        NewCompProfileActivity profile = openProfile("2");
        StandInServer.waitFor(() -> !profile.getAllCourses().isEmpty() && !profile.getUploadedContent().isEmpty());

        // Ravi wrote the four seeded courses (CreatedCoursesFetcher) and their documents and videos (TeacherUploadsFetcher).
        assertEquals(4, profile.getAllCourses().size());
        assertEquals(View.VISIBLE, profile.getBinding().llAllCourses.getVisibility());
        assertEquals(View.VISIBLE, profile.getBinding().llContentCreated.getVisibility());
    }

    @Test
    public void onesOwnProfileHasNoMoreMenuAndANonPositiveIdIsRefused() throws Exception {
        int ownId = StandInServer.signIn("Asha", "asha@example.com", "asha1234").getUserId();
        NewCompProfileActivity own = openProfile(String.valueOf(ownId));
        StandInServer.waitFor(() -> own.getBinding().parentMain.getVisibility() == View.VISIBLE);
        assertEquals("Asha Verma", own.getBinding().tvUserName.getText().toString());
        assertEquals(View.GONE, own.getBinding().ivMoreNew.getVisibility());

        NewCompProfileActivity none = openProfile("0");
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This user has been deleted/blocked", shadowOf(refused).getMessage().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button reaches its listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(none.isFinishing());
    }
}
