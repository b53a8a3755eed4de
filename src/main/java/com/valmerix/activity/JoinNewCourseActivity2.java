/*
 * Lists the courses of one category and enrols the learner in a tapped course. onCreate reads the
 * extras and wires a CourseListAdapter to the courses list. It then fetches the category's courses
 * on an IO thread with RxJava and fills the list on the main thread. A tap calls join, which shows
 * a progress dialog and enrols through enrollMultipleCourses with the single course id. On success
 * join opens the course and finishes; on error it dismisses the dialog and shows the message.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Joining a course of a chosen category ("catId", "catName", under "mainCatName"): lists the
 * category's courses; a tap enrols the learner in that course and opens it.
 */
public class JoinNewCourseActivity2 extends BaseActivity {

    /**
     * Filled by the course request, and read by position when a row is tapped.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseListAdapter adapter;
    public UserCacheManager userCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_courses);
        userCacheManager = new UserCacheManager(this);
        // Missing extras become an empty Bundle, so each read below returns null or its default
        // instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String mainCatName = extras.getString("mainCatName");
        // catName defaults to "". The title is "main / cat" when mainCatName is given, else just
        // catName; for example, "Science" and "Physics" give "Science / Physics".
        String catName = extras.getString("catName", "");
        ((TextView) findViewById(R.id.tvTitle)).setText(mainCatName == null ? catName : mainCatName + " / " + catName);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // The click callback looks the course up by its position in courses at the moment of the
        // tap.
        adapter = new CourseListAdapter(this, "JoinCourse", courses, (position, view) -> join(courses.get(position)));
        RecyclerView list = findViewById(R.id.rvCourses);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        CommonParams params = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(extras.getString("catId"), "CategoryId")
                .build();
        RestClient.getRxClient().getExploreCourseSubcategoryCourseList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    courses.clear();
                    courses.addAll(result);
                    adapter.notifyDataSetChanged();
                    // The empty text also shows on any request error, which leaves the list as it
                    // was.
                    findViewById(R.id.tvEmpty).setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE));
    }

    public void showProgress(String message) {
        ProgressDialogHelper.show(this, message);
    }

    /** Enrols in the course, then opens it. */
    public void join(final Course course) {
        showProgress("Setting up your courses...");
        // The one course id fills the comma-separated list field, so the multi-course enrol call
        // serves a single course.
        CommonParams params = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(course.getId(), "CourseIdListCommaSeprated")
                .build();
        RestClient.getClient().enrollMultipleCourses(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, "enrollMultipleCourses", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        ProgressDialogHelper.dismiss();
                        CourseNavigator.openCourse(JoinNewCourseActivity2.this, course.getId());
                        // The screen finishes after opening the course, so it does not stay under
                        // the course screen.
                        finish();
                    }

                    @Override
                    public void onError(APIError error) {
                        // On error the screen stays open, so the learner can tap the same course
                        // or another one again.
                        ProgressDialogHelper.dismiss();
                        Toast.makeText(JoinNewCourseActivity2.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
