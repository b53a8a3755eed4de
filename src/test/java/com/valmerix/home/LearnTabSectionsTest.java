/*
 * Exercises the newer Learn fragment's sections against server data that each test fetches itself,
 * so expectations come from the same responses the fragment loads. Each test signs in, hosts the
 * fragment through openLearnTab and waits on an adapter or visibility that the asynchronous load
 * sets. It then checks bindings and the activity a tap starts. shownTitles forces a layout so a
 * RecyclerView has child views to read or click. Every test signs in again, and all share one
 * server started per class.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.adapter.CourseDetailsAdapter;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.databinding.LearnHomeBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.LastStreakResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The Learn tab's course-details section, streak card and unlock banner, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabSectionsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static LearnFragmentNew openLearnTab(FragmentActivity host) {
        // commitNow runs the fragment's lifecycle through view creation synchronously, so
        // requireBinding works as soon as this returns.
        LearnFragmentNew learn = new LearnFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        return learn;
    }

    private static List<String> shownTitles(RecyclerView list) {
        // A RecyclerView makes no children until it is measured and laid out; an exact 1000px
        // width and an unspecified height let every row become a child, so getChildCount matches
        // the item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title is read from tvRowTitle, so the list's item layout must contain
            // that id.
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tvRowTitle)).getText().toString());
        }
        return shown;
    }

    @Test
    public void eachEnrolledCourseFillsARowOfTheSectionAndATapOpensAContent() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Uses the same key, token and course id the fragment sends, so details matches the first
        // course's response; the builder's add takes the value first and the key name second.
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token")
                .add("101", "courseId").build();
        CourseDetailsObject details = RestClient.getApiService().getAllCourseDetails(ask.getMap()).execute().body();
        List<String> contents = new ArrayList<>();
        for (Content c : details.getContents()) {
            contents.add(c.getTitle());
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = openLearnTab(host);
        LearnHomeBinding binding = learn.requireBinding();
        // Waits for the second list to get its adapter, the point at which the second course's
        // details have been bound; the first-list checks run after that.
        StandInServer.waitFor(() -> binding.titleRowBinding.secondList.getAdapter() != null);

        // Asha's two courses fill a row each, the first course the first row; the third row stays hidden.
        RecyclerView first = binding.titleRowBinding.firstList;
        // Each adapter keeps the course id it was built for, which ties rows to courses: 101 in
        // the first list, 102 in the second.
        CourseDetailsAdapter rows = (CourseDetailsAdapter) first.getAdapter();
        assertEquals("101", rows.courseId);
        assertEquals("102", ((CourseDetailsAdapter) binding.titleRowBinding.secondList.getAdapter()).courseId);
        assertEquals(View.GONE, binding.titleRowBinding.sectionBody.getVisibility());
        assertEquals(View.VISIBLE, binding.titleRowBinding.sectionHeader.getVisibility());
        assertEquals(details.getCourse().getSummary(), binding.titleRowBinding.titleTextView.getText().toString());
        assertEquals(details.getSubtitle(), binding.titleRowBinding.subtitleView.getText().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Holders are created and bound by hand for every position, so all titles are compared
            // even if some rows would lie off screen.
            ProfileRowHolder row = rows.createViewHolder(first, 0);
            rows.bindViewHolder(row, i);
            shown.add(row.title.getText().toString());
        }
        assertEquals(contents, shown);
        // Only the layout matters here: it makes getChildAt(0) below exist so it can be clicked.
        shownTitles(first);

        first.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.activity.DocViewerActivity", opened.getComponent().getClassName());
        // conId is read as a long; the default of 0 would only come back if the extra were
        // missing.
        assertEquals(details.getContents().get(0).getConId(), opened.getLongExtra("conId", 0));
        assertEquals("101", opened.getStringExtra("courseId"));
        // Launches the viewer with the exact intent the tap produced, so it loads the content from
        // those extras and the title proves which one.
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, opened).setup().get();
        TextView title = viewer.findViewById(R.id.doc_title);
        StandInServer.waitFor(() -> title.getText().length() > 0);
        assertEquals(details.getContents().get(0).getTitle(), title.getText().toString());
    }

    @Test
    public void aStreakThatRanUntilYesterdayShowsTheStreakCard() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // No course id is sent, since the streak call is per learner.
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token").build();
        LastStreakResponse streak = RestClient.getApiService().getLastStreakData(ask.getMap()).execute().body();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = openLearnTab(host);
        LearnHomeBinding binding = learn.requireBinding();
        // The streak card turns visible only after the streak response is bound, so its texts are
        // read after this wait.
        StandInServer.waitFor(() -> binding.spinnerBinding.streakLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, binding.switchRowBinding.container.getVisibility());
        assertEquals(streak.getStreakCount() + " days", binding.spinnerBinding.tvStreakCount.getText().toString());
        // totalTime is parsed as seconds and shown in whole minutes by integer division, so for
        // example 3599 gives "59 mins".
        assertEquals(Integer.parseInt(streak.getTotalTime()) / 60 + " mins",
                binding.spinnerBinding.tvLearningTime.getText().toString());
        // That is the last day's time, under "Today's learning time", not all of her learning time.
        String allMinutes = RestClient.getApiService().getUserAnalyticsCounts(ask.getMap()).execute().body().getLearningTime();
        // Analytics counts carry the all-time learning time; the inequality shows the card does
        // not use it, which holds only while the two server values differ.
        assertNotEquals(allMinutes + " mins", binding.spinnerBinding.tvLearningTime.getText().toString());
    }

    @Test
    public void aLearnerWithoutAPlanSeesTheCoursesThePlanOfTheirExamUnlocks() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // catId 11 picks the exam whose plan the banner describes; the fragment reads both keys
        // from the default preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "11").putString("catName", "JEE Main").commit();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = openLearnTab(host);
        LearnHomeBinding binding = learn.requireBinding();
        // The included-courses adapter is only set once the plan's courses have arrived.
        StandInServer.waitFor(() -> binding.shimmerBinding.rvIncludedCourses.getAdapter() != null);

        assertEquals(View.VISIBLE, binding.shimmerBinding.unlockCoursesLayout.getVisibility());
        assertEquals("Unlock 2+ courses for 999 with one plan", binding.shimmerBinding.unlockCoursesText.getText().toString());
        // The fragment caches the included count under the category id followed by
        // includedCoursesSize, so catId 11 gives the key 11includedCoursesSize holding "2".
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("11includedCoursesSize", ""));
        RecyclerView list = binding.shimmerBinding.rvIncludedCourses;
        List<String> shown = shownTitles(list);
        assertEquals(2, shown.size());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.valmerix.Course.CourseActivity", opened.getComponent().getClassName());
        // The child at index 1 is the second included course, so the started screen must carry
        // that course's id.
        assertEquals(learn.getIncludedCourses().get(1).getCourseId(), opened.getStringExtra("courseId"));
    }
}
