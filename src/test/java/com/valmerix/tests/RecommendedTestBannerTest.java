/*
 * Checks that the banner's first view, tapped by a learner with no plan, starts the payment screen
 * for the exam stored in default shared preferences. The fragment is hosted alone in a bare
 * FragmentActivity, and the started intent is read back from the host's shadow.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.fragment.RecommendedTestFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Infinity banner of the recommended tests (ButtonActionListener 1), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTestBannerTest {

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
    public void theBannerOfALearnerWithoutAPlanOpensThePlansOfTheirExam() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // commit() writes synchronously, so the category is stored before the fragment is created
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "11").putString("catName", "JEE Main").commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendedTestFragment tests = new RecommendedTestFragment();
        // commitNow attaches the fragment at once, so its binding can be used on the next line
        // without idling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tests).commitNow();

        tests.binding.infinityBanner.firstView.performClick();
        Intent toPay = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), toPay.getComponent().getClassName());
        // The category id and name are the values written to preferences above. courseId is fixed
        // at "0", and the source names where the tap came from.
        assertEquals("11", toPay.getStringExtra("catId"));
        assertEquals("JEE Main", toPay.getStringExtra("catName"));
        assertEquals("0", toPay.getStringExtra("courseId"));
        assertEquals("LearnTab Header Test", toPay.getStringExtra("source"));
    }
}
