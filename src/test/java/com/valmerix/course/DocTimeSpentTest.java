/*
 * Signs a learner in and reads their total learning time from the server. It then opens the
 * document viewer on one PDF and runs a TimeSpentRunnable by hand for three minutes of reading.
 * The test checks that the viewer counted exactly one save and that the server's total grew by
 * exactly three minutes. The server runs once for the class.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.TimeSpentRunnable;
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

/** The time spent reading a document goes to the learner's learning time on the server. */
@RunWith(RobolectricTestRunner.class)
public class DocTimeSpentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Calls the streak endpoint synchronously with the learner's token. Integer division drops
     * leftover seconds, so a total of 330 gives 5 minutes.
     */
    private static int totalMinutes(UserProfile user) throws Exception {
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token").build();
        LastStreakResponse streak = RestClient.getApiService().getLastStreakData(params.getMap()).execute().body();
        // The total comes in seconds.
        return Integer.parseInt(streak.getTotalTime()) / 60;
    }

    @Test
    public void readingTimeIsSavedForTheLearner() throws Exception {
        UserProfile user = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // The starting total is read first, so the test checks only the increase, whatever time
        // was already recorded.
        int before = totalMinutes(user);
        ContentPageList page = new ContentPageList(2001L, 0, "2001", "Kinematics notes", null, null, "Kinematics",
                "p", "http://127.0.0.1:9/docs/kinematics.pdf", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocViewerActivity.class)
                .putExtra("conId", 2001L).putExtra("position", 0)
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page}));
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, intent).setup().get();

        // 3 * 60_000L is 180,000, three minutes in milliseconds. Calling run() directly executes
        // the task once on the test thread with no scheduler involved.
        new TimeSpentRunnable(viewer, 3 * 60_000L).run();
        StandInServer.waitFor(() -> false);

        assertEquals(1, viewer.saveTimeSpentCount);
        // Adding 180 seconds raises the floored minute total by exactly 3 from any starting value,
        // because 180 is a multiple of 60: 330 seconds gives 5 minutes and 510 gives 8.
        assertEquals(before + 3, totalMinutes(user));
    }
}
