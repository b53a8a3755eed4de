/*
 * Checks HomeActivity's forced-update path. StandInServer's seed is edited so its appVersion is
 * newer than the app, Home is opened, and the test waits for the update dialog. It then checks the
 * dialog cannot be put off and presses its button. The server is started once for the class, while
 * AppHost restarts before each test. Home records the forced state in default SharedPreferences
 * under force_update, which the test reads once the dialog is up.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.DownloadApkActivity;
import com.valmerix.activity.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Home against a server whose newest version is newer than the app: the learner is asked to update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatePromptTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The hook edits the seed's appVersion object before the server serves it; both URL fields
        // hold the same APK, so the download extra matches whichever one Home uses.
        StandInServer.startWithSeed(seed -> {
            JsonObject app = seed.getAsJsonObject("appVersion");
            app.addProperty("versionCode", 480);
            app.addProperty("minVersionCode", 475);
            app.addProperty("playStoreVersionUrl", "https://valmerix.example/app-480.apk");
            app.addProperty("apkUrl", "https://valmerix.example/app-480.apk");
        });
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
    public void aForcedUpdateIsOfferedAndItsButtonOpensTheDownload() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The wait matches the dialog's title as well as its showing state, so some other dialog
        // Home shows cannot end the wait early.
        StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Update available".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        // The flag is read only after the dialog appears, because Home stores it when the version
        // answer arrives.
        assertTrue(prefs.getBoolean("force_update", false));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version of the app (480) is ready.", shadowOf(prompt).getMessage().toString());
        // Forced (480 is past the server's minimum of 475 for 472): no "Later", and it can't be put off.
        assertFalse(prompt.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        assertFalse(shadowOf(prompt).isCancelable());

        // The positive button starts DownloadApkActivity with the APK address in the url extra and
        // finishes Home.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadApkActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://valmerix.example/app-480.apk", download.getStringExtra("url"));
        assertTrue(home.isFinishing());
    }
}
