package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.fragment.CourseSubFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void theCourseLoadsAndItsUnlockButtonOpensPaymentForIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("courseId", "102");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        CourseSubFragment fragment = new CourseSubFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        StandInServer.waitFor(() -> fragment.courseDetails != null);
        assertEquals("JEE Main Chemistry: Basics", fragment.binding.tvCourseTitle.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.purchaseButton.getVisibility());

        fragment.binding.purchaseButton.performClick();
        Intent payment = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("102", payment.getStringExtra("courseId"));
        assertEquals("11", payment.getStringExtra("catId"));
        assertEquals(501, payment.getIntExtra("bundleId", 0));
    }
}
