package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.databinding.DrawerContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes by the cached user: sign-up without one, the home screen with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private Intent nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutACachedUserSplashOpensSignUp() {
        assertEquals("com.valmerix.activity.NewSignUpActivity", nextScreen().getComponent().getClassName());
    }

    @Test
    public void aCachedLearnersLaunchReachesHome() throws Exception {
        StandInServer.start();
        try {
            AppHost.start();
            StandInServer.signIn("Asha", "asha@example.com", "asha1234");
            Intent next = nextScreen();
            assertEquals("com.valmerix.activity.HomeActivity", next.getComponent().getClassName());

            // Home opens on what the build gives the app (Firebase with Crashlytics, Facebook, Picasso), nothing more.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            assertFalse(home.isFinishing());
            assertEquals(4, ((DrawerContentBinding) home.binding2.titleView).tabs.getTabCount());
        } finally {
            StandInServer.stop();
        }
    }
}
