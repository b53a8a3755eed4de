package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.valmerix.activity.SplashActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes by the cached user: sign-up without one, the home screen with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutACachedUserSplashOpensSignUp() {
        assertEquals("com.valmerix.activity.NewSignUpActivity", nextScreen());
    }

    @Test
    public void withACachedUserSplashOpensHome() {
        UserProfile user = new Gson().fromJson("{\"token\":\"t-asha\",\"email\":\"asha@example.com\"}", UserProfile.class);
        new UserCacheManager(RuntimeEnvironment.getApplication()).setUserProfile(user);
        assertEquals("com.valmerix.activity.HomeActivity", nextScreen());
    }
}
