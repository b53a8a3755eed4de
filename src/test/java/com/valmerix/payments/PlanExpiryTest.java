package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.UserCacheManager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A learner whose plan is paid sees how long it has left on the plans screen and in My purchases. The test's own seed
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

    @Test
    public void myPurchasesShowsThePaidPlansEndAndAnUnpaidOrderAsNotBought() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        // A new order of the NEET pack, which no payment completes.
        RestClient.getApiService().paySubscriptionWithRazorPay(new CommonParams.Builder().add(token, "token")
                .add("502", "bundleid").add("6", "months").build().getMap()).execute();
        MyPurchasesActivityK screen = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerViewNewPurchase;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        // Newest first: the unpaid order has no date and is to be bought; the paid plan ends 360 days after its day.
        View unpaid = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("NEET Biology Pack", ((TextView) unpaid.findViewById(R.id.purchaseTitle)).getText().toString());
        assertEquals(View.GONE, unpaid.findViewById(R.id.paymentStatusTv).getVisibility());
        assertEquals("Renew Now", ((TextView) unpaid.findViewById(R.id.retryNow)).getText().toString());
        View paid = list.findViewHolderForAdapterPosition(1).itemView;
        String end = LocalDate.now().minusDays(40).plusDays(360).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH));
        assertEquals("Expires on " + end, ((TextView) paid.findViewById(R.id.paymentStatusTv)).getText().toString());
        // The date line sits under its plan's title.
        assertTrue(paid.findViewById(R.id.paymentStatusTv).getTop() >= paid.findViewById(R.id.purchaseTitle).getBottom());
        assertEquals(screen.getString(R.string.extend_plan), ((TextView) paid.findViewById(R.id.retryNow)).getText().toString());
    }
}
