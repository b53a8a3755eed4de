package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valmerix.StandInServer;
import com.valmerix.activity.LevelActivity;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level screen a profile opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theLearnersLevelAndPointsShowFromTheServer() throws Exception {
        CommonParams signIn = new CommonParams.Builder().add("Asha", "FullName")
                .add("asha@example.com", "Email").add("asha1234", "Password").build();
        UserProfile asha = RestClient.getApiService().signUp(signIn.getMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).setUserProfile(asha);
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(asha.getToken(), "token").add(String.valueOf(asha.getUserId()), "UserId").build();
        LearningStats expected = RestClient.getApiService().getUserLevelDetails(ask.getMap()).blockingFirst();
        Intent fromProfile = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
                .putExtra("userId", String.valueOf(asha.getUserId()));

        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, fromProfile).setup().get();
        StandInServer.waitFor(() -> level.binding.tvTotalLevel.getText().length() > 0);

        assertEquals("Level\n" + expected.getLevel(), level.binding.tvTotalLevel.getText().toString());
        assertEquals("+" + expected.getCorrectAnswerPoints(), level.binding.tvCorrectAnswerValue.getText().toString());
    }
}
