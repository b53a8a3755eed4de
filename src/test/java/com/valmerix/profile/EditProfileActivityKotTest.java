/*
 * Checks the edit-profile round trip. The form opens pre-filled with the profile's name, and a
 * changed name is saved. The activity finishing marks the save as done. The new name is then
 * confirmed twice: in the local UserCacheManager copy and in the server's own record of user 1,
 * fetched directly through the API.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.StandInServer;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The learner's own profile form, as Home's menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityKotTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSavedNameReachesTheServerAndTheCachedProfile() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Reads the same application storage the activity writes to, so it sees the profile after
        // the save.
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());

        EditProfileActivityKot form = Robolectric.buildActivity(EditProfileActivityKot.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivityKot.class)).setup().get();
        assertEquals("Asha Verma", form.getBinding().getEtName().getText().toString());

        form.getBinding().getEtName().setText("Asha V");
        form.getBinding().getBtnSave().performClick();
        // Saving is asynchronous, so the test polls until the activity calls finish; asserting
        // right after the click would race the request.
        StandInServer.waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Asha V", cache.getUserProfile().getName());
        // Builder.add takes the value first and the key second, so this map holds the token and
        // userid=1. The server is asked directly, so the check does not depend on the cache.
        CommonParams info = new CommonParams.Builder().add(cache.getToken(), "token").add("1", "userid").build();
        assertEquals("Asha V", RestClient.getApiService().getOtherUserInfo(info.getMap()).execute().body().getFullName());
    }
}
