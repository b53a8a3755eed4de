/*
 * Loads the learner's enrolled courses into a list passed to the adapter, then launches the test
 * screen for whichever course is tapped. onCreate builds the adapter before calling loadCourses,
 * because the response callback notifies that adapter. The courses field is final, so responses
 * clear and refill it in place. The no-data text appears when a load returns nothing or fails.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Create your own test" of the test screens: lists the learner's enrolled courses
 * (api/getEnrolledCourses); picking one opens a test made of that course's questions, started the
 * way a course's dynamic test is (courseId, count, name, quesLevel 0 for every level).
 */
public class DynamicPopularTestActivity extends AppCompatActivity {
    /** Questions in a test made here. */
    public static final int QUESTION_COUNT = 10;

    /**
     * Final and handed to the adapter at construction, so loads change its contents rather than
     * replacing it.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseListAdapter3 adapter;
    public TextView noDataText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_popular_test);
        noDataText = findViewById(R.id.tvNoData);
        RecyclerView list = findViewById(R.id.rvCourses);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The click callback looks up the tapped row by position in courses, so the list must stay
        // in step with what the adapter shows.
        adapter = new CourseListAdapter3(this, courses, getString(R.string.pick_course_for_test), (position, view) -> startTest(courses.get(position)));
        list.setAdapter(adapter);
        // Called only after the adapter exists, since success calls notifyDataSetChanged on it.
        loadCourses();
    }

    private void loadCourses() {
        UserCacheManager user = new UserCacheManager(this);
        // Each add takes the value first and its key name second, so the cached token goes under
        // "token" and the user id under "UserId".
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token")
                .add(user.getUserId(), "UserId").build();
        RestClient.getApiService().getEnrolledCourses(params.getMap())
                .enqueue(new ResponseResolver<CourseDictionary>(this, "getEnrolledCourses", params.toString()) {
                    @Override
                    public void success(CourseDictionary dictionary) {
                        // Clearing first means a repeated load replaces rows instead of appending
                        // duplicates; a null dictionary or null course list leaves the list empty.
                        courses.clear();
                        if (dictionary != null && dictionary.getCourses() != null) {
                            courses.addAll(dictionary.getCourses());
                        }
                        adapter.notifyDataSetChanged();
                        // Only an empty result shows the message.
                        if (courses.isEmpty()) {
                            noDataText.setText(R.string.no_data_found);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // On failure the server's error message takes the place of the empty-state
                        // text.
                        noDataText.setText(error.getMessage());
                        noDataText.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void startTest(Course course) {
        FirebaseAnalytics.getInstance(this).logEvent("CreateOwnTest_course_click", null);
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra("courseId", course.getCourseId());
        intent.putExtra("count", QUESTION_COUNT);
        intent.putExtra("name", course.getTitle());
        intent.putExtra("quesLevel", 0);
        startActivity(intent);
    }
}
