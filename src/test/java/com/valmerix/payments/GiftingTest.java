package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SubscriptionInfinityScreen;
import com.valmerix.databinding.FragmentLayputSelectPlanBinding;
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding;
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments;
import com.valmerix.ui.gifting.ui.ReviewFragment;
import com.valmerix.ui.gifting.ui.SelectPlanFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gifting a plan (SubscriptionInfinityScreen and its steps), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GiftingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static Fragment current(SubscriptionInfinityScreen screen) {
        return screen.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aPlanPickedForAFriendReachesTheGiftDetailsStep() throws Exception {
        StandInServer.signIn("Learner", "asha@example.com", "asha1234");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "21").putString("catName", "NEET").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionInfinityScreen.class)
                .putExtra("catId", "21").putExtra("catName", "NEET").putExtra("courseId", "0").putExtra("bundleId", 502);
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, intent).setup().get();

        SelectPlanFragment select = (SelectPlanFragment) current(screen);
        FragmentLayputSelectPlanBinding plans = select.getBinding();
        RecyclerView list = plans.rvPlansForGift;
        StandInServer.waitFor(() -> list.getAdapter() != null);
        // Bundle 502 (NEET Biology Pack) has one plan: 6 months at 799.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(0).findViewById(R.id.llPlan).performClick();
        StandInServer.waitFor(() -> plans.tvProceedToPayment.getText().toString().startsWith("Continue"));
        assertEquals(0, screen.viewModel.getSelectedPlanIndex());
        // 799 less the 150 of e-money in Asha's wallet.
        assertEquals("Continue(\u20b9649)", plans.tvProceedToPayment.getText().toString());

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
        screen.viewModel.selectedPlan.setValue(0);
        screen.navController.navigate(R.id.addressFragment);
        StandInServer.waitFor(() -> current(screen) instanceof AddUserGiftingDetailsFragments);
        AddUserGiftingDetailsFragments details = (AddUserGiftingDetailsFragments) current(screen);
        LayoutGiftEnterUserDetailBinding form = details.getBinding();

        // Nothing typed: the name is asked for and the step stays.
        form.tvProceedToPayment.performClick();
        assertEquals("Please enter name", form.filledTextFieldGiftName.getError().toString());
        assertEquals("", screen.viewModel.getGiftEmail());

        form.etNameGift.setText("Ravi");
        form.etEmailGift.setText("ravi-at-example");
        form.etPhoneGift.setText("9000000002");
        form.tvProceedToPayment.performClick();
        assertEquals("", screen.viewModel.getGiftEmail());

        form.etEmailGift.setText("ravi@example.com");
        form.tvProceedToPayment.performClick();
        StandInServer.waitFor(() -> details.getChildFragmentManager().findFragmentById(R.id.bottomSheet) != null);
        assertEquals("ravi@example.com", screen.viewModel.getGiftEmail());
        assertEquals("Ravi", screen.viewModel.getGiftName());
        assertEquals(Integer.valueOf(100), screen.viewModel.stepProgress.getValue());
        assertNotNull(details.getChildFragmentManager().findFragmentById(R.id.bottomSheet));
        assertTrue(details.getChildFragmentManager().findFragmentById(R.id.bottomSheet) instanceof ReviewFragment);
    }
}
