/*
 * Drives the Profile tab inside HomeActivity for several learners. openProfileTab launches home
 * with tab_index 2 and takes the fragment from the pager adapter through binding2. This only works
 * if the pager's adapter is a TabPagerAdapter. AppHost.start runs before every test and the server
 * once per class. The analysis tab writes header values such as learning time and correct answers,
 * and the header reads them, so the tests wait on preferences or texts that the asynchronous loads
 * change.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.activity.PaymentBaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;
import android.os.Looper;
import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.R;
import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.fragment.MyProfileFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen's Profile tab (MyProfileFragment) for the cached learner, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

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
        // Runs before every test, ahead of any HomeActivity being built.
        AppHost.start();
    }

    private static MyProfileFragment openProfileTab() {
        // tab_index 2 opens home on the Profile page.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 2)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        // getItem(2) gives the fragment at the Profile position; the cast fails if that page holds
        // any other fragment.
        return (MyProfileFragment) pages.getItem(2);
    }

    @Test
    public void theProfileShowsTheLearnerWithItsFourTabsAndCorrectAnswersOpensTheTests() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyProfileFragment profile = openProfileTab();

        assertEquals("Asha Verma", profile.userNameText.getText().toString());
        assertEquals("Fergusson College, Pune", profile.instituteText.getText().toString());
        assertEquals("Student", profile.designationText.getText().toString());
        assertEquals("Preparing for JEE Main 2025.", profile.aboutText.getText().toString());
        // A learner without a plan sees the upgrade label.
        assertEquals("Upgrade", profile.binding.tvUpgrade.getText().toString());
        TabPagerAdapter tabs = (TabPagerAdapter) profile.viewPager.getAdapter();
        // The profile's own pager has four pages, with the titles below in order.
        assertEquals(4, tabs.getCount());
        assertEquals("Analysis", tabs.getPageTitle(0));
        assertEquals("Tests", tabs.getPageTitle(1));
        assertEquals("Doubts", tabs.getPageTitle(2));
        assertEquals("Docs/Videos", tabs.getPageTitle(3));

        // The correct-answers block in the header opens the recommended tests screen.
        profile.requireView().findViewById(R.id.llCorrectAnswers).performClick();
        Intent toTests = shadowOf(profile.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.RecommendedTestActivity", toTests.getComponent().getClassName());
    }

    @Test
    public void theHeadersLearningTimeIsTheOneTheAnalysisLastLoaded() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyProfileFragment profile = openProfileTab();
        com.valmerix.fragment.AnalysisFragment analysis =
                (com.valmerix.fragment.AnalysisFragment) ((TabPagerAdapter) profile.viewPager.getAdapter()).getItem(0);
        // Her learning over the last seven days (110 minutes), as the analysis' time filter asks for it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Asks for 7 days with the second argument "0"; the result is written to the learningTime
        // preference, which the wait below watches.
        analysis.loadCourseStats(7, "0");
        StandInServer.waitFor(() -> prefs.contains("learningTime"));
        // Minutes are shown with an m suffix, so 110 becomes "110m".
        assertEquals("110m", analysis.getBinding().tvLearningTime.getText().toString());

        // The header reads it when the Profile is next made.
        assertEquals("110m", openProfileTab().binding.tvLearningTime.getText().toString());
    }

    @Test
    public void theHeadersCorrectAnswersAreTheServersOnceTheAnalysisLoads() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        MyProfileFragment profile = openProfileTab();
        // contentEquals compares the CharSequence directly; the wait ends once the analysis load
        // has written 2 into the header.
        StandInServer.waitFor(() -> "2".contentEquals(profile.binding.tvCorrectAnswer.getText()));
        assertEquals("2", profile.binding.tvCorrectAnswer.getText().toString());
    }

    @Test
    public void aSubmittedTestLoadsTheAnalysisAgainAndTheHeaderFollowsBackOnHome() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        DrawerContentBinding content = (DrawerContentBinding) home.get().binding2.titleView;
        // Selecting the tab and then idling the looper lets the pager attach the Profile fragment
        // before it is fetched.
        content.tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MyProfileFragment profile = (MyProfileFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getItem(2);
        // Meera's right answers so far.
        StandInServer.waitFor(() -> "5".contentEquals(profile.binding.tvCorrectAnswer.getText()));
        assertEquals("5", profile.binding.tvCorrectAnswer.getText().toString());
        content.tabs.getTabAt(0).select();

        // From Home she takes the Kinematics Quiz with its first answer right (key B).
        home.pause().stop();
        // Robolectric's MediaPlayer needs media info for any source it is given; returning empty
        // info for every source keeps the test screen's player from failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        TestActivity test = Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TestActivity.class).putExtra("quizGuid", "quiz-301")).setup().get();
        // The quiz adapter and its first item view exist only after the quiz has loaded.
        StandInServer.waitFor(() -> test.quizAdapter != null && test.quizAdapter.itemViews.get(0) != null);
        // Option B of the first question is the right answer, so submitting adds one to the
        // correct count.
        test.quizAdapter.itemViews.get(0).findViewById(R.id.llOptionBLayout).performClick();
        test.submitButton.performClick();
        // The score layout shows once the submission is answered, so the server has counted the
        // answer before home comes back.
        StandInServer.waitFor(() -> test.findViewById(R.id.llScore).getVisibility() == View.VISIBLE);

        // Back on Home, the Profile tab's analysis loads again and its header counts the new right answer.
        home.restart().resume();
        // Returning to the Profile tab after the restart makes the analysis load again, and the
        // header goes from 5 to 6.
        content.tabs.getTabAt(2).select();
        StandInServer.waitFor(() -> "6".contentEquals(profile.binding.tvCorrectAnswer.getText()));
        assertEquals("6", profile.binding.tvCorrectAnswer.getText().toString());
    }

    @Test
    public void aNewLearnerWithoutInstituteCityOrAboutHasThoseLinesHidden() throws Exception {
        StandInServer.signIn("Nila Das", "nila.das@example.com", "nila1234");
        MyProfileFragment profile = openProfileTab();

        assertEquals("Nila Das", profile.userNameText.getText().toString());
        // With no institute, the line is hidden rather than left empty.
        assertEquals(View.GONE, profile.instituteText.getVisibility());
        assertEquals(View.GONE, profile.binding.llAbout.getVisibility());
    }

    @Test
    public void upgradeOpensThePlansOfTheExamTheLearnTabKept() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The Learn tab keeps Asha's first exam, JEE Main (11).
        StandInServer.waitFor(() -> "11".equals(prefs.getString("catId", "")));
        DrawerContentBinding content = (DrawerContentBinding) home.binding2.titleView;
        content.tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MyProfileFragment profile = (MyProfileFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getItem(2);
        // Upgrade reads the exam id that the Learn tab saved under catId.
        profile.binding.tvUpgrade.performClick();

        Intent toPlans = shadowOf(home).getNextStartedActivity();
        // Other starts may be queued ahead of the plans screen, so the loop drops them until
        // PaymentBaseActivity; if the queue empties first, getNextStartedActivity gives null and
        // getComponent throws.
        while (!PaymentBaseActivity.class.getName().equals(toPlans.getComponent().getClassName())) {
            toPlans = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("11", toPlans.getStringExtra("catId"));
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, toPlans).setup().get();
        // The plans fragment is the first fragment the payment screen holds.
        PlansPurchaseFragment plans = (PlansPurchaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = plans.binding.plansLayout.viewMorePlansRecycler;
        // Waits until the plan list has an adapter and at least one laid-out row.
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // JEE Main Complete's 3 and 12 months.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
