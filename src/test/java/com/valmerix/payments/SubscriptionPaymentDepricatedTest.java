/*
 * Opens the older payment screen with category 11 named JEE, course "0" and bundle 501 against
 * StandInServer, then waits for the hosted plans fragment to fill its plan list. The first test
 * applies a bad referral code and then a good one, checking the screen's fields and the view
 * model's LiveData. The second starts payment for the selected plan and checks which dialog the
 * plans fragment shows.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older payment screen as the Learn tab's pricing ad opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPaymentDepricatedTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void itShowsTheExamsPlansAndAppliesOnlyAValidReferralCode() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPaymentActivity_Depricated.class)
                .putExtra("catId", "11").putExtra("catName", "JEE").putExtra("courseId", "0")
                .putExtra("source", "StudyHub Pricing Learn Tab").putExtra("bundleId", 501);
        SubscriptionPaymentActivity_Depricated screen =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
        // The plan list lives in the fragment the screen hosts. Waiting for an adapter and at
        // least one laid-out row means the server's plans have arrived and been bound.
        PlansPurchaseFragment plans = screen.plansFragment();
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("11", screen.catId);

        // An unknown code must leave promoCode empty and couponState not true. Boolean.TRUE.equals
        // also passes while couponState is still null.
        screen.applyReferralCode("NOPE99", "0");
        StandInServer.waitFor(() -> screen.promoCode.isEmpty());
        assertEquals("", screen.promoCode);
        assertFalse(Boolean.TRUE.equals(screen.viewModel.couponState.getValue()));

        // A valid code sets the discount to "50", stores the code in the view model and turns
        // couponState true.
        screen.applyReferralCode("ASHA50", "0");
        StandInServer.waitFor(() -> "50".equals(screen.couponDiscount));
        assertEquals("50", screen.couponDiscount);
        assertEquals("ASHA50", screen.viewModel.couponCode.getValue());
        assertTrue(screen.viewModel.couponState.getValue());
    }

    @Test
    public void payingForThePlanOpensThePlansScreensPaymentOptions() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPaymentActivity_Depricated.class)
                .putExtra("catId", "11").putExtra("catName", "JEE").putExtra("courseId", "0").putExtra("bundleId", 501);
        SubscriptionPaymentActivity_Depricated screen =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
        PlansPurchaseFragment plans = screen.plansFragment();
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // Paying "2499.0" writes that price onto the selected plan and opens the fragment's
        // payment sheet. The identity check shows the sheet is the very object the fragment keeps
        // as its purchase dialog.
        screen.initiatePayment(screen.selectedPlan, "2499.0", false);
        assertEquals(2499.0, screen.selectedPlan.price, 0.001);
        assertTrue(plans.getPaymentSheet().isShowing());
        assertTrue(plans.getPurchaseDialog() == plans.getPaymentSheet());
    }
}
