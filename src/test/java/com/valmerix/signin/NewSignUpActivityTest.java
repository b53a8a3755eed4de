/*
 * Drives the sign-up screen through Robolectric against StandInServer. The tests cover a complete
 * sign-up, the screen dropping its screenshot observer when destroyed, client-side refusals that
 * never reach the server, and a server refusal for an email already taken. Each test builds a
 * fresh activity. The helper fill types four fields and taps the button. The class-wide server
 * address lets one test query the server directly for what it stored.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonParser;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.util.UserCacheManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-up screen (the launcher's screen without a cached user), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewSignUpActivityTest {

    /**
     * Address returned by StandInServer.start; paths such as api/tokenLogin are appended to it
     * with no separator, so it is used purely as a prefix.
     */
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Fills the name, email and password fields and the terms box, then taps sign-up and returns
     * at once. It leaves the last name and gender untouched and waits for no server reply, so
     * callers wait themselves when the tap starts a request.
     */
    private static NewSignUpActivity fill(String name, String email, String password, boolean terms) {
        NewSignUpActivity screen = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etFirstName)).setText(name);
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(terms);
        // The button is pressed as a finger does: at its place on the screen.
        Touch.tap(screen.findViewById(R.id.btnSignUp));
        return screen;
    }

    @Test
    public void aNewLearnerSignsUpWithTheNamesAndGenderChosenAndGoesOnToPickCourses() throws Exception {
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        NewSignUpActivity screen = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etFirstName)).setText("Kiran");
        ((EditText) screen.findViewById(R.id.etLastName)).setText("Rao");
        ((RadioGroup) screen.findViewById(R.id.rgGender)).check(R.id.rbFemale);
        ((EditText) screen.findViewById(R.id.etEmail)).setText("kiran.rao@example.com");
        ((EditText) screen.findViewById(R.id.etPassword)).setText("kiran123");
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(true);
        // Unlike fill, this calls the click listener directly instead of tapping at the button's
        // position.
        screen.findViewById(R.id.btnSignUp).performClick();
        // The screen finishes only once the server's reply has been handled, so the cache reads
        // below come after the sign-up completed.
        StandInServer.waitFor(screen::isFinishing);

        assertEquals("kiran.rao@example.com", cache.getUserProfile().getEmail());
        // The first and last names are stored joined by a single space.
        assertEquals("Kiran Rao", cache.getUserProfile().getName());
        // The app reads no gender back, so the server's own reply is read raw.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server + "api/tokenLogin")
                .post(new FormBody.Builder().add("token", cache.getToken()).build()).build()).execute().body().string();
        assertEquals("f", JsonParser.parseString(reply).getAsJsonObject().get("gender").getAsString());
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Compared as a string, so the test names the target screen without referring to its
        // class.
        assertEquals("com.valmerix.activity.JoinNewCourseActivity", next.getComponent().getClassName());
        assertEquals("Kiran Rao", next.getStringExtra("first_name"));
        assertEquals("kiran.rao@example.com", next.getStringExtra("email_address"));
        // The first-time flag defaults to false here, so only an explicit true extra passes.
        assertTrue(next.getBooleanExtra("is_first_time", false));
    }

    @Test
    public void aClosedSignUpScreenStopsWatchingForScreenshots() {
        // After setup() the screen is resumed and exactly one observer is registered on the
        // external images URI, so a second registration would also fail this count.
        ActivityController<NewSignUpActivity> controller = Robolectric.buildActivity(NewSignUpActivity.class).setup();
        ContentResolver resolver = controller.get().getContentResolver();
        assertEquals(1, shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size());

        // Moves through pause, stop and destroy in order, as a real close would, before checking
        // that the observer list for that URI is empty.
        controller.pause().stop().destroy();

        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
    }

    @Test
    public void theFormRefusesBadInputBeforeAskingTheServer() {
        // A single word fails the full-name rule, and the error is set on the first-name field.
        NewSignUpActivity oneWord = fill("Kiran", "kiran@example.com", "kiran123", true);
        assertEquals("Please enter your Full Name",
                ((EditText) oneWord.findViewById(R.id.etFirstName)).getError().toString());

        // Two words pass the word count, but the digit in the second word fails the character
        // rule.
        NewSignUpActivity digits = fill("Kiran 2Rao", "kiran@example.com", "kiran123", true);
        assertEquals("Name must not contain special characters or numbers",
                ((EditText) digits.findViewById(R.id.etFirstName)).getError().toString());

        // The name and email are valid, so the only failure is the space inside the password.
        NewSignUpActivity spaced = fill("Kiran Rao", "kiran@example.com", "kir an123", true);
        assertEquals("Password must not contain spaces",
                ((EditText) spaced.findViewById(R.id.etPassword)).getError().toString());

        // Unaccepted terms only bring up a notice; nothing is sent and the screen stays.
        NewSignUpActivity noTerms = fill("Kiran Rao", "kiran@example.com", "kiran123", false);
        // Read straight after the no-terms fill, so the latest dialog is that screen's notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        // The button is still enabled, which is consistent with no request having been started.
        assertTrue(noTerms.findViewById(R.id.btnSignUp).isEnabled());
        // None of the four screens started another activity or finished, so no refusal led on to a
        // sign-up.
        for (NewSignUpActivity screen : new NewSignUpActivity[] {oneWord, digits, spaced, noTerms}) {
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void aTakenEmailWithAnotherPasswordIsRefusedAndTheButtonComesBack() throws Exception {
        // Uses an email the server already holds but with a different password, per the test's
        // name.
        NewSignUpActivity screen = fill("Asha Verma", "asha@example.com", "other123", true);
        // The test waits until the button is enabled again, which happens once the server's
        // refusal has been handled.
        StandInServer.waitFor(() -> screen.findViewById(R.id.btnSignUp).isEnabled());

        assertTrue(screen.findViewById(R.id.btnSignUp).isEnabled());
        assertEquals("An account with this email already exists", ShadowToast.getTextOfLatestToast());
        // A fresh cache manager reads the same stored state, so it shows nothing was cached for
        // the refused sign-up.
        assertFalse(new UserCacheManager(RuntimeEnvironment.getApplication()).isLoggedIn());
        assertFalse(screen.isFinishing());
    }
}
