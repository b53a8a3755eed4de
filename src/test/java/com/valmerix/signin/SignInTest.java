/*
 * Tests email-and-password sign-in on LoginActivity against StandInServer. The helper refusal
 * fills both fields, presses login, waits for the screen's error dialog and returns its title
 * text. Because of that, one screen can be refused, dismissed and tried again within a single
 * test. A successful sign-in is then followed into the launcher to check that it routes to Home
 * for the cached learner.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.LoginOtpActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Email and password sign-in against the stand-in server: it signs existing learners in and creates no account. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Signs in with email and password and returns the reason of the refusal the error dialog then shows. */
    private static String refusal(LoginActivity screen, String email, String password) throws Exception {
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
        // Checks that the dialog is showing and not merely non-null, because an earlier dialog
        // that was dismissed would still pass a null check.
        StandInServer.waitFor(() -> screen.getDialog() != null && screen.getDialog().isShowing());
        // The reason for the refusal is read from the dialog's title view.
        return ((TextView) screen.getDialog().findViewById(R.id.tvPhoneConnectTitle)).getText().toString();
    }

    @Test
    public void aLearnerSignsInToHomeWhileAnUnknownEmailAndAWrongPasswordAreRefused() throws Exception {
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("No account with this email; sign up first", refusal(screen, "zoe@example.com", "zoe12345"));
        // The retry link dismisses the dialog, so the next attempt can wait for a dialog to show
        // again.
        screen.getDialog().findViewById(R.id.tvRetryNumber).performClick();
        assertFalse(screen.getDialog().isShowing());
        assertEquals("The password is not correct", refusal(screen, "asha@example.com", "wrong-pass"));
        // Neither refusal wrote a user into the cache.
        assertFalse(cache.isLoggedIn());

        // The refusal's link opens the reset by a code to the mobile number.
        screen.getDialog().findViewById(R.id.tvloginWithOTP).performClick();
        // The link dismisses the dialog before starting the phone screen.
        assertFalse(screen.getDialog().isShowing());
        assertEquals(LoginOtpActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ((EditText) screen.findViewById(R.id.etPassword)).setText("asha1234");
        // The email field still holds the address from the last refusal, so only the password is
        // replaced before trying again.
        screen.findViewById(R.id.btnLogin).performClick();
        // The screen finishes only once the sign-in reply has been handled, so the cache read
        // below sees the signed-in learner.
        StandInServer.waitFor(screen::isFinishing);
        assertEquals("asha@example.com", cache.getUserProfile().getEmail());
        // The app starts again from its launcher, which opens home for the signed-in learner.
        Intent launcher = shadowOf(screen).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The launcher sees the learner just cached and starts Home rather than sign-up.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
