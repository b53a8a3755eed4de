/*
 * Books a call-back from the schedule screen for a seeded learner whose number is not verified.
 * The number comes back from the phone screen; each refused submit is read from the latest alert
 * dialog through latestMessage; the final booking is checked against the server's reply text and
 * the screen finishing once that dialog is confirmed.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.valmerix.R;
import com.valmerix.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Booking a call-back on the schedule-a-call screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCallBackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static String latestMessage() {
        // Idles the main looper first so a dialog shown from a posted callback exists; returns
        // null when no dialog has been shown, and String.valueOf turns the message into text.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void aCallIsBookedWithTheNumberEnteredAndAPurposeFromTheServer() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        ScheduleCallBackActivity screen = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        // purposeAdapter stays null until the purposes reply arrives; the seed gives four entries.
        StandInServer.waitFor(() -> screen.purposeAdapter != null);
        assertEquals(4, screen.purposeAdapter.getCount());
        assertEquals("Payment help", screen.purposeAdapter.getItem(1));

        // Meera's number is not verified: the number comes from the phone screen.
        screen.binding.tvPhoneNumber.performClick();
        Intent toPhone = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneInputActivity.class.getName(), toPhone.getComponent().getClassName());
        PhoneInputActivity phoneScreen = Robolectric.buildActivity(PhoneInputActivity.class, toPhone).setup().get();
        // The phone screen finishes on submit and hands the number back; the schedule screen keeps
        // it bare and shows it with a leading plus.
        phoneScreen.phoneField.setText("9123456780");
        phoneScreen.findViewById(R.id.btnSubmitPhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(phoneScreen.isFinishing());
        assertEquals("9123456780", screen.phoneNumber);
        assertEquals("+9123456780", screen.binding.tvPhoneNumber.getText().toString());

        screen.binding.etMessage.setText("Please call me about the plans");
        screen.binding.btnCallBack.performClick();
        // With no purpose picked, a message long enough still gets the purpose warning, so the
        // purpose is checked first.
        assertEquals("Please enter the purpose", latestMessage());

        // performItemClick at position 1 picks the second entry, yet selectedPurpose becomes 2,
        // one more than the position.
        screen.binding.lvPurpose.performItemClick(null, 1, 1);
        assertEquals(2, screen.selectedPurpose);
        assertEquals("Payment help", screen.binding.tvPurpose.getText().toString());

        // 14 characters after trimming are refused; 15 pass.
        screen.binding.etMessage.setText("  Please call me  ");
        screen.binding.btnCallBack.performClick();
        assertEquals("Your message must be at least 15 characters long", latestMessage());

        screen.binding.etMessage.setText("Please call me!");
        screen.binding.btnCallBack.performClick();
        // No slot is picked on this screen (slot 0, no date): the server takes it as a call-back request.
        StandInServer.waitFor(() -> String.valueOf(latestMessage()).startsWith("Call-back requested"));
        // The reply names the learner's full name from the seed and the number as entered, without
        // the plus.
        assertEquals("Call-back requested for Meera Nair; we will call 9123456780 soon", latestMessage());
        // Confirming the reply dialog finishes the schedule screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
