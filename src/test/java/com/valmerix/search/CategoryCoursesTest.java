/*
 * Covers two screens that list a category's courses: CategoryCourseActivity, where a tap only
 * opens the course, and JoinNewCourseActivity2, where a tap enrols the signed-in learner and then
 * finishes. Both take catId and catName extras, and both are polled through StandInServer.waitFor
 * until their courses list reaches the expected size. The row helper then gives a bound view
 * holder, and each test checks the Intent a click starts. The enrolment test also confirms the
 * enrolment on the server by asking it for the tests of the learner's enrolled courses.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.CategoryCourseActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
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

/** The courses of a category picked on the search screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CategoryCoursesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Idles the main looper so the list's pending layout runs first; the result is null when no
     * row at that position has been laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aCategorysCoursesAreListedAndATapOpensOne() throws Exception {
        // The category id is passed as the string "11"; this screen is opened without signing
        // anyone in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryCourseActivity.class)
                .putExtra("catId", "11").putExtra("catName", "JEE Main");
        CategoryCourseActivity screen = Robolectric.buildActivity(CategoryCourseActivity.class, intent).setup().get();
        // Waiting on the size of the courses list means the server's reply has been applied before
        // any row is read.
        StandInServer.waitFor(() -> screen.courses.size() == 2);
        assertEquals("JEE Main", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        // Position 1 is the category's second course.
        RecyclerView.ViewHolder second = row(screen.findViewById(R.id.rvCourses), 1);
        assertEquals("JEE Main Chemistry: Basics",
                ((TextView) second.itemView.findViewById(R.id.tvCourseTitle)).getText().toString());
        second.itemView.performClick();
        Intent toCourse = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", toCourse.getComponent().getClassName());
        // The course id is passed as the string "102".
        assertEquals("102", toCourse.getStringExtra("courseId"));
    }

    @Test
    public void joiningACourseEnrolsTheLearnerAndOpensIt() throws Exception {
        // Enrolment is made for the signed-in learner, so this test signs in before building the
        // screen.
        StandInServer.signIn("Dev", "dev.search@example.com", "dev12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinNewCourseActivity2.class)
                .putExtra("catId", "21").putExtra("catName", "NEET").putExtra("mainCatName", "Medical Entrance");
        JoinNewCourseActivity2 screen = Robolectric.buildActivity(JoinNewCourseActivity2.class, intent).setup().get();
        StandInServer.waitFor(() -> screen.courses.size() == 1);
        // The title joins the main category name and the category name with " / ".
        assertEquals("Medical Entrance / NEET", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        row(screen.findViewById(R.id.rvCourses), 0).itemView.performClick();
        // The screen finishes only once its enrolment request has been answered, so isFinishing is
        // polled rather than checked at once.
        StandInServer.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The Intent the screen started just before finishing can still be read after it finishes.
        Intent toCourse = shadowOf(screen).getNextStartedActivity();
        assertEquals("103", toCourse.getStringExtra("courseId"));
        // The token read here is the one cached by the sign-in at the top of the test.
        CommonParams asked = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").build();
        // The enrolment is also checked on the server: the first test listed for the learner's
        // enrolled courses is now this quiz.
        assertEquals("Cell Structure Quiz",
                RestClient.getApiService().getTestFromEnrolledCourses(asked.getMap()).execute().body().get(0).getTitle());
    }
}
