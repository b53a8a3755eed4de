/*
 * Exercises a password reset by mobile number. The phone screen asks StandInServer for a code and
 * passes the number and the code to the code screen. The code screen accepts a new password only
 * when the code matches exactly. A number with no account is refused on the phone screen. The
 * reset screen's phone form forwards its number to the phone screen, which requests a code with no
 * further tap. Each next activity is built by hand from the intent the previous screen started.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.ForgotPasswordActivity;
import com.valmerix.activity.LoginOtpActivity;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A learner who forgot the password gets a code on the mobile number and sets a new password with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetByPhoneTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCodeSentToTheNumberSetsANewPassword() throws Exception {
        LoginOtpActivity phoneScreen = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        ((EditText) phoneScreen.findViewById(R.id.etPhone)).setText("9000000002");
        phoneScreen.findViewById(R.id.btnSendOtp).performClick();
        // peek leaves the intent in the queue, so the wait can look for it while
        // getNextStartedActivity below still removes and returns it.
        StandInServer.waitFor(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("forgotPassword", false));
        assertEquals("9000000002", next.getStringExtra("phoneNumber"));
        // The code is taken from the intent extra, so the test needs no knowledge of how the
        // server produces it.
        String code = next.getStringExtra("securityCode");

        OTPInputActivity codeScreen = Robolectric.buildActivity(OTPInputActivity.class, next).setup().get();
        ((EditText) codeScreen.findViewById(R.id.etOtp)).setText("x" + code);
        ((EditText) codeScreen.findViewById(R.id.etPassword)).setText("ravi5678");
        // A code with an extra leading character must be refused. The button stays enabled
        // afterwards, so the second attempt can be made on the same screen.
        codeScreen.verifyButton.performClick();
        assertTrue(codeScreen.verifyButton.isEnabled());

        ((EditText) codeScreen.findViewById(R.id.etOtp)).setText(code);
        // With the exact code the reset goes through, and a confirming alert appears once the
        // reply is handled.
        codeScreen.verifyButton.performClick();
        StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click; after that the code screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(codeScreen.isFinishing());

        // Builder.add takes the value first and the key second. Signing up again with the same
        // email and the new password returns a body, which shows the reset changed that account's
        // password.
        CommonParams signIn = new CommonParams.Builder().add("Ravi", "FullName")
                .add("ravi@example.com", "Email").add("ravi5678", "Password").build();
        assertNotNull(RestClient.getApiService().signUp(signIn.getMap()).execute().body());
    }

    @Test
    public void anUnknownNumberGetsNoCodeAndIsToldWhy() throws Exception {
        LoginOtpActivity phoneScreen = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        ((EditText) phoneScreen.findViewById(R.id.etPhone)).setText("9999999999");
        phoneScreen.findViewById(R.id.btnSendOtp).performClick();
        // The flag is already set straight after the click, which shows the request has started.
        assertTrue(phoneScreen.isRequestInProgress);
        // The flag drops back once the refusal has been handled.
        StandInServer.waitFor(() -> !phoneScreen.isRequestInProgress);
        assertFalse(phoneScreen.isRequestInProgress);
        assertEquals(null, shadowOf(phoneScreen).getNextStartedActivity());
        assertEquals("No account with this mobile number",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theResetScreensPhoneFormSendsACodeToTheNumber() throws Exception {
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The reset screen's own phone field, reached through its view binding.
        reset.binding.etPhone.setText("9000000002");
        reset.btnDone.performClick();
        // Read with no wait, because the done button forwards the number to the next screen
        // without asking the server first.
        Intent toPhoneScreen = shadowOf(reset).getNextStartedActivity();

        // The number goes on to the mobile-number screen, which asks for the code at once.
        LoginOtpActivity phoneScreen = Robolectric.buildActivity(LoginOtpActivity.class, toPhoneScreen).setup().get();
        // The phone screen is built from the forwarded intent and requests the code from it
        // without any tap.
        StandInServer.waitFor(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        Intent toCodeScreen = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(OTPInputActivity.class.getName(), toCodeScreen.getComponent().getClassName());
        assertEquals("9000000002", toCodeScreen.getStringExtra("phoneNumber"));
        // Compared with whatever the reset screen's country picker holds, so the test does not
        // depend on the picker's default.
        assertEquals(reset.binding.ccp.getSelectedCountryCodeWithPlus(), toCodeScreen.getStringExtra("countryCode"));
    }
}
