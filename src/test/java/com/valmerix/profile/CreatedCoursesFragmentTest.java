/*
 * Tests a profile's created-courses tab under Robolectric. coursesOf signs a learner in, attaches
 * the fragment for the given user id to a plain activity, and waits for the placeholder to hide as
 * the sign that loading is done. The teacher's test then measures and lays out the list by hand so
 * that a row can be clicked and the started intent read. The other test checks that a user with no
 * courses gets a hidden section.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.CreatedCoursesFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A teacher's Courses tab on their profile (NewProfileActivity's arguments), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CreatedCoursesFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static CreatedCoursesFragment coursesOf(String userId) throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putBoolean("isFromNewActivity", true);
        CreatedCoursesFragment courses = new CreatedCoursesFragment();
        courses.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, courses).commitNow();
        // Both tests wait on this same sign; it is reached for a user with no courses as well as
        // for one with several.
        StandInServer.waitFor(() -> courses.placeholderLayout.getVisibility() == View.GONE);
        return courses;
    }

    @Test
    public void aTeachersCoursesAreListedAndATapOpensOne() throws Exception {
        // Ravi wrote all four seeded courses.
        CreatedCoursesFragment ravi = coursesOf("2");
        assertEquals(4, ravi.bundleCourses.size());
        // The binding field is cast to View so that its visibility can be read.
        assertEquals(View.VISIBLE, ((View) ravi.binding.testWiseLayout).getVisibility());
        // The loading text goes with its placeholder.
        assertFalse(ravi.placeholderText.isShown());

        RecyclerView list = (RecyclerView) ravi.binding.weakTests;
        // Giving the list a width of 1000 pixels and unlimited height, then laying it out, makes
        // RecyclerView create and bind its rows. Without this, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        assertTrue(list.getMeasuredHeight() > 0);
        // Clicking the first row starts CourseActivity, with that course's id as the courseId
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(ravi.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", opened.getComponent().getClassName());
        assertEquals(((Course) ravi.bundleCourses.get(0)).getCourseId(), opened.getStringExtra("courseId"));
    }

    @Test
    public void someoneWithoutCoursesHasTheSectionHidden() throws Exception {
        CreatedCoursesFragment asha = coursesOf("1");
        assertEquals(0, asha.bundleCourses.size());
        // With zero courses, the whole section is hidden rather than shown empty.
        assertEquals(View.GONE, ((View) asha.binding.testWiseLayout).getVisibility());
    }
}
