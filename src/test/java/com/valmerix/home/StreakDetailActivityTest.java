/*
 * Drives the streak detail screen under Robolectric against the test server, which is started once
 * for the class. The first test checks that the screen shows the server's streak count and fills
 * one week of day cells from the server's streak data. The second checks that opening the screen
 * on a day with no learning saves that day without changing the learner's totals. The third checks
 * that the milestone badges and the week's progress follow counts set directly on the activity.
 * The server tests sign in first, and their own REST calls pass the token of the returned profile.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.datamodels.LearningStatsResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The streak screen of a learner who has learned on the last four days, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StreakDetailActivityTest {

    /**
     * Runs once before any test in the class, so every sign-in and REST call below finds the
     * server up.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Runs once after every test in the class has finished.
     */
    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theServersStreakAndTodaysLearningShow() throws Exception {
        // The returned profile supplies the token for the direct API calls; the screen itself is
        // opened with no extras.
        UserProfile meera = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        // Each add takes the value first and the key second, so this map carries the API key under
        // apiKey and the token under token.
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(meera.getToken(), "token").build();
        // blockingFirst waits for the observable's first item, giving the expected streak
        // independently of what the screen loads.
        LearningStatsResponse stats = RestClient.getApiService().getLearningStatsNew(ask.getMap()).blockingFirst();

        // setup drives create, start and resume, so the screen starts its own requests here.
        StreakDetailActivityNew streak = Robolectric.buildActivity(StreakDetailActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), StreakDetailActivityNew.class)).setup().get();
        // The count text and the date list fill after the screen's requests return; waiting for
        // both keeps the assertions from reading the layout before the data arrives.
        StandInServer.waitFor(() -> streak.binding.tvStreakCount.getText().toString().endsWith("days") && !streak.getDateList().isEmpty());

        // For a streak of 4 the label reads "4 days" and the challenge line reads "Day 4 out of
        // 7".
        assertEquals(stats.getCurrentStreak() + " days", streak.binding.tvStreakCount.getText().toString());
        assertEquals("Day " + stats.getCurrentStreak() + " out of 7",
                streak.binding.latstAchievments.challengeProgress.tvDayCount.getText().toString());
        // The week's cells that are filled are the server's learning days of the week shown.
        java.util.List<String> shown = new java.util.ArrayList<>(streak.getStreakDays().keySet());
        // The map's last key is sent as startDate and its first as endDate, so the query covers
        // exactly the span of dates the screen shows.
        CommonParams week = new CommonParams.Builder().add(meera.getToken(), "token").add("YOUR_API_KEY", "apiKey")
                .add(shown.get(shown.size() - 1), "startDate").add(shown.get(0), "endDate").build();
        // execute runs the call synchronously; the body's size is the number of learning days in
        // that span, which must equal the filled cells.
        int learnedThisWeek = RestClient.getApiService().getStreakDataForDates(week.getMap()).execute().body().size();
        // The window's next frame lays the week out across the screen, a day to each seventh.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = streak.binding.rvAttendenceDays;
        // A cell counts as filled when its view is selected; only children that have been laid out
        // exist to be counted, which is why the looper is idled first.
        int filled = 0;
        for (int i = 0; i < days.getChildCount(); i++) {
            if (days.getChildAt(i).isSelected()) {
                filled++;
            }
        }
        // Seven children mean every day of the week is bound, and the seventh starting past half
        // the window's width shows the row spans the screen instead of packing to one side.
        assertEquals(7, days.getChildCount());
        assertTrue(days.getChildAt(6).getLeft() > streak.getWindow().getDecorView().getWidth() / 2);
        assertEquals(learnedThisWeek, filled);
    }

    @Test
    public void openingTheStreakWithoutLearningTodayAddsNoLearningDay() throws Exception {
        // Asha last learned yesterday; today she has learned nothing, so the screen saves a day of 0 minutes.
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // These stats, taken before the screen opens, are the baseline the stats afterwards must
        // match.
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token").build();
        LearningStatsResponse before = RestClient.getApiService().getLearningStatsNew(ask.getMap()).blockingFirst();

        // The Profile tab keeps today as the streak's day, with no reading time.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", 0).edit()
                .putString("streak_date", new java.text.SimpleDateFormat("dd_MM_yyyy", java.util.Locale.ENGLISH)
                        .format(new java.util.Date())).commit();
        Robolectric.buildActivity(StreakDetailActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), StreakDetailActivityNew.class)).setup();
        // Server dates use yyyy-MM-dd, unlike the cache's dd_MM_yyyy, so today is formatted again
        // for the query.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        CommonParams days = new CommonParams.Builder().add(asha.getToken(), "token").add("YOUR_API_KEY", "apiKey")
                .add(today, "startDate").add(today, "endDate").build();
        // True once the server holds any streak entry for today; the IOException is rethrown as an
        // AssertionError because a BooleanSupplier cannot throw checked exceptions.
        java.util.function.BooleanSupplier savedToday = () -> {
            try {
                return !RestClient.getApiService().getStreakDataForDates(days.getMap()).execute().body().isEmpty();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        };
        StandInServer.waitFor(savedToday);
        // Repeating the check after waitFor makes the test fail if today's entry never appears.
        org.junit.Assert.assertTrue(savedToday.getAsBoolean());

        // A day of zero minutes must leave the streak, the total days and the total read time
        // exactly as they were.
        LearningStatsResponse after = RestClient.getApiService().getLearningStatsNew(ask.getMap()).blockingFirst();
        assertEquals(before.getCurrentStreak(), after.getCurrentStreak());
        assertEquals(before.getTotalDays(), after.getTotalDays());
        assertEquals(before.getTotalReadTime(), after.getTotalReadTime());
    }

    @Test
    public void milestoneBadgesShowTheHighestBracketReachedAndTheWeekFillsByStreakDay() throws Exception {
        // No server data is awaited here; the counts are set directly on the activity and the
        // static update renders them.
        StreakDetailActivityNew streak = Robolectric.buildActivity(StreakDetailActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), StreakDetailActivityNew.class)).setup().get();
        // 73 documents show the 50 bracket and 120 tests the 100 bracket, the highest bracket each
        // count has reached.
        streak.setTotalDocs(73);
        streak.setTotalTests(120);
        // A streak of 3 must give "Day 3 out of 7" and a progress bar value of 47.
        streak.setStreakCount(3);

        StreakDetailActivityNew.updateStreakUi(streak);

        assertEquals("50", streak.binding.latstAchievments.tvDocsCount.getText().toString());
        assertEquals("100", streak.binding.latstAchievments.tvTestsCount.getText().toString());
        assertEquals(47, streak.binding.latstAchievments.challengeProgress.progressBar.getProgress());
        assertEquals("Day 3 out of 7", streak.binding.latstAchievments.challengeProgress.tvDayCount.getText().toString());
        assertEquals(View.VISIBLE, streak.binding.latstAchievments.docsBadge.getVisibility());
    }
}
