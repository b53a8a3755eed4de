/*
 * Robolectric tests for the home Learn tab, LearnFragmentNew, hosted in a plain FragmentActivity.
 * Several tests first ask the API through RestClient for the expected courses using the signed-in
 * learner's token. Each then attaches the fragment with commitNow and waits until the relevant
 * list or field is filled. What the fragment shows or keeps is compared with that reply, and taps
 * are checked through the next started intent. The server runs for the whole class, and
 * AppHost.start runs before each test so it precedes every fragment built.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The home screen's Learn tab for a cached signed-in learner, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentNewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void startHost() {
        AppHost.start();
    }

    @Test
    public void theLearnTabListsTheCoursesTheLearnerIsEnrolledIn() throws Exception {
        // The expected titles come straight from the enrolled-courses endpoint, in server order.
        // The non-empty check keeps the later comparison from passing on two empty lists.
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token").build();
        List<String> enrolled = new ArrayList<>();
        for (Course c : RestClient.getApiService().getEnrolledCourses(ask.getMap()).execute().body().getCourses()) {
            enrolled.add(c.getTitle());
        }
        assertFalse(enrolled.isEmpty());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = new LearnFragmentNew();
        // commitNow attaches the fragment synchronously, so requireBinding works right away. The
        // adapter is only set when the load finishes, hence the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        RecyclerView list = learn.requireBinding().toolbar.rvEnrolledCourses;
        StandInServer.waitFor(() -> list.getAdapter() != null);

        // An exact 1000-pixel width with unspecified height lays out every row, so getChildCount
        // equals the course count. Each child is a TextView holding a title.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(enrolled, shown);
        // The label pluralises on the count: 1 gives "1 course joined", 3 gives "3 courses
        // joined".
        assertEquals(enrolled.size() + (enrolled.size() == 1 ? " course joined" : " courses joined"),
                learn.requireBinding().toolbar.tvCoursesJoined.getText().toString());

        // This needs at least two enrolled courses. The started intent must carry the courseId of
        // the fragment's own getCourses().get(1).
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", opened.getComponent().getClassName());
        assertEquals(learn.getCourses().get(1).getCourseId(), opened.getStringExtra("courseId"));
    }

    @Test
    public void theLearnersExamsAreKeptAndTheFirstBecomesTheirExamUnlessTheOneKeptIsFollowed() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = new LearnFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        // The included-courses adapter is set only after the exam list has been handled, so the
        // preference checks below see the stored choice.
        StandInServer.waitFor(() -> learn.requireBinding().shimmerBinding.rvIncludedCourses.getAdapter() != null);

        // Asha follows JEE Main (11) and NEET (21); with no exam kept, the first is hers, and what its plan unlocks shows.
        assertEquals("11", prefs.getString("catId", ""));
        assertEquals("JEE Main", prefs.getString("catName", ""));
        assertTrue(prefs.getString("CAT_ARRAYLIST", "").contains("\"NEET\""));
        assertEquals(View.VISIBLE, learn.requireBinding().shimmerBinding.unlockCoursesLayout.getVisibility());
        // The screens that read it show it by name.
        RecommendedCourseActivity courses = Robolectric.buildActivity(RecommendedCourseActivity.class).setup().get();
        // RecommendedCourseActivity reads catName from preferences. Idling the looper lets its
        // tabs fill, and the first tab is titled with catName followed by "Courses".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("JEE Main Courses", courses.binding.tabs.getTabAt(0).getText().toString());

        // An exam she follows stays hers.
        prefs.edit().putString("catId", "21").putString("catName", "NEET").remove("CAT_ARRAYLIST").commit();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LearnFragmentNew()).commitNow();
        StandInServer.waitFor(() -> prefs.contains("CAT_ARRAYLIST"));
        assertEquals("21", prefs.getString("catId", ""));
        assertEquals("NEET", prefs.getString("catName", ""));
    }

    @Test
    public void theMoneyAndPerMonthCardsOpenThePlansOfTheLearnersExam() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Presetting the exam lets the card intents below carry it without waiting for any load.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "11").putString("catName", "JEE Main").commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = new LearnFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();

        learn.requireBinding().layoutEmoney.getRoot().performClick();
        Intent withMoney = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", withMoney.getComponent().getClassName());
        // Both cards open PaymentBaseActivity. The money card sets apply_emoney true and passes
        // catId. The per-month card passes catName, and its apply_emoney is either false or
        // absent, since the default is false.
        assertTrue(withMoney.getBooleanExtra("apply_emoney", false));
        assertEquals("11", withMoney.getStringExtra("catId"));

        learn.requireBinding().layoutPerMonthPricing.getRoot().performClick();
        Intent plans = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", plans.getComponent().getClassName());
        assertFalse(plans.getBooleanExtra("apply_emoney", false));
        assertEquals("JEE Main", plans.getStringExtra("catName"));
    }

    @Test
    public void theLearnTabListsThePartnerCoursesTheServerRecommendsAndATapOpensOne() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // pageNumber 0 asks for the first page. This endpoint returns an observable, so
        // blockingFirst takes its single reply on the test thread.
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token")
                .add(0, "pageNumber").build();
        List<String> recommended = new ArrayList<>();
        for (Course c : RestClient.getApiService().getRecommendedPartnerCoursesList(ask.getMap()).blockingFirst().getCourses()) {
            recommended.add(c.getCourseId());
        }
        assertFalse(recommended.isEmpty());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = new LearnFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        // getPartnerCourses stays null until the recommendation load finishes, and the fragment
        // keeps the courses in server order.
        StandInServer.waitFor(() -> learn.getPartnerCourses() != null);

        List<String> kept = new ArrayList<>();
        for (Course c : learn.getPartnerCourses()) {
            kept.add(c.getCourseId());
        }
        assertEquals(recommended, kept);

        RecyclerView list = learn.requireBinding().recyclerFirst;
        assertEquals(View.VISIBLE, learn.requireBinding().textFirst.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        // There is one row per recommended course. Tapping the first opens CourseActivity with
        // isPartnerCourse true, which sets it apart from a tap on an enrolled course.
        assertEquals(recommended.size(), list.getChildCount());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", opened.getComponent().getClassName());
        assertEquals(recommended.get(0), opened.getStringExtra("courseId"));
        assertTrue(opened.getBooleanExtra("isPartnerCourse", false));
    }
}
