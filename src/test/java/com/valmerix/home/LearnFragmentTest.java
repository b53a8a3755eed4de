/*
 * Checks the older Learn fragment for a signed-in learner. Once its course list holds the two
 * enrolled courses, the test checks that the title counts them and that the second row shows its
 * course. A tap on that row must start the course screen with the course id as a string extra. The
 * server runs once for the whole class.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.fragment.LearnFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older Learn tab for a signed-in learner, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theTabListsTheEnrolledCoursesAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragment learn = new LearnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        // Courses arrive asynchronously, so the test waits on the fragment's own list size before
        // reading the title or rows.
        StandInServer.waitFor(() -> learn.courseList.size() == 2);

        assertEquals("2 courses joined", ((TextView) learn.requireView().findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = learn.requireView().findViewById(R.id.rvCourses);
        // Idling the main looper lets posted adapter updates land before the list is measured;
        // without a layout pass findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact width of 1000 and an unbounded height lay out every row, so position 1 has a
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("JEE Main Chemistry: Basics", ((TextView) second.findViewById(R.id.tvRowTitle)).getText().toString());

        second.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", opened.getComponent().getClassName());
        // The second enrolled course, 102, is passed as a string, not a number.
        assertEquals("102", opened.getStringExtra("courseId"));
    }
}
