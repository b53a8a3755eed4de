/*
 * Walks the course picker from sign-up through three levels of the server's category tree to an
 * enrolment, and checks what its close button does. Each level is a new list from the server, so
 * after each tap the test waits until the first shown row has the next type, 2 for exams and 3 for
 * courses, before tapping again. Rows are tapped through tap, which lays the RecyclerView out by
 * hand so a view holder exists for the row.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course picker that sign-up opens, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class JoinNewCourseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aNewLearnerPicksACourseFromTheServersCategoriesAndEnrolls() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent fromSignUp = new Intent(RuntimeEnvironment.getApplication(), JoinNewCourseActivity.class)
                .putExtra("is_first_time", true).putExtra("first_name", "Asha");

        // is_first_time marks the picker as opened by sign-up; first_name feeds the welcome line
        // read below.
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, fromSignUp).setup().get();
        StandInServer.waitFor(() -> !picker.getShown().isEmpty());

        assertEquals("Welcome, Asha", picker.binding.welcomeUserText.getText().toString());
        // Three top-level categories come from the seed.
        assertEquals(3, picker.binding.mainCategoriesList.getAdapter().getItemCount());

        // Engineering Entrance, then its exam JEE Main, then its first course.
        tap(picker, 0);
        StandInServer.waitFor(() -> picker.getShown().get(0).getType() == 2);
        assertEquals("JEE Main", picker.getShown().get(0).getCatName());
        tap(picker, 0);
        StandInServer.waitFor(() -> picker.getShown().get(0).getType() == 3);
        tap(picker, 0);
        // Only the tapped course is selected, and its id is 101.
        assertEquals("[101]", picker.getSelectedCourseIds().toString());
        picker.binding.viewCoursesButton.performClick();
        // A successful enrolment finishes the picker with RESULT_OK, stores the chosen course's
        // exam as the current category and opens Home.
        StandInServer.waitFor(picker::isFinishing);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The exam of the courses picked is now the learner's.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(picker);
        assertEquals("11", prefs.getString("catId", ""));
        assertEquals("JEE Main", prefs.getString("catName", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(JoinNewCourseActivity picker, int position) {
        RecyclerView list = picker.binding.mainCategoriesList;
        // Idles first so list updates posted by the last reply are applied before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The list has no size of its own here; measuring it with an exact 1000-pixel width and
        // free height, then laying it out, makes it bind rows, so findViewHolderForAdapterPosition
        // returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Builds a picker from the given intent, taps close and checks it finishes; the caller then
     * reads what it started.
     */
    private static JoinNewCourseActivity closed(Intent intent) {
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, intent).setup().get();
        picker.binding.closeImage.performClick();
        assertTrue(picker.isFinishing());
        return picker;
    }

    @Test
    public void closingTheFirstTimePickerGoesHomeAndAnyOtherJustCloses() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        JoinNewCourseActivity firstTime = closed(new Intent().putExtra("is_first_time", true));
        assertEquals(HomeActivity.class.getName(), shadowOf(firstTime).getNextStartedActivity().getComponent().getClassName());
        // Without is_first_time the picker closes with nothing started.
        assertNull(shadowOf(closed(new Intent())).getNextStartedActivity());
    }
}
