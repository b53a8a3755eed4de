package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valmerix.StandInServer;
import com.valmerix.activity.LevelActivity;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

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
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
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
