/*
 * Checks the purchases screen under Robolectric against the test server. A learner with one unpaid
 * plan sees it listed with a renew action. Both that action and tapping the card start the payment
 * screen with the plan's bundle, category and course extras. A learner with no purchases sees the
 * empty card, and neither learner sees included courses. openPurchases waits for the placeholder
 * to hide and idles the main looper, so the rows are bound before firstPurchase reads them.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.databinding.ActivityMyPurchaseNewBinding;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The learner's purchases, against the stand-in server (where every purchase stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesActivityKTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Online: renewing asks for a network. */
    @Before
    public void startHost() {
        AppHost.start();
    }

    /** Opens the screen and waits for the server's purchases. */
    private static MyPurchasesActivityK openPurchases() throws Exception {
        MyPurchasesActivityK screen = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        // The hidden placeholder is what this helper waits on before reading the list.
        StandInServer.waitFor(() -> screen.getBinding().rlPlaceholder.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Asserts there is exactly one purchase and returns its bound row view;
     * findViewHolderForAdapterPosition relies on the layout that openPurchases let finish.
     */
    private static View firstPurchase(MyPurchasesActivityK screen) {
        RecyclerView list = screen.getBinding().recyclerViewNewPurchase;
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void anUnpaidPlanIsListedAndRenewingItOpensPaymentForItsBundle() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyPurchasesActivityK screen = openPurchases();
        View row = firstPurchase(screen);
        assertEquals("JEE Main Complete", ((TextView) row.findViewById(R.id.purchaseTitle)).getText().toString());
        TextView renew = row.findViewById(R.id.retryNow);
        assertEquals("Renew Now", renew.getText().toString());

        renew.performClick();
        // getNextStartedActivity takes the intent the click started; the target class is checked
        // by its name.
        Intent toPay = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        // bundleId is read as an int extra, while catId, catName and courseId are strings.
        assertEquals(501, toPay.getIntExtra("bundleId", 0));
        assertEquals("11", toPay.getStringExtra("catId"));
        assertEquals("JEE Main", toPay.getStringExtra("catName"));
        assertEquals("0", toPay.getStringExtra("courseId"));
    }

    @Test
    public void tappingAPlansCardOpensPaymentForThatBundle() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyPurchasesActivityK screen = openPurchases();
        firstPurchase(screen).performClick();
        Intent toPay = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        assertEquals(501, toPay.getIntExtra("bundleId", 0));
        assertEquals("0", toPay.getStringExtra("courseId"));
    }

    @Test
    public void anUnpaidPlanUnlocksNoCoursesAndNoPurchaseShowsTheEmptyCard() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyPurchasesActivityK asha = openPurchases();
        ActivityMyPurchaseNewBinding binding = asha.getBinding();
        // Waiting until the included-courses section hides keeps the check from running before the
        // screen applies the purchase.
        StandInServer.waitFor(() -> binding.llIncludedInPackage.getVisibility() == View.GONE);
        assertEquals(View.GONE, binding.llIncludedInPackage.getVisibility());

        // Signing in again switches the session, so the second screen loads a learner with no
        // purchases.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        MyPurchasesActivityK meera = openPurchases();
        assertEquals(View.VISIBLE, meera.getBinding().cvNoPurchase.getVisibility());
        assertEquals(View.GONE, meera.getBinding().llIncludedInPackage.getVisibility());
    }
}
