package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.model.PurchasesData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.BaseFragment;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The plans screen that locked items open (PaymentBaseActivity), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlansPurchaseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Every account signs in with the same display name. The token is read back from the user
     * cache that the sign-in filled; only the payment helper uses it, for its own call to the
     * purchases endpoint.
     */
    private static String signIn(String email, String password) throws Exception {
        StandInServer.signIn("Learner", email, password);
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        return cache.getToken();
    }

    @Test
    public void aLockedItemOpensThePlansOfTheLearnersExam() throws Exception {
        signIn("meera@example.com", "meera1234");
        // The exam is stored with commit(), which writes at once, so it is in place before the
        // click and the screen below run.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "21").putString("catName", "NEET").commit();
        // A bare activity stands in for the screen holding the locked item; only the intent it is
        // asked to start matters.
        Activity locked = Robolectric.buildActivity(Activity.class).setup().get();

        BaseFragment.VipEnrollClick("PRACTICE", locked, "77", 3, "201");
        // The intent the click started is taken from the shadow and used unchanged to build the
        // plans screen, so the screen sees exactly the extras the click put in.
        Intent next = shadowOf(locked).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());

        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, next).setup().get();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The exam's (catId 21) one plan: NEET Biology Pack, 6 months.
        assertEquals(1, list.getAdapter().getItemCount());
        // The price is printed from a double, hence the trailing ".0".
        assertEquals("Pay \u20b9799.0", plans.binding.actionButton.getText().toString());
    }

    /** Opens the screen as the subscription popup does (PaymentClickListener's extras). */
    private static PlansPurchaseFragment openPlans(int bundleId) throws Exception {
        // Only the bundle id varies between callers; the other extras are fixed values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("catId", "11").putExtra("catName", "JEE")
                .putExtra("source", "Paid Test").putExtra("bundleId", bundleId).putExtra("isInfinity", false);
        // setup() takes the activity through create, start and resume, so the fragment and its
        // binding exist when it returns.
        ActivityController<PaymentBaseActivity> controller = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup();
        // The plans fragment is taken as the first fragment in the activity's manager.
        PlansPurchaseFragment plans = (PlansPurchaseFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        // Waiting for a laid-out child, not just an adapter, is what lets callers read
        // getChildAt(0) straight away.
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return plans;
    }

    @Test
    public void thePlansScreenShowsTheServersPlansWithTheBestValueOneChosen() throws Exception {
        signIn("meera@example.com", "meera1234");
        PlansPurchaseFragment plans = openPlans(501);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;

        // Bundle 501 lists two plans, and row 0 is the 3-month one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3 months", ((TextView) list.getChildAt(0).findViewById(com.valmerix.R.id.tvPlanShortMessage)).getText().toString());
        // The 12-month plan is the server's best value, so it is chosen and priced on the button.
        assertEquals(1, plans.subscriptionViewModel().getSelectedPlanIndex());
        assertEquals("Pay \u20b92499.0", plans.binding.actionButton.getText().toString());
    }

    @Test
    public void tappingAnotherPlanChoosesItAndPricesTheButton() throws Exception {
        signIn("meera@example.com", "meera1234");
        PlansPurchaseFragment plans = openPlans(501);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;

        // The tap goes to the row's plan area, as a user's touch would.
        Touch.tap(list.getChildAt(0).findViewById(com.valmerix.R.id.llPlan));
        // The 3-month plan is now the chosen one, alone, and the button asks its price.
        assertEquals(0, plans.subscriptionViewModel().getSelectedPlanIndex());
        // Selection is exclusive: the best-value plan at index 1 loses its flag.
        assertFalse(plans.subscriptionViewModel().getPlans().get(1).isSelected());
        assertEquals("Pay \u20b9999.0", plans.binding.actionButton.getText().toString());
    }

    @Test
    public void payingWithPaytmLeavesThePurchasePendingOnTheServer() throws Exception {
        payAndCheckThePurchaseStaysPending("paytm");
    }

    @Test
    public void payingByCardLeavesThePurchasePendingOnTheServer() throws Exception {
        payAndCheckThePurchaseStaysPending("card");
    }

    private void payAndCheckThePurchaseStaysPending(String option) throws Exception {
        String token = signIn("ravi@example.com", "ravi1234");
        PlansPurchaseFragment plans = openPlans(502);
        // Bundle 502's single plan is chosen on open, so the button already shows its price.
        assertEquals("Pay \u20b9799.0", plans.binding.actionButton.getText().toString());

        // The main button opens the payment sheet rather than paying, and the sheet repeats the
        // price.
        plans.binding.actionButton.performClick();
        assertTrue(plans.getPaymentSheet().isShowing());
        assertEquals("Pay \u20b9799.0", plans.getDetailBinding().dateText.getText().toString());
        (option.equals("paytm") ? plans.getDetailBinding().optionPaytm : plans.getDetailBinding().optionCard).performClick();
        if (option.equals("card")) {
            // The card form opens for the order; the typed card goes to Razorpay from its pay button.
            StandInServer.waitFor(() -> plans.binding.cardLayout.cardPaymentLayout.getVisibility() == View.VISIBLE);
            plans.binding.cardLayout.etCardName.setText("Ravi Kumar");
            plans.binding.cardLayout.etCardNumber.setText("4111111111111111");
            plans.binding.cardLayout.etExpiry.setText("12/29");
            plans.binding.cardLayout.etCvv.setText("123");
            // All four card fields are filled, since the card form sends nothing without a CVV.
            plans.binding.cardLayout.payButton.performClick();
        }
        // The screen answers by setting an activity result, so waiting on it serves both the sheet
        // option and the card form.
        StandInServer.waitFor(() -> shadowOf(plans.requireActivity()).getResultIntent() != null);

        // The gateway answers a failure here; the server keeps the order pending, so the screen
        // reports code 3 with the payment option.
        assertEquals(3, shadowOf(plans.requireActivity()).getResultCode());
        // The order id kept in the screen's payment details is the key for both the result extras
        // and the server lookup below.
        String orderId = plans.paymentDetails().txnId;
        Intent result = shadowOf(plans.requireActivity()).getResultIntent();
        assertEquals(orderId, result.getStringExtra("txnId"));
        assertEquals(option, result.getStringExtra("paymentOptionInString"));
        // The in-progress flag may clear after the result is set, so it is awaited before being
        // checked.
        StandInServer.waitFor(() -> !plans.getPaymentInProgress());
        assertFalse(plans.getPaymentInProgress());
        // Scans every purchase on the account for the order id; with no match, order stays null
        // and the assertion below fails.
        PurchasesData order = null;
        for (PurchasesData p : RestClient.getApiService().getPurchaseBundle(
                new CommonParams.Builder().add(token, "token").build().getMap()).execute().body().getPurchases()) {
            if (p.getId().equals(orderId)) {
                order = p;
            }
        }
        assertNotNull(order);
        assertEquals("502", order.getBundleId());
        // An empty expiry date means the server never marked the order paid.
        assertEquals("", order.getExpiryDate());
        assertTrue(order.getShouldShowBanner());
    }

    @Test
    public void theCurrencySheetOffersThePlanInEachCurrencyAndAChoiceBecomesThePlansCurrency() throws Exception {
        signIn("meera@example.com", "meera1234");
        PlansPurchaseFragment plans = openPlans(501);

        // The change-currency link is found on the fragment's root view rather than through its
        // binding.
        plans.requireView().findViewById(com.valmerix.R.id.tvChangeCurrency).performClick();
        // The option adapter exists only once the server's currencies have arrived, so it is what
        // the test waits on.
        StandInServer.waitFor(() -> plans.getCurrencyOptionAdapter() != null);
        assertTrue(plans.getBottomSheet().isShowing());
        // The chosen 12-month plan's price, and what it comes to in each currency the server knows.
        assertEquals(2499.0, plans.getConvertedAmount(), 0.001);
        com.valmerix.adapter.CourseItemAdapter options = plans.getCurrencyOptionAdapter();
        // Three currencies are offered; index 1 is checked and then chosen.
        assertEquals(3, options.getItemCount());
        assertEquals("USD", options.items.get(1).getCurrencyCode());
        assertEquals("29.99", options.items.get(1).getAmount());

        // The adapter's listener is called directly with position 1 and a throwaway view, standing
        // in for a tap on that row.
        options.itemClickListener.onItemClick(1, new View(plans.requireContext()));
        assertEquals("USD", plans.getCurrencyType());
        assertEquals("$", plans.getCurrencySymbol());
        // Choosing a currency also closes the sheet.
        assertFalse(plans.getBottomSheet().isShowing());
    }

    @Test
    public void theOffersCouponLowersTheChosenPlansPriceAndStaysOnTheAccount() throws Exception {
        // The server still offers the coupon to this account, so the box shows.
        signIn("nila@example.com", "nila1234");
        PlansPurchaseFragment plans = openPlans(501);
        assertEquals(View.VISIBLE, plans.binding.couponLayout.couponBox.getVisibility());
        assertEquals("Use code WELCOME10", plans.binding.couponLayout.tvCouponCode.getText().toString());
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        // The 3-month plan is chosen before the coupon is applied, so the test can show that the
        // choice survives the repricing.
        Touch.tap(list.getChildAt(0).findViewById(com.valmerix.R.id.llPlan));
        assertEquals("Pay \u20b9999.0", plans.binding.actionButton.getText().toString());

        Touch.tap(plans.binding.couponLayout.tvApplyCoupon);
        // The new prices come back from the server, so the wait is on the first row's price text
        // rather than on the button.
        StandInServer.waitFor(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(com.valmerix.R.id.tvPlanPrice)).getText().toString().contains("899.1"));

        // WELCOME10 takes 10% off: the chosen 3-month plan stays chosen, and 999 becomes 899.1.
        assertEquals(0, plans.subscriptionViewModel().getSelectedPlanIndex());
        assertEquals("Pay \u20b9899.1", plans.binding.actionButton.getText().toString());
        // Once the coupon is applied, the coupon box hides on this screen.
        assertEquals(View.GONE, plans.binding.couponLayout.couponBox.getVisibility());
        // The coupon is on the account now, so a later visit doesn't offer it again.
        assertEquals(View.GONE, openPlans(501).binding.couponLayout.couponBox.getVisibility());
    }

    @Test
    public void anExamWithoutPlansIsToldToTheLearner() throws Exception {
        signIn("ravi@example.com", "ravi1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("catId", "31").putExtra("catName", "Class 10 Science")
                .putExtra("bundleId", 0);
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The placeholder lives in the activity's binding, while the pay button checked below
        // belongs to the fragment.
        View placeholder = screen.binding.placeholder.getRoot();
        StandInServer.waitFor(() -> placeholder.getVisibility() == View.VISIBLE);

        // No bundle is sold for Class 10 Science: the server's reason shows, and there is nothing to pay.
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals("No plan for this exam", screen.binding.placeholder.placeholderText.getText().toString());
        // With no plan there is no price, so the pay button stays hidden.
        assertEquals(View.GONE, plans.binding.actionButton.getVisibility());
    }
}
