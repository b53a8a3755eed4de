/*
 * Signs a learner in on StandInServer and opens DynamicPopularTestActivity. It then checks that
 * clicking a loaded course starts TestActivity with that course's id, the question count and level
 * 0. The started Intent is fed into a new TestActivity to check which questions that screen
 * receives. startServer and stopServer run once for the whole class, so every test in it shares
 * one server.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.Solution;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** "Create your own test" of the test screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DynamicPopularTestActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theEnrolledCoursesAreListedAndPickingOneStartsATestOfIt() throws Exception {
        AppHost.start();
        StandInServer.signIn("Asha Verma", "asha@example.com", "asha1234");
        DynamicPopularTestActivity screen = Robolectric.buildActivity(DynamicPopularTestActivity.class).setup().get();
        // The course list fills after the screen is set up, so the test reads courses only after
        // waitFor is given the two-course condition.
        StandInServer.waitFor(() -> screen.courses.size() == 2);

        RecyclerView list = screen.findViewById(R.id.rvCourses);
        // Idling the main looper runs the pending layout, so the list has view holders; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the prompt; the courses follow.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        assertEquals(screen.courses.get(0).getTitle(),
                ((TextView) first.itemView.findViewById(R.id.tvCourseTitle)).getText().toString());
        first.itemView.performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        // "101" is the id of courses.get(0), the course whose row was clicked.
        assertEquals("101", started.getStringExtra("courseId"));
        assertEquals(DynamicPopularTestActivity.QUESTION_COUNT, started.getIntExtra("count", 0));
        // The default of -1 means a missing quesLevel extra cannot pass as 0.
        assertEquals(0, started.getIntExtra("quesLevel", -1));

        // The test screen asks for questions of that course (no test named) and gets those of its unlocked test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Passing the started Intent gives TestActivity exactly the extras the click produced.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, started).setup().get();
        StandInServer.waitFor(() -> !test.questions.isEmpty());
        // Five questions, each with quiz id 301, show the course resolved to a single test.
        assertEquals(5, test.questions.size());
        for (Solution question : test.questions) {
            assertEquals("301", question.getQuizId());
        }
    }
}
