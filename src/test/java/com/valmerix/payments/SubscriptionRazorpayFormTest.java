/*
 * Walks the older payment screen from its shown amount through a card payment under Robolectric.
 * It waits for the payment methods, lets the amount count down, opens the card form, fills it and
 * pays. The server's order then fails, and the test checks that the layouts fall back to the
 * method list and that failed_status is set in default shared preferences.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.StandInServer;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The older payment screen (the Learn tab's pricing ad opens it): the chosen plan's amount counts
 * down to the price to pay, and its card form pays the server's Razorpay order, which fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRazorpayFormTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCardFormOfTheChosenPlanEndsInAFailedTransactionAndBackToThePaymentMethods() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPaymentActivity_Depricated.class)
                .putExtra("catId", "11").putExtra("catName", "JEE").putExtra("courseId", "0")
                .putExtra("source", "StudyHub Pricing Learn Tab").putExtra("bundleId", 501);
        SubscriptionPaymentActivity_Depricated screen =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
        // The method list turning visible is the sign that the screen has loaded its plans and is
        // ready to pay.
        StandInServer.waitFor(() -> screen.binding.paymentMethodsLayout.getVisibility() == View.VISIBLE);

        // The best-value 12-month plan: 3999 counts down to the 2499 to pay.
        assertEquals(3999.0, screen.actualAmount, 0.001);
        // actualAmount holds the full price. Advancing the main looper by two seconds lets the
        // count-down on tvAmount settle at the price to pay, shown after the rupee sign.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("\u20b92499", screen.binding.tvAmount.getText().toString());

        screen.binding.payByCard.performClick();
        StandInServer.waitFor(() -> screen.binding.cardLayout.cardPaymentLayout.getVisibility() == View.VISIBLE);
        // Opening the card form hides the method list, so only one of the two shows at a time.
        assertEquals(View.GONE, screen.binding.paymentMethodsLayout.getVisibility());
        assertEquals("\u20b92499", screen.binding.cardLayout.tvFinalPrice.getText().toString());
        // 1500 off 3999 is 37.51%.
        assertEquals("\u20b91500 (37.51%)", screen.binding.cardLayout.tvDiscount.getText().toString());

        screen.binding.cardLayout.etCardName.setText("Meera Nair");
        screen.binding.cardLayout.etCardNumber.setText("4111111111111111");
        // The card number field reformats what is typed into groups of four digits separated by
        // spaces.
        assertEquals("4111 1111 1111 1111", screen.binding.cardLayout.etCardNumber.getText().toString());
        screen.binding.cardLayout.etExpiry.setText("12/29");
        screen.binding.cardLayout.etCvv.setText("123");
        screen.binding.cardLayout.payButton.performClick();
        // Running the main looper's queued work delivers the payment failure before the layouts
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Razorpay answers a failure: the form closes, the methods come back and the failure is kept.
        assertEquals(View.GONE, screen.binding.cardLayout.cardPaymentLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.paymentMethodsLayout.getVisibility());
        // The failure is kept under failed_status. The default here is false, so a missing key
        // fails the check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("failed_status", false));
    }
}
