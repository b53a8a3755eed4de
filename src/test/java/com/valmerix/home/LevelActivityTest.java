/*
 * Opens the level screen with the learner's user id as a string extra, as a profile would, and
 * checks it against level details fetched straight from the server. The second test taps each
 * points row and reads which screen or dialog the tap opens. Robolectric records started
 * activities in order, so each tap is checked right after it is made.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.StreakDetailActivityNew;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        // blockingFirst waits for the first emitted item, so expected is ready before the activity
        // starts.
        LearningStats expected = RestClient.getApiService().getUserLevelDetails(ask.getMap()).blockingFirst();
        Intent fromProfile = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
                .putExtra("userId", String.valueOf(asha.getUserId()));

        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, fromProfile).setup().get();
        // The total-level text stays empty until the server's answer is bound, so a non-empty text
        // means the load is done.
        StandInServer.waitFor(() -> level.binding.tvTotalLevel.getText().length() > 0);

        // The level text is the word Level and the number on two lines.
        assertEquals("Level\n" + expected.getLevel(), level.binding.tvTotalLevel.getText().toString());
        assertEquals("+" + expected.getCorrectAnswerPoints(), level.binding.tvCorrectAnswerValue.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void eachPointsRowOpensWhereItsPointsComeFrom() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LevelActivity.class).putExtra("userId", String.valueOf(asha.getUserId()))).setup().get();
        StandInServer.waitFor(() -> level.binding.tvTotalLevel.getText().length() > 0);

        Touch.tap(level.binding.rlLearning);
        // Each getNextStartedActivity call takes the next recorded start off the queue, so each
        // check sees only the start the tap just before it caused.
        assertEquals(StreakDetailActivityNew.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(level.binding.rlCorrectAnswer);
        assertEquals("com.valmerix.activity.RecommendedTestActivity", shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(level.binding.rlUpvotes);
        // For the upvotes row, the test checks only the flag that marks the screen as opened from
        // here.
        assertTrue(shadowOf(level).getNextStartedActivity().getBooleanExtra("isFromLevelActivity", false));
        Touch.tap(level.binding.rlJoiningBonus);
        // The joining-bonus row starts no screen; it shows a dialog instead.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
