/*
 * Checks that a session whose cached profile holds only a token and an email is fully signed out
 * by the positive button of Home's error dialog. The test seeds three stores (the user cache, the
 * default preferences and the streak preferences), builds Home, clicks the dialog's positive
 * button and drains the main looper. It then checks that Home finishes and all three stores are
 * cleared. The intent Home started is then fed to the launcher, which must route to
 * NewSignUpActivity.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Home's logout: the Retry of its error dialog for a session without a learner signs out to sign-up. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class and stopped in stopServer, so the requests Home makes
        // during setup have a server to reach.
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void retryOnHomesErrorSignsOutAndTheLauncherOpensSignUp() throws Exception {
        AppHost.start();
        Application app = RuntimeEnvironment.getApplication();
        UserCacheManager cache = new UserCacheManager(app);
        // Gson fills only the token and email fields; every other profile field keeps its default
        // value.
        cache.setUserProfile(new Gson().fromJson("{\"token\":\"t-x\",\"email\":\"x@example.com\"}", UserProfile.class));
        // One value is written to each of two other stores, so the checks below can show that
        // logout clears the default preferences as well as the separate streak file.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "11").apply();
        app.getSharedPreferences("pref_streak_cache", 0).edit().putLong("streak_duration", 600).apply();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup() has already run Home through resume, so the dialog exists by this point and is
        // the most recent alert shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper, so the finish and the clearing have
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.isFinishing());
        assertFalse(cache.isLoggedIn());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("catId"));
        // The whole streak file must be empty, not just missing the one key written above.
        assertTrue(app.getSharedPreferences("pref_streak_cache", 0).getAll().isEmpty());
        Intent next = shadowOf(home).getNextStartedActivity();
        // The launcher below is built from this exact intent, so its routing sees the logout extra
        // set here.
        assertTrue(next.getBooleanExtra("logout", false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertEquals(NewSignUpActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
