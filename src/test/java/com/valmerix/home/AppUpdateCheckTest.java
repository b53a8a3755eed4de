package com.valmerix.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.ShadowFirebaseCrashlytics;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen asks the server whether a newer version is out (AppUpdateCheckTask). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")
public class AppUpdateCheckTest {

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

    @Before
    public void picasso() {
        // The Profile tab's picture loads through Picasso.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @Test
    public void homeKeepsTheServersAnswerThatThisVersionIsTheNewest() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("update_found", true).putBoolean("force_update", true).commit();

        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        StandInServer.waitFor(() -> prefs.contains("update_app_check_hit") && !prefs.getBoolean("update_found", true));

        // The server's version (472) is the app's own, so no update is kept.
        assertTrue(prefs.contains("update_app_check_hit"));
        assertFalse(prefs.getBoolean("update_found", true));
        assertFalse(prefs.contains("force_update"));
    }
}
