/*
 * Checks, under Robolectric and against a StandInServer started once for the class, that a video
 * kept open in ContentDisplayActivity for two simulated minutes and then paused adds exactly two
 * minutes to the learner's total learning time. The test reads the total through totalMinutes
 * before and after, so it compares the change on the server rather than an absolute value. It also
 * checks that the activity made its time call only once.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.valmerix.StandInServer;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.datamodels.LastStreakResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The time spent on a video goes to the learner's learning time when they leave its screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoTimeSpentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Returns the learner's total learning time in whole minutes. The streak endpoint reports
     * seconds as a string, and integer division by 60 drops the remainder, so 150 seconds reads as
     * 2.
     */
    private static int totalMinutes(UserProfile user) throws Exception {
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token").build();
        LastStreakResponse streak = RestClient.getApiService().getLastStreakData(params.getMap()).execute().body();
        return Integer.parseInt(streak.getTotalTime()) / 60;
    }

    @Test
    public void leavingTheVideoSavesTheTimeWatched() throws Exception {
        UserProfile user = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // Read before the screen opens, so the check holds whatever time the account already has.
        int before = totalMinutes(user);
        // A one-entry list, serialized with Gson, as the activity reads it from the docsVideosList
        // extra; position 0 selects this entry.
        ContentPageList[] pages = {new ContentPageList(2002, 1, "2002", "Projectile motion explained", "", "0",
                "Kinematics", "v", "http://127.0.0.1/media/videos/projectile.mp4", true)};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity.class)
                .putExtra("position", 0).putExtra("docsVideosList", new Gson().toJson(pages))
                .putExtra("conId", 2002L).putExtra("contentType", "v").putExtra("bundleId", 501)
                .putExtra("baseCourseId", "101");
        ActivityController<ContentDisplayActivity> controller = Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup();
        // Advances the main looper's clock by two minutes, so the activity's timers see two
        // minutes of watching without the test really waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Pausing stands for leaving the screen, which the class comment names as the moment the
        // time is saved.
        controller.pause();
        // The save reaches the server asynchronously, so the test polls until the total reaches
        // before + 2; a failing request counts as not yet.
        StandInServer.waitFor(() -> {
            try {
                return totalMinutes(user) == before + 2;
            } catch (Exception e) {
                return false;
            }
        });

        // A count of exactly one shows the time was sent once and not repeated on pause.
        assertEquals(1, controller.get().getTimeCallCount());
        assertEquals(before + 2, totalMinutes(user));
    }
}
