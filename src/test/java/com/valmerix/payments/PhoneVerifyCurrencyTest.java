package com.valmerix.payments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.PhoneVerifyActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact screen after a payment keeps the learner's currency (CurrencyConverterObserver). */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyCurrencyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void startHost() {
        AppHost.start();
    }

    @Test
    public void openingItKeepsTheLearnersCurrencyAndTheEMoneyAReferralEarnsInIt() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerifyActivity.class)
                .putExtra("header", "Please share your contact details").putExtra("BundleTitle", "JEE Infinity");
        PhoneVerifyActivity screen = Robolectric.buildActivity(PhoneVerifyActivity.class, intent).setup().get();
        // The conversion is stored asynchronously. Only this key is waited on, so the symbol and
        // rate checked below are expected to be stored no later than it.
        StandInServer.waitFor(() -> screen.prefs.contains("converted_earn_emoney"));

        // Asha pays in rupees (rate 1): a referral's 50 e-money is 50 of them.
        assertEquals("\u20b9", screen.prefs.getString("total_emoney_currency", ""));
        // The rate is kept as a string, so the check is textual and "1" would not match.
        assertEquals("1.0", screen.prefs.getString("user_currency_converter", ""));
        assertEquals("\u20b950", screen.prefs.getString("converted_earn_emoney", ""));
    }
}
