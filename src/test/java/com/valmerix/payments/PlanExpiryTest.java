package com.valmerix.payments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PlansPurchaseFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A learner whose plan is paid sees how long it has left on the plans screen. The test's own seed
 * marks Asha's 12-month order of 40 days ago paid (the only way a purchase is paid here).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanExpiryTest {

    @BeforeClass
    public static void startServerWithAPaidPlan() throws Exception {
        StandInServer.startWithPaidPlan();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aPaidTwelveMonthPlanBoughtFortyDaysAgoShowsTheDaysItHasLeft() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("bundleId", 501);
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        StandInServer.waitFor(() -> plans.binding.tvPlanExpiry.getVisibility() == View.VISIBLE);

        // 12 months are 360 days from the purchase day, 40 days ago: the plan ends in 320 days,
        // less the part of today that has passed, so 319 whole days are left.
        assertEquals("Your Plan expires in 319 Days", plans.binding.tvPlanExpiry.getText().toString());
        assertEquals("319 Days", plans.subscriptionViewModel().expiryText);
    }
}
