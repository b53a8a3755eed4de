/*
 * Hosts the course fragment in a plain FragmentActivity whose intent carries course 102 and checks
 * it against the server. The first test covers the loaded title and the unlock button, and the
 * payment screen that button opens with course, category, bundle and source extras. The second
 * covers the about link's dialog once a signed-in learner's profile has also arrived. The server
 * is started for the class and AppHost before each test. Each test waits on the fragment's own
 * fields, because the data loads asynchronously.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.fragment.CourseSubFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The old course screen's fragment, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseSubFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The course screen's actions need the device online. */
    @Before
    public void startHost() {
        AppHost.start();
    }

    @Test
    public void theCourseLoadsAndItsUnlockButtonOpensPaymentForIt() throws Exception {
        // The course id rides on the host activity's intent, and the fragment itself is created
        // with no arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("courseId", "102");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        CourseSubFragment fragment = new CourseSubFragment();
        // commitNow attaches the fragment synchronously, so its binding exists by the time the
        // wait below reads its fields.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // courseDetails stays null until the course data has loaded, so a non-null value marks the
        // end of that load.
        StandInServer.waitFor(() -> fragment.courseDetails != null);
        assertEquals("JEE Main Chemistry: Basics", fragment.binding.tvCourseTitle.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.purchaseButton.getVisibility());

        fragment.binding.purchaseButton.performClick();
        // The click starts the payment screen at once, so the started intent can be read with no
        // further wait.
        Intent payment = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("102", payment.getStringExtra("courseId"));
        // The category and bundle id are not in the test's intent; they can only come from the
        // course data loaded for 102.
        assertEquals("11", payment.getStringExtra("catId"));
        assertEquals(501, payment.getIntExtra("bundleId", 0));
        assertEquals("Course Ad", payment.getStringExtra("source"));
    }

    @Test
    public void theAboutLinkShowsTheCoursesAboutPageAndTheLearnersProfileArrives() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("courseId", "102");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        CourseSubFragment fragment = new CourseSubFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for both the course and the learner's profile, because the assertions below read
        // each of them.
        StandInServer.waitFor(() -> fragment.courseDetails != null && fragment.userInfoHolder.getValue() != null);

        assertEquals("Asha Verma", fragment.userInfoHolder.getValue().getName());
        fragment.binding.getRoot().findViewById(R.id.tvAboutCourse).performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About this course", shadowOf(about).getTitle().toString());
        // The expected message is the course's about HTML rendered with the same legacy mode, so
        // markup is stripped on both sides before the comparison.
        assertEquals(android.text.Html.fromHtml(fragment.courseDetails.getCourse().getAboutCourse(),
                android.text.Html.FROM_HTML_MODE_LEGACY).toString(), shadowOf(about).getMessage().toString());
    }
}
