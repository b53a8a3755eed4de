/*
 * Exercises ChangePasswordActivity against StandInServer. A learner is signed in through the REST
 * client, the returned profile is cached, and the screen is driven by typing into its fields and
 * clicking. One test checks that a mismatched confirmation is refused, that a matching change is
 * accepted, and that the server then takes only the new password. The other follows the
 * forgot-password link to ForgotPasswordActivity and checks the reset dialog. Both tests share one
 * server for the whole class.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.ChangePasswordActivity;
import com.valmerix.activity.ForgotPasswordActivity;
import com.valmerix.datamodels.UserProfile;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** A signed-in learner changes the password on the stand-in server, or asks for a reset link. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Calls the signUp endpoint synchronously with execute(); each add pairs a value with the
     * field name after it. Returning the raw Response lets callers read either the body or the
     * HTTP code.
     */
    private static retrofit2.Response<UserProfile> signIn(String email, String password) throws Exception {
        CommonParams params = new CommonParams.Builder().add("Learner", "FullName")
                .add(email, "Email").add(password, "Password").build();
        return RestClient.getApiService().signUp(params.getMap()).execute();
    }

    /**
     * Stores the signed-in profile through UserCacheManager; each test calls it before building
     * the screen.
     */
    private static void cache(UserProfile user) {
        new UserCacheManager(RuntimeEnvironment.getApplication()).setUserProfile(user);
    }

    /**
     * Fills the old, new and confirm fields before the click, so the button sees all three values.
     */
    private static void type(ChangePasswordActivity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirm);
        screen.findViewById(R.id.btnChangePassword).performClick();
    }

    @Test
    public void aMismatchIsRefusedThenTheNewPasswordSignsIn() throws Exception {
        cache(signIn("meera@example.com", "meera1234").body());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, "meera1234", "meera5678", "meera0000");
        // The mismatch dialog is checked without any wait, so it must appear synchronously on the
        // click.
        assertEquals("Passwords do not match", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        type(screen, "meera1234", "meera5678", "meera5678");
        // Until the server replies, the latest dialog is still the mismatch one, so the test waits
        // on the message text. String.valueOf turns a null message into "null" rather than
        // throwing.
        StandInServer.waitFor(() -> "Password changed".equals(String.valueOf(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Clicking the positive button and then idling the looper lets the screen finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Afterwards the new password returns a profile, and the old one gets HTTP 409.
        assertNotNull(signIn("meera@example.com", "meera5678").body());
        assertEquals(409, signIn("meera@example.com", "meera1234").code());
    }

    @Test
    public void forgotPasswordSendsAResetLinkToTheLearnersEmail() throws Exception {
        cache(signIn("asha@example.com", "asha1234").body());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Tapping the email link queues the forgot-password screen with the cached email as
        // user_email.
        screen.findViewById(R.id.tvChangePasswordEmail).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("asha@example.com", next.getStringExtra("user_email"));

        // Builds the reset screen from that same intent, so it receives the email without
        // retyping.
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        reset.btnDone.performClick();
        // The dialog appears only after the server answers; its message echoes the email it was
        // sent to.
        StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A link to reset your password was sent to asha@example.com", shadowOf(dialog).getMessage().toString());
    }
}
