/*
 * Walks the flow for gifting a plan on the subscription screen under Robolectric against the test
 * server. It covers picking a plan, entering the receiver's details, reviewing, and paying through
 * each option, then checks the order the server records. The screen's navigation host shows one
 * fragment per step, and current reads its primary navigation fragment to tell which step is
 * showing. The view model carries the chosen plan, the receiver and the step progress between
 * steps. Further tests cover the referral coupon list and the gift screen's choice of plans when
 * no category is stored.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.activity.SubscriptionInfinityScreen;
import com.valmerix.commondialog.SubscriptionDialogFragment;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.gifting.ui.Either;
import com.valmerix.ui.gifting.ui.GiftMainActivity;
import com.valmerix.databinding.FragmentLayputSelectPlanBinding;
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding;
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments;
import com.valmerix.ui.gifting.ui.ReviewFragment;
import com.valmerix.ui.gifting.ui.SelectPlanFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Gifting a plan (SubscriptionInfinityScreen and its steps), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GiftingTest {

    /**
     * Started once for the class; each test signs in against it before opening a screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Online, with Facebook's SDK started by its provider: the payment option screen checks and logs both. */
    @Before
    public void startHost() {
        AppHost.start();
    }

    /**
     * Returns the fragment the navigation host currently shows; it changes after each navigation,
     * and tests cast it to the step they expect.
     */
    private static Fragment current(SubscriptionInfinityScreen screen) {
        return screen.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aPlanPickedForAFriendReachesTheGiftDetailsStep() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        // The category is stored in the default preferences and also passed as extras with the
        // same values, so the two sources agree.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "21").putString("catName", "NEET").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionInfinityScreen.class)
                .putExtra("catId", "21").putExtra("catName", "NEET").putExtra("courseId", "0").putExtra("bundleId", 502);
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, intent).setup().get();

        SelectPlanFragment select = (SelectPlanFragment) current(screen);
        FragmentLayputSelectPlanBinding plans = select.getBinding();
        RecyclerView list = plans.rvPlansForGift;
        // Waits until the plan list has an adapter before counting its items.
        StandInServer.waitFor(() -> list.getAdapter() != null);
        // Bundle 502 (NEET Biology Pack) has one plan: 6 months at 799.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand at a width of 1080 pixels creates its row
        // views, so getChildAt(0) returns a row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(0).findViewById(R.id.llPlan).performClick();
        StandInServer.waitFor(() -> plans.tvProceedToPayment.getText().toString().startsWith("Continue"));
        // The bundle's only plan sits at index 0.
        assertEquals(0, screen.viewModel.getSelectedPlanIndex());
        // 799 less the 150 of e-money in Asha's wallet.
        assertEquals("Continue(\u20b9649)", plans.tvProceedToPayment.getText().toString());

        // Proceeding navigates to the details step; the destination id, the toolbar title and the
        // selected first-step marker together confirm the move.
        plans.tvProceedToPayment.performClick();
        StandInServer.waitFor(() -> current(screen) instanceof AddUserGiftingDetailsFragments);
        assertEquals(R.id.addUserGiftingDetailsFragments, screen.navController.getCurrentDestination().getId());
        assertEquals(screen.getString(R.string.gift_valmerix_infinity), screen.contentBinding.giftToolbar.tvTitle.getText().toString());
        assertTrue(screen.contentBinding.step1txt.isSelected());
    }

    @Test
    public void theGiftDetailsNeedAReceiverBeforeTheReview() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionInfinityScreen.class)
                .putExtra("catId", "21").putExtra("catName", "NEET").putExtra("courseId", "0").putExtra("bundleId", 502);
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, intent).setup().get();
        StandInServer.waitFor(() -> !screen.viewModel.getPlans().isEmpty());
        // This test skips the plan step: once the plans have loaded, it selects index 0 and
        // navigates straight to the details destination.
        screen.viewModel.selectedPlan.setValue(0);
        screen.navController.navigate(R.id.addressFragment);
        StandInServer.waitFor(() -> current(screen) instanceof AddUserGiftingDetailsFragments);
        AddUserGiftingDetailsFragments details = (AddUserGiftingDetailsFragments) current(screen);
        LayoutGiftEnterUserDetailBinding form = details.getBinding();

        // Nothing typed: the name is asked for and the step stays.
        form.tvProceedToPayment.performClick();
        assertEquals("Please enter name", form.filledTextFieldGiftName.getError().toString());
        // While validation fails the gift email stays empty, which is how the test sees that the
        // step did not advance.
        assertEquals("", screen.viewModel.getGiftEmail());

        form.etNameGift.setText("Ravi");
        // An email without an at sign is rejected in the same way, even with the name and phone
        // filled.
        form.etEmailGift.setText("ravi-at-example");
        form.etPhoneGift.setText("9000000002");
        form.tvProceedToPayment.performClick();
        assertEquals("", screen.viewModel.getGiftEmail());

        form.etEmailGift.setText("ravi@example.com");
        form.tvProceedToPayment.performClick();
        // A valid form puts the review fragment into the bottom sheet container of the details
        // step, and the step progress reaches 100.
        StandInServer.waitFor(() -> details.getChildFragmentManager().findFragmentById(R.id.bottomSheet) != null);
        assertEquals("ravi@example.com", screen.viewModel.getGiftEmail());
        assertEquals("Ravi", screen.viewModel.getGiftName());
        assertEquals(Integer.valueOf(100), screen.viewModel.stepProgress.getValue());
        assertNotNull(details.getChildFragmentManager().findFragmentById(R.id.bottomSheet));
        assertTrue(details.getChildFragmentManager().findFragmentById(R.id.bottomSheet) instanceof ReviewFragment);
    }

    /**
     * Opens the gift screen for a category and bundle, with catName and courseId set to "0";
     * callers wait for the plans themselves.
     */
    private static SubscriptionInfinityScreen openGifting(String catId, int bundleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionInfinityScreen.class)
                .putExtra("catId", catId).putExtra("catName", "0").putExtra("courseId", "0").putExtra("bundleId", bundleId);
        return Robolectric.buildActivity(SubscriptionInfinityScreen.class, intent).setup().get();
    }

    @Test
    public void aGiftedTwelveMonthPlanIsOrderedForItsReceiverAtItsPriceOnEveryPaymentPath() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        // The token saved by sign-in, used later to look up each order by its transaction id.
        String token = new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        SubscriptionInfinityScreen screen = openGifting("11", 501);
        RecyclerView list = ((SelectPlanFragment) current(screen)).getBinding().rvPlansForGift;
        StandInServer.waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Child 1 is the second plan, the twelve-month one at 2499.
        list.getChildAt(1).findViewById(R.id.llPlan).performClick();
        FragmentLayputSelectPlanBinding plans = ((SelectPlanFragment) current(screen)).getBinding();
        // 2499 less the 150 of e-money in Asha's wallet.
        assertEquals("Continue(\u20b92349)", plans.tvProceedToPayment.getText().toString());
        plans.tvProceedToPayment.performClick();
        StandInServer.waitFor(() -> current(screen) instanceof AddUserGiftingDetailsFragments);
        AddUserGiftingDetailsFragments details = (AddUserGiftingDetailsFragments) current(screen);
        details.getBinding().etNameGift.setText("Ravi");
        details.getBinding().etEmailGift.setText("ravi@example.com");
        details.getBinding().etPhoneGift.setText("9000000002");
        details.getBinding().tvProceedToPayment.performClick();
        StandInServer.waitFor(() -> details.getChildFragmentManager().findFragmentById(R.id.bottomSheet) != null);
        ReviewFragment review = (ReviewFragment) details.getChildFragmentManager().findFragmentById(R.id.bottomSheet);
        // Paying from the review shows the subscription dialog under the tag "subscription";
        // idling the main looper lets that fragment transaction complete.
        review.requireView().findViewById(R.id.tvGiftPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionDialogFragment popup = (SubscriptionDialogFragment) review.getChildFragmentManager().findFragmentByTag("subscription");
        // Clicking the dialog's last child button starts the payment option screen for a result,
        // and that intent is reused for every option below.
        ViewGroup buttons = (ViewGroup) popup.requireView();
        ((Button) buttons.getChildAt(buttons.getChildCount() - 1)).performClick();
        Intent toPay = shadowOf(screen).getNextStartedActivityForResult().intent;

        // Each option gets a fresh payment screen built from the same intent, so each pass has its
        // own transaction id to look up.
        for (String option : new String[] {"Debit/Credit Card", "UPI", "Paytm"}) {
            PaymentOptionActivity pay = Robolectric.buildActivity(PaymentOptionActivity.class, toPay).setup().get();
            ListView options = pay.paymentOptionsListView;
            // Keeps the index of the row whose item equals the option label; at stays -1 if none
            // matches.
            int at = -1;
            for (int i = 0; i < options.getAdapter().getCount(); i++) {
                at = option.equals(options.getAdapter().getItem(i)) ? i : at;
            }
            options.performItemClick(options.getAdapter().getView(at, null, options), at, at);
            ShadowActivity shadow = shadowOf(pay);
            // The screen either finishes on its own or starts another activity for a result, and
            // the test waits for whichever comes first.
            StandInServer.waitFor(() -> pay.isFinishing() || shadow.peekNextStartedActivityForResult() != null);
            if (!pay.isFinishing()) {
                // PayU's screen answers RESULT_CANCELED; the order it was opened for is the server's, at its price.
                assertEquals("2349.00", pay.paymentParams.getAmount());
                shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            }
            assertTrue(pay.isFinishing());
            // Fetches the order by the screen's transaction id; the option passed as each
            // assertion's message names the payment path that failed.
            GiftInfo order = RestClient.getApiService().getTransactionDetailsAfterPayment(new CommonParams.Builder()
                    .add(token, "token").add(pay.txnId, "transactionId").build().getMap()).execute().body();
            assertEquals(option, "pending", order.getStatus());
            assertEquals(option, "12 months", order.getValidity());
            assertEquals(option, "ravi@example.com", order.getRecipientEmail());
            assertEquals(option, "Ravi", order.getName());
        }
    }

    @Test
    public void theReferralRowFetchesTheCouponsAndASecondTapListsThem() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        SubscriptionInfinityScreen screen = openGifting("11", 501);
        SelectPlanFragment select = (SelectPlanFragment) current(screen);
        StandInServer.waitFor(() -> select.getBinding().rvPlansForGift.getAdapter() != null);
        // The first tap fetches the coupons into the view model; the second, once they are there,
        // lists them in an alert dialog.
        select.getBinding().tvApplyReferral.performClick();
        StandInServer.waitFor(() -> screen.viewModel.couponsListResp.getValue() != null);
        select.getBinding().tvApplyReferral.performClick();

        AlertDialog coupons = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(coupons.isShowing());
        // The general WELCOME10 and Asha's own ASHA50.
        assertEquals(2, shadowOf(coupons).getItems().length);
        assertEquals("WELCOME10", shadowOf(coupons).getItems()[0].toString());
    }

    @Test
    public void theGiftScreenGetsThePlansOfTheLearnersExamWhenNoneIsKept() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        // With no category stored, the gift screen has to choose a category for itself.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("catId").remove("catName").commit();
        GiftMainActivity gift = Robolectric.buildActivity(GiftMainActivity.class).setup().get();
        StandInServer.waitFor(() -> gift.getViewModel().getGiftData().getValue() != null);

        // Asha's first exam (JEE Main) has bundle 501.
        Either.Success<?> data = (Either.Success<?>) gift.getViewModel().getGiftData().getValue();
        // The successful result's data is the payment data of the chosen bundle, whose id is
        // compared as a string.
        assertEquals("501", ((com.valmerix.datamodels.SubscriptionPaymentData) data.getData()).getBundleId());
    }
}
