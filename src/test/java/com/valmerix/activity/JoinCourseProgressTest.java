/*
 * Checks that the course picker's loader is hidden again after the server refuses an enrolment,
 * and that the picker stays open. The test waits for the picker's first list, adds a course id the
 * server does not know to the selection, submits, and waits on the loader's visibility, not a
 * fixed delay.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.valmerix.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The course picker's loader goes once the server has answered the enrolment, even with a refusal. */
@RunWith(RobolectricTestRunner.class)
public class JoinCourseProgressTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aRefusedEnrolmentHidesTheLoaderAndKeepsThePickerOpen() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinNewCourseActivity.class)
                .putExtra("first_name", "Asha");
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> !picker.getShown().isEmpty());

        picker.getSelectedCourseIds().add("999");
        picker.binding.viewCoursesButton.performClick();
        // Read right after the click, before the looper has delivered the reply, so the loader
        // must be visible while the request is out.
        assertEquals(View.VISIBLE, picker.binding.progressBar.getVisibility());
        StandInServer.waitFor(() -> picker.binding.progressBar.getVisibility() == View.GONE);

        assertEquals(View.GONE, picker.binding.progressBar.getVisibility());
        // The toast carries the server's refusal text word for word.
        assertEquals("No known course in CourseIdListCommaSeprated", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the picker running, unlike a successful enrolment, which finishes it.
        assertFalse(picker.isFinishing());
    }
}
