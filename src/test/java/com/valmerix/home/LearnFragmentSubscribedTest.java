package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmerix.StandInServer;
import com.valmerix.databinding.FragmentLearnBinding;
import com.valmerix.fragment.LearnFragment;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The older Learn tab for a learner with a paid plan: the test's own seed marks Asha's 12-month
 * order of 40 days ago paid (the only way a purchase is paid here), so the profile the tab loads
 * says subscribed and every plan prompt goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentSubscribedTest {

    private static Process server;

    @BeforeClass
    public static void startServerWithAPaidPlan() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("purchases").get(0).getAsJsonObject().addProperty("status", "paid");
        Path paidSeed = Files.createTempFile("seed-paid", ".json");
        Files.write(paidSeed, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--seed", paidSeed.toString())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        RestClient.setBaseUrl(line.substring(line.indexOf("http")));
    }

    @AfterClass
    public static void stopServer() {
        RestClient.setBaseUrl(null);
        server.destroy();
    }

    @Test
    public void aSubscribedLearnersProfileTakesEveryPlanPromptAway() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("infinity_end_date", "2026-01-01").putBoolean("BANNER_VISIBLE_ON_LEARN", true)
                .putString("banner_data", "{}").commit();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragment learn = new LearnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        FragmentLearnBinding binding = learn.binding;
        assertEquals(View.VISIBLE, binding.upgradeLayout.upgradeView.getVisibility());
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
        assertFalse(prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", true));
    }
}
