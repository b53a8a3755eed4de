/*
 * Exercises the payment option screen under Robolectric against the test server, opened with the
 * extras the subscription dialog passes for one plan. A card payment goes to PayU's screen and
 * comes back cancelled. A UPI payment through Razorpay fails. A coupon lowers the amount Razorpay
 * is asked for. An international learner converts the price into another currency. purchases and
 * assertOneNewPendingOrder compare the purchase lists from before and after, so each paying test
 * checks that exactly one new unpaid order for the bundle appeared.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.model.PurchasesData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The payment option screen (PaymentOptionActivity) as the subscription dialog opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The screen logs to Facebook's App Events, which FacebookInitProvider starts in the app (with its app id). */
    @Before
    public void startFacebook() {
        // The id and client token are set before sdkInitialize, so the SDK can start in the test
        // application.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** The device is online: the UPI and wallet options check for a network first. */
    @Before
    public void startHost() {
        AppHost.start();
    }

    /** The extras SubscriptionPaymentClickListener passes for the NEET plan (bundle 502, 6 months at 799). */
    private static Intent planIntent() {
        // Amounts are doubles: 999 as the actual amount and 799 as the final one; tests override
        // single extras on the returned intent.
        return new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
                .putExtra("purchaseType", 2).putExtra("courseId", "0").putExtra("catId", "21")
                .putExtra("catName", "21").putExtra("inviteCode", "").putExtra("actualAmount", 999.0)
                .putExtra("finalAmount", 799.0).putExtra("currencyType", "inr").putExtra("currencySymbol", "\u20b9")
                .putExtra("subscriptionValidDate", "").putExtra("bundleId", 502)
                .putExtra("plan_name", "NEET Biology Pack");
    }

    /**
     * Copies the learner's purchases as they stand now, so they can be compared with a later call.
     */
    private static List<PurchasesData> purchases(String token) throws Exception {
        return new ArrayList<>(RestClient.getApiService().getPurchaseBundle(
                new CommonParams.Builder().add(token, "token").build().getMap()).execute().body().getPurchases());
    }

    /** The one purchase the screen made: of bundle 502 and still unpaid (no expiry, the pending banner). */
    private static void assertOneNewPendingOrder(List<PurchasesData> before, String token) throws Exception {
        // There must be exactly one purchase more than before; the loop keeps the one whose id is
        // absent from the earlier list.
        List<PurchasesData> after = purchases(token);
        assertEquals(before.size() + 1, after.size());
        PurchasesData order = null;
        for (PurchasesData p : after) {
            boolean known = false;
            for (PurchasesData b : before) {
                known |= b.getId().equals(p.getId());
            }
            if (!known) {
                order = p;
            }
        }
        assertNotNull(order);
        assertEquals("502", order.getBundleId());
        // An empty expiry date and the banner flag mark the order as not yet paid.
        assertEquals("", order.getExpiryDate());
        assertTrue(order.getShouldShowBanner());
    }

    /** Opens the screen with Razorpay as the UPI gateway and picks UPI, whose form shows once the order is made. */
    private static PaymentOptionActivity openUpiForm(Intent intent) throws Exception {
        // The gateway object is parsed from JSON, so it has the same shape the server sends.
        intent.putExtra("defaultPaymentGateway",
                new Gson().fromJson("{\"upiGateway\":8}", SubscriptionPaymentData.DefaultPaymentGateway.class));
        PaymentOptionActivity screen = Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
        ListView options = screen.paymentOptionsListView;
        // Position 2 is the UPI row; its form only shows after the order is made, hence the wait.
        options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);
        View upiForm = screen.binding.llUPIRazorPay.getRoot();
        StandInServer.waitFor(() -> upiForm.getVisibility() == View.VISIBLE);
        return screen;
    }

    private static String signIn(String email, String password) throws Exception {
        StandInServer.signIn("Learner", email, password);
        // The token is read back from the user cache where sign-in saved it.
        return new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
    }

    @Test
    public void theScreenListsTheOptionsAndACardPaymentThroughPayUEndsUnpaid() throws Exception {
        String token = signIn("ravi@example.com", "ravi1234");
        List<PurchasesData> before = purchases(token);
        PaymentOptionActivity screen = Robolectric.buildActivity(PaymentOptionActivity.class, planIntent()).setup().get();

        assertEquals("NEET Biology Pack", screen.binding.tvCatName.getText().toString());
        assertEquals("Total:  \u20b9799", screen.binding.tvTotal.getText().toString());
        ListView options = screen.paymentOptionsListView;
        // Six options, with the card entry at position 4.
        assertEquals(6, options.getAdapter().getCount());
        assertEquals("Debit/Credit Card", options.getAdapter().getItem(4));

        options.performItemClick(options.getAdapter().getView(4, null, options), 4, 4);
        ShadowActivity shadow = shadowOf(screen);
        StandInServer.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        // The started intent must target PayU's activity with request code 101 and carry its
        // config as a parcelable extra.
        ShadowActivity.IntentForResult payU = shadow.getNextStartedActivityForResult();
        assertEquals(PaymentsActivity.class.getName(), payU.intent.getComponent().getClassName());
        assertEquals(101, payU.requestCode);
        assertNotNull(payU.intent.getParcelableExtra("payuConfig"));

        // PayU's screen answers RESULT_CANCELED: the screen closes unpaid with the option chosen.
        shadow.receiveResult(payU.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertEquals("Debit/Credit Card", shadow.getResultIntent().getStringExtra("paymentOptionInString"));
        assertOneNewPendingOrder(before, token);
    }

    @Test
    public void aUpiPaymentThroughRazorpayFailsAndTheOrderStaysPending() throws Exception {
        String token = signIn("meera@example.com", "meera1234");
        List<PurchasesData> before = purchases(token);
        PaymentOptionActivity screen = openUpiForm(planIntent());
        assertEquals(View.VISIBLE, screen.binding.llUPIRazorPay.getRoot().getVisibility());
        assertEquals(799.0, screen.finalAmount, 0.001);

        screen.binding.llUPIRazorPay.upiIdInput.setText("meera@upi");
        screen.binding.llUPIRazorPay.payButton.performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The pay click has to go through the server and Razorpay before the screen finishes, so
        // the test waits on isFinishing instead of asserting at once.
        StandInServer.waitFor(screen::isFinishing);

        // Razorpay answers a payment error: the screen reports result 3 with its transaction.
        assertEquals(3, shadow.getResultCode());
        assertEquals("UPI", shadow.getResultIntent().getStringExtra("paymentOptionInString"));
        assertEquals(screen.txnId, shadow.getResultIntent().getStringExtra("txnId_Edu"));
        assertOneNewPendingOrder(before, token);
    }

    @Test
    public void aUpiPaymentAsksRazorpayForThePriceLessTheCouponInPaise() throws Exception {
        String token = signIn("ravi@example.com", "ravi1234");
        // Applies the coupon on the server before the screen opens; finalAmount is passed as 719.1
        // to match.
        RestClient.getApiService().applyUserSpecificCouponCode(new CommonParams.Builder().add(token, "token")
                .add("WELCOME10", "couponCode").build().getMap()).execute();
        PaymentOptionActivity screen = openUpiForm(planIntent().putExtra("finalAmount", 719.1));
        JSONObject[] sent = new JSONObject[1];
        // Swaps in a Razorpay subclass that records the options given to validateFields and then
        // lets the real validation run.
        screen.razorpay = new Razorpay(screen, screen.razorPayKey) {
            @Override
            public void validateFields(JSONObject options, ValidationListener listener) {
                sent[0] = options;
                super.validateFields(options, listener);
            }
        };
        screen.binding.llUPIRazorPay.upiIdInput.setText("ravi@upi");
        screen.binding.llUPIRazorPay.payButton.performClick();
        StandInServer.waitFor(screen::isFinishing);

        // 799 less WELCOME10's 10%: 719.10 rupees, sent as 71910 paise.
        assertEquals(719.1, screen.finalAmount, 0.001);
        // Razorpay takes amounts in paise: 719.10 × 100 = 71910.
        assertEquals(71910, sent[0].getInt("amount"));
    }

    @Test
    public void anInternationalLearnerSeesThePriceConvertedIntoTheCurrencyPicked() throws Exception {
        signIn("asha@example.com", "asha1234");
        PaymentOptionActivity screen = Robolectric.buildActivity(PaymentOptionActivity.class,
                planIntent().putExtra("isIndianIP", false)).setup().get();
        // The three conversion items come from the server, and the price cannot be converted until
        // they arrive.
        StandInServer.waitFor(() -> screen.conversionItems.size() == 3);
        assertEquals(View.VISIBLE, screen.binding.llInternational.rootView.getVisibility());
        // Until a currency is picked, the total shows in rupees.
        assertEquals("\u20b9799", screen.binding.llInternational.tvTotal.getText().toString());

        screen.binding.llInternational.tvCurrency.performClick();
        // The currency list lives in the bottom sheet's own window, so it is found by searching
        // that window's decor view.
        RecyclerView list = findList(screen.bottomSheet.getWindow().getDecorView());
        StandInServer.waitFor(() -> list.getChildCount() == 3);
        View usd = null;
        // Finds the row whose full name mentions the US dollar and keeps its option container to
        // click.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.valmerix.R.id.tvFullName);
            if (name.getText().toString().contains("USD - US Dollar")) {
                usd = list.getChildAt(i).findViewById(com.valmerix.R.id.llCurrencyOptions);
            }
        }
        assertNotNull(usd);
        usd.performClick();
        TextView total = screen.binding.llInternational.tvTotal;
        StandInServer.waitFor(() -> total.getText().toString().startsWith("$"));

        // 799 and 999 rupees at the server's rate of 0.012.
        assertEquals("$9.59", total.getText().toString());
        assertEquals("USD", screen.currencyType);
        assertEquals(View.VISIBLE, screen.binding.llInternational.cvPaypal.getVisibility());
        assertEquals("$11.99", screen.binding.llInternational.tvPackagePrice.getText().toString());
    }

    /**
     * Depth-first search that returns the first RecyclerView found under view, or null when there
     * is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
