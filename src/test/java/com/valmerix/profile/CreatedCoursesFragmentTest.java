package com.valmerix.profile;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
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
        StandInServer.waitFor(() -> courses.placeholderLayout.getVisibility() == View.GONE);
        return courses;
    }

    @Test
    public void aTeachersCoursesAreListed() throws Exception {
        // Ravi wrote all four seeded courses.
        CreatedCoursesFragment ravi = coursesOf("2");
        assertEquals(4, ravi.bundleCourses.size());
        assertEquals(View.VISIBLE, ((View) ravi.binding.testWiseLayout).getVisibility());
    }

    @Test
    public void someoneWithoutCoursesHasTheSectionHidden() throws Exception {
        CreatedCoursesFragment asha = coursesOf("1");
        assertEquals(0, asha.bundleCourses.size());
        assertEquals(View.GONE, ((View) asha.binding.testWiseLayout).getVisibility());
    }
}
