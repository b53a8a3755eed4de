/*
 * Signs Asha in, stores a last-viewed chapter in the default SharedPreferences and opens
 * PracticeReviseActivity for course 101. It checks that tests are grouped by chapter name and that
 * the continue card starts TestActivity for the stored chapter. The preferences are written before
 * setup so the screen can read them as it is built.
 */
package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.TestActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Practice & Revise lists a course's tests to take by chapter and continues the last chapter viewed. */
@RunWith(RobolectricTestRunner.class)
public class PracticeReviseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void listsTheCourseTestsByChapterAndContinuesTheLastChapter() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The stored id "1011" is what later comes back as subCourseId, and the name is what the
        // card shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("latestViewedChapterId", "1011").putString("latestViewedChapterName", "Kinematics").apply();

        // The extras the practice course click passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeReviseActivity.class)
                .putExtra("courseId", "101").putExtra("courseName", "JEE Main Physics: Mechanics");
        PracticeReviseActivity activity = Robolectric.buildActivity(PracticeReviseActivity.class, intent).setup().get();
        // The chapters load asynchronously, so the test reads them only once the list is
        // non-empty.
        StandInServer.waitFor(() -> !activity.getChapterNames().isEmpty());

        assertEquals(1, activity.getChapterNames().size());
        assertEquals("Kinematics", activity.getChapterNames().get(0));
        // getTestsByChapter is keyed by chapter name, and each value lists that chapter's tests.
        assertEquals("Kinematics Quiz", activity.getTestsByChapter().get("Kinematics").get(0).getQuizName());
        // One adapter row for the single chapter, not one per test.
        assertEquals(1, activity.adapter.getItemCount());

        // The last viewed chapter's card offers its practice, which opens that chapter's test.
        View card = activity.findViewById(ViewIds.viewPracticed);
        // The viewPracticed card is VISIBLE because a last-viewed chapter was stored.
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Kinematics", ((TextView) card.findViewById(ViewIds.tvChapterName)).getText().toString());
        TextView practice = card.findViewById(ViewIds.tvPractice);
        assertEquals("Practice", practice.getText().toString());
        practice.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("courseId"));
        // subCourseId carries the chapter id taken from preferences, alongside the courseId from
        // the launching Intent.
        assertEquals("1011", next.getStringExtra("subCourseId"));
    }
}
