/*
 * Tests two dialogs of the plans screen for a learner with a running plan. Tapping the plan-expiry
 * line opens an info dialog with the plan's end date, and its close control dismisses it. Pressing
 * back opens an exit dialog: staying opens the payment sheet, and leaving finishes the activity.
 * Both tests share one server seeded once for the class and open the screen through openPlans.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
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
 * The plans screen's info dialog (the running plan's end, from its expiry line) and its exit dialog
 * (on back). The test's own seed marks Asha's 12-month order paid, the only way a plan runs here.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansDialogsTest {

    @BeforeClass
    public static void startServerWithAPaidPlan() throws Exception {
        // Started once for the class, so both tests see the same seeded paid order.
        StandInServer.startWithPaidPlan();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Signs in, opens the plans screen for bundle 501, and returns only once the plan list has a
     * laid-out row and the expiry line is visible. The expiry line is the first test's tap target,
     * so waiting on the list alone could leave it hidden.
     */
    private static PaymentBaseActivity openPlans() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("bundleId", 501);
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0
                && plans.binding.tvPlanExpiry.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void theRunningPlansLineOpensItsEndDateAndCloseShutsIt() throws Exception {
        PaymentBaseActivity screen = openPlans();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);

        plans.binding.tvPlanExpiry.performClick();
        assertTrue(plans.getInfoDialog().isShowing());
        TextView message = plans.getInfoDialog().findViewById(R.id.tvInfoMessage);
        // The server's end of the paid plan, MM/dd/yyyy.
        assertTrue(plans.getPlanEndDate().matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals("Your plan ends on " + plans.getPlanEndDate(), message.getText().toString());

        plans.getInfoDialog().findViewById(R.id.tvInfoClose).performClick();
        assertFalse(plans.getInfoDialog().isShowing());
    }

    @Test
    public void backAsksFirstContinueOffersThePaymentOptionsAndExitLeaves() throws Exception {
        PaymentBaseActivity screen = openPlans();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // The first back press is intercepted: the dialog shows and the activity keeps running.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(plans.getExitDialog().isShowing());
        assertFalse(screen.isFinishing());
        // Staying closes the exit dialog and goes straight on to the payment sheet.
        plans.getExitDialog().findViewById(R.id.tvExitStay).performClick();
        assertFalse(plans.getExitDialog().isShowing());
        assertTrue(plans.getPaymentSheet().isShowing());
        // The sheet is dismissed so the second back press starts from the bare plans screen.
        plans.getPaymentSheet().dismiss();

        screen.getOnBackPressedDispatcher().onBackPressed();
        plans.getExitDialog().findViewById(R.id.tvExitLeave).performClick();
        // Leaving finishes the activity and also closes the dialog.
        assertTrue(screen.isFinishing());
        assertFalse(plans.getExitDialog().isShowing());
    }
}
