package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.datamodels.Course;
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

    @Test
    public void theLearnTabListsTheCoursesTheLearnerIsEnrolledIn() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        CommonParams ask = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(asha.getToken(), "token").build();
        List<String> enrolled = new ArrayList<>();
        for (Course c : RestClient.getApiService().getEnrolledCourses(ask.getMap()).execute().body().getCourses()) {
            enrolled.add(c.getTitle());
        }
        assertFalse(enrolled.isEmpty());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnFragmentNew learn = new LearnFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learn).commitNow();
        RecyclerView list = learn.requireBinding().toolbar.rvEnrolledCourses;
        StandInServer.waitFor(() -> list.getAdapter() != null);

        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(enrolled, shown);
        assertEquals(enrolled.size() + (enrolled.size() == 1 ? " course joined" : " courses joined"),
                learn.requireBinding().toolbar.tvCoursesJoined.getText().toString());
    }

    @Test
    public void theLearnTabKeepsThePartnerCoursesTheServerRecommends() throws Exception {
        UserProfile asha = StandInServer.signIn("Asha", "asha@example.com", "asha1234");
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
        StandInServer.waitFor(() -> learn.getPartnerCourses() != null);

        List<String> kept = new ArrayList<>();
        for (Course c : learn.getPartnerCourses()) {
            kept.add(c.getCourseId());
        }
        assertEquals(recommended, kept);
    }
}
