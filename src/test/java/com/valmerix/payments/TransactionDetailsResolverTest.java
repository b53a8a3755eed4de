package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * The older payment screen asks the server how a transaction ended (TransactionDetailsResolver): even when
 * Razorpay reports the card payment as made, the server's unpaid order is a failed purchase, kept under the
 * failed_* keys with the bundle the server names, and the purchase content is taken away.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsResolverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anOrderTheServerHasNotSeenPaidEndsAsAFailedPurchaseOfItsBundle() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPaymentActivity_Depricated.class)
                .putExtra("catId", "11").putExtra("catName", "JEE").putExtra("courseId", "0")
                .putExtra("source", "StudyHub Pricing Learn Tab").putExtra("bundleId", 501);
        SubscriptionPaymentActivity_Depricated screen =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
        StandInServer.waitFor(() -> screen.binding.paymentMethodsLayout.getVisibility() == View.VISIBLE);
        screen.binding.payByCard.performClick();
        StandInServer.waitFor(() -> !screen.transactionId.isEmpty());
        assertEquals(View.VISIBLE, screen.binding.scrollView.getVisibility());

        // Razorpay's success answer for the order; the server still has it unpaid.
        screen.razorPayCallback.onPaymentSuccess(screen.transactionId);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        StandInServer.waitFor(() -> prefs.contains("failed_bundle_title"));

        assertTrue(prefs.getBoolean("failed_status", false));
        assertEquals(501, prefs.getInt("failed_bundle_id", 0));
        assertEquals("JEE Main Complete", prefs.getString("failed_bundle_title", ""));
        assertEquals("JEE Main Complete", screen.bundleTitle);
        assertEquals(View.GONE, screen.binding.scrollView.getVisibility());
        assertEquals(View.GONE, screen.binding.bannerSection.getVisibility());
        assertEquals(View.GONE, screen.binding.chipSection.successLayout.getVisibility());
    }
}
