package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

/** The plans screen's card form, which the card option of its payment sheet opens for the order. */
@RunWith(RobolectricTestRunner.class)
public class PlansCardFormTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCardFormFormatsTheNumberTakesThePickedExpiryAndSendsNoIncompleteCard() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("catId", "11").putExtra("catName", "JEE").putExtra("bundleId", 501);
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);

        plans.binding.actionButton.performClick();
        plans.getDetailBinding().optionCard.performClick();
        StandInServer.waitFor(() -> plans.binding.cardLayout.cardPaymentLayout.getVisibility() == View.VISIBLE);
        // The server's order of the chosen 12-month plan.
        assertEquals("\u20b92499", plans.binding.cardLayout.tvFinalPrice.getText().toString());
        // The price to pay has no discount label over it, and the form's pay button is the only one.
        assertEquals(View.GONE, plans.binding.cardLayout.tvDiscountLabel.getVisibility());
        assertEquals(View.GONE, plans.binding.actionButton.getVisibility());

        // An AMEX number is grouped in fours and gets AMEX's 4-digit CVV.
        plans.binding.cardLayout.etCardNumber.setText("378282246310005");
        assertEquals("3782 8224 6310 005", plans.binding.cardLayout.etCardNumber.getText().toString());
        assertEquals(4, ((InputFilter.LengthFilter) plans.binding.cardLayout.etCvv.getFilters()[0]).getMax());

        // The expiry picker writes the month and the year's last two digits into the card details.
        plans.binding.cardDetails.etExpiryDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2029, 4, 7);
        assertEquals("5/29", plans.binding.cardDetails.etExpiryDate.getText().toString());

        // Without a CVV the pay button sends nothing: the order is neither reported nor failed.
        plans.binding.cardLayout.etCardName.setText("Meera Nair");
        plans.binding.cardLayout.etExpiry.setText("12/29");
        plans.binding.cardLayout.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getResultIntent());
        assertEquals(View.VISIBLE, plans.binding.cardLayout.cardPaymentLayout.getVisibility());
    }
}
