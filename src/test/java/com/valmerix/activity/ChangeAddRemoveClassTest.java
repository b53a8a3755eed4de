/*
 * Drives the change/add/remove class screen and the leave screen it opens, with one server shared
 * by every test in the class. Each test stores a category name in the default shared preferences
 * before building the screen, and the expected wording (Class or Exam) follows that setting. Most
 * tests first sign a seeded learner in through StandInServer.signIn, which caches the returned
 * profile and token. Replies arrive on the main looper, so every check on server data first goes
 * through StandInServer.waitFor, which idles that looper in 25 ms steps for about five seconds at
 * most. leaveExam chains the change screen to the leave screen through the intent the change
 * screen started.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.DrawerContentBinding;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The change/add/remove class screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddRemoveClassTest {

    /**
     * Runs once for the class, so the server process, and any state it keeps such as an exam a
     * learner has left, lasts through every test here.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Clears RestClient's base URL and ends the server process after the last test.
     */
    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * commit writes the setting before it returns, so it is in place when the caller builds the
     * screen on its next line.
     */
    private static void setCategory(String catName) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catName", catName).commit();
    }

    @Test
    public void theLearnersClassesComeFromTheServerAndTheCardsOpenTheirScreens() throws Exception {
        // Sign-in comes before the screen is built, so the cached user is there when the screen
        // asks the server for its list.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        setCategory("Class 10");
        ChangeAddRemoveClassActivity screen = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class).setup().get();
        // The wait ends once the list has any entry; the next line then expects exactly these two
        // names in this order.
        StandInServer.waitFor(() -> !screen.classList.isEmpty());
        assertEquals(Arrays.asList("JEE Main", "NEET"), screen.classList);
        // lastItem is cast to ActionBarBinding to reach the bar's title; with the category set to
        // Class 10 the wording uses Class.
        assertEquals("Change/Add Class", ((ActionBarBinding) screen.binding.lastItem).tvTitle.getText().toString());

        // Recorded intents are taken in order, so each getNextStartedActivity here reads the
        // intent of the click just before it.
        screen.binding.pieChart.performClick();
        Intent toJoin = shadowOf(screen).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), toJoin.getComponent().getClassName());
        assertTrue(toJoin.getBooleanExtra("isFromLeaveActivity", false));
        assertFalse(toJoin.getBooleanExtra("show_all_courses", true));

        screen.binding.firstValue.performClick();
        Intent toChange = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaveCategoryActivity.class.getName(), toChange.getComponent().getClassName());
        assertEquals("Change Class", toChange.getStringExtra("leaveCategoryActivityTitle"));
    }

    /**
     * No sign-in and no server wait: the wording and the tutorial card are read straight after
     * setup.
     */
    @Test
    public void anExamCategoryGetsTheExamWordingAndOnlyTheFirstVisitShowsTheTutorialCard() {
        setCategory("JEE Main");
        ChangeAddRemoveClassActivity first = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class).setup().get();
        assertEquals("Change/Add Exam", ((ActionBarBinding) first.binding.lastItem).tvTitle.getText().toString());
        assertEquals("Add Exam", first.binding.firstLabel.getText().toString());
        assertEquals(View.VISIBLE, first.binding.topping.getVisibility());

        // The second build in the same test sees the first visit, so the tutorial card is gone
        // while the search icon is visible.
        ChangeAddRemoveClassActivity second = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class).setup().get();
        assertEquals(View.GONE, second.binding.topping.getVisibility());
        assertEquals(View.VISIBLE, ((ActionBarBinding) second.binding.lastItem).ivSearch.getVisibility());
    }

    @Test
    public void aTappedExamIsLeftOnTheServerAndLeavesTheList() throws Exception {
        // Signs in a different seeded learner with two exams, so one can be left and one remains.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        setCategory("JEE Main");
        ChangeAddRemoveClassActivity screen = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class).setup().get();
        // Row 1 is the second exam; leaveExam returns once the leave screen's list is down to one
        // row.
        LeaveCategoryActivity leave = leaveExam(screen, 1);
        assertEquals(1, ((ListView) leave.findViewById(R.id.lvCategories)).getCount());
        assertEquals("You left NEET", ShadowToast.getTextOfLatestToast());
        // Asks the server directly with the cached token, so the count proves the leave reached
        // the server and not only the list on screen.
        CommonParams params = new CommonParams.Builder().add(new UserCacheManager(leave).getToken(), "token").build();
        assertEquals(1, RestClient.getApiService().getEnrolledCourses(params.getMap()).execute().body()
                .getUserCategoriesOfInterest().size());
        // The cached profile must also drop the left exam, leaving one category.
        assertEquals(1, new UserCacheManager(leave).getUserProfile().getCategories().size());
    }

    @Test
    public void leavingTheCurrentExamMovesHomesExamToOneThatRemains() throws Exception {
        // The app host is started before HomeActivity is built, and sign-in follows.
        AppHost.start();
        StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ActivityController<HomeActivity> launch = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = launch.get();
        // The Learn tab picks the first exam Ravi follows.
        StandInServer.waitFor(() -> "JEE Main".equals(prefs.getString("catName", "")));

        ((ContentBinding) home.binding2.okayView).tvJoinLeave.performClick();
        // Home is paused while the change screen runs and resumed after the leave, as it would be
        // behind another screen; the checks that follow read Home after that resume.
        launch.pause();
        ChangeAddRemoveClassActivity change = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Row 0 is the exam Home's Learn tab picked as the current one, so leaving it forces a
        // change of exam.
        leaveExam(change, 0);
        launch.resume();

        // Back on the Home tab, the line under the bar names the exam that remains at once.
        DrawerContentBinding content = (DrawerContentBinding) home.binding2.titleView;
        // Read before any tab change: right after resume, the title must already name the
        // remaining exam.
        assertEquals("Valmerix NEET", content.tvTitle.getText().toString());
        // Selecting tab 1 and then tab 0 runs Home's tab selection again, after which its category
        // field, the category line and both stored settings must name the remaining exam and its
        // id.
        content.tabs.getTabAt(1).select();
        content.tabs.getTabAt(0).select();
        assertEquals("NEET", home.categoryName);
        assertEquals("Valmerix NEET", content.tvCategory.getText().toString());
        assertEquals("NEET", prefs.getString("catName", ""));
        assertEquals("21", prefs.getString("catId", ""));
    }

    /** Remove Exam from the change screen, then a tap on the exam at row: the leave screen once one exam remains. */
    private static LeaveCategoryActivity leaveExam(ChangeAddRemoveClassActivity change, int row) throws Exception {
        // thirdValue opens the leave screen; Robolectric only records the started intent, so a
        // fresh leave screen is built from it.
        change.binding.thirdValue.performClick();
        LeaveCategoryActivity leave = Robolectric.buildActivity(LeaveCategoryActivity.class,
                shadowOf(change).getNextStartedActivity()).setup().get();
        ListView list = leave.findViewById(R.id.lvCategories);
        // Touch.tap scrolls the row into view and sends a down and an up at its middle through the
        // window's root, so the list's own item handling receives it as a finger tap.
        Touch.tap(list.getChildAt(row));
        // Ends once the server's reply has been applied to the list; if none comes within about
        // five seconds it just returns and the caller's asserts fail.
        StandInServer.waitFor(() -> list.getCount() == 1);
        return leave;
    }
}
