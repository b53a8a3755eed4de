/*
 * Signs a learner in on a server started with a paid plan, seeds plan-prompt preferences, then
 * hosts the older Learn fragment in a bare FragmentActivity. The upgrade view is checked visible
 * right after the commit, and checked again only after the fragment's infinity flag turns true.
 * That shows the profile load, not the first layout, hides every prompt. The preference checks at
 * the end show the same load also removes or resets what the prompts had kept.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.databinding.FragmentLearnBinding;
import com.valmerix.fragment.LearnFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older Learn tab for a learner with a paid plan: the test's own seed marks Asha's 12-month
 * order of 40 days ago paid (the only way a purchase is paid here), so the profile the tab loads
 * says subscribed and every plan prompt goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentSubscribedTest {

    @BeforeClass
    public static void startServerWithAPaidPlan() throws Exception {
        // Starting with the paid plan before any test runs is what makes the loaded profile report
        // subscribed; stopping in the class teardown lets the next test class start its own
        // server.
        StandInServer.startWithPaidPlan();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSubscribedLearnersProfileTakesEveryPlanPromptAway() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Seeds an end date, a banner payload and the banner flag set true, so the final
        // assertions can show the subscribed path removes or resets each one; commit writes
        // synchronously, so the fragment reads them when it starts.
        prefs.edit().putString("infinity_end_date", "2026-01-01").putBoolean("BANNER_VISIBLE_ON_LEARN", true)
                .putString("banner_data", "{}").commit();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragment learn = new LearnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        FragmentLearnBinding binding = learn.binding;
        // The upgrade view starts visible before the profile arrives, so the GONE checked later is
        // a change the load made.
        assertEquals(View.VISIBLE, binding.upgradeLayout.upgradeView.getVisibility());
        // Blocks until the fragment's infinity flag turns true, which happens only after the
        // asynchronous profile load.
        StandInServer.waitFor(() -> learn.hasInfinity);

        assertTrue(learn.isCoursesHidden);
        assertTrue(learn.userCache.getUserProfile().isSubscribed());
        for (View prompt : new View[] {binding.upgradeLayout.upgradeView, binding.upgradeLayout.rlUpgrade,
                binding.llUpgradeBanner, binding.offerBanner.rootLayout, binding.saleBanner.rootLayout,
                binding.planBanner.rootLayout, binding.infinityCard.cardView, binding.llInfinityTimer,
                binding.bannerLayout.llBanner}) {
            assertEquals(View.GONE, prompt.getVisibility());
        }
        assertFalse(prefs.contains("infinity_end_date"));
        assertFalse(prefs.contains("banner_data"));
        // The default of true means this passes only if the key is stored as false, not merely
        // absent.
        assertFalse(prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", true));
    }
}
