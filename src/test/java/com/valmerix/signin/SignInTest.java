package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.LoginActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Email and password sign-in against the stand-in server keeps the signed-in user in UserCacheManager. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSeededLearnerSignsInAndAWrongPasswordDoesNot() throws Exception {
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etEmail)).setText("asha@example.com");
        ((EditText) screen.findViewById(R.id.etPassword)).setText("wrong-pass");
        screen.findViewById(R.id.btnLogin).performClick();
        StandInServer.waitFor(() -> screen.findViewById(R.id.btnLogin).isEnabled());
        assertFalse(cache.isLoggedIn());

        ((EditText) screen.findViewById(R.id.etPassword)).setText("asha1234");
        screen.findViewById(R.id.btnLogin).performClick();
        StandInServer.waitFor(screen::isFinishing);
        assertTrue(cache.isLoggedIn());
        assertEquals("asha@example.com", cache.getUserProfile().getEmail());
    }
}
