/*
 * Lists the courses of the category named in the intent. The list starts empty and is filled once
 * by a request sent in onCreate. A tap on a row passes that row's course id to handleClick, which
 * opens the course. The request's subscription is kept so that onDestroy can dispose of it.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The courses of one category ("catId", named "catName"); a tap opens the course.
 */
public class CategoryCourseActivity extends BaseActivity {

    /** A tap on a course of the list. */
    public static final class CategoryCourseListener {
        /**
         * The adapter's click lambda reaches handleClick through this reference.
         */
        public final CategoryCourseActivity activity;

        public CategoryCourseListener(CategoryCourseActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The adapter is given this same list, so results are written into it in place and followed by
     * notifyDataSetChanged, rather than replacing the list.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseListAdapter adapter;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_courses);
        String catId = getIntent().getStringExtra("catId");
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("catName"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        final CategoryCourseListener listener = new CategoryCourseListener(this);
        adapter = new CourseListAdapter(this, "CategoryCourses", courses,
                (position, view) -> listener.activity.handleClick(courses.get(position).getId()));
        RecyclerView list = findViewById(R.id.rvCourses);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "CategoryId")
                .build();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the callbacks touch the list and views. If the request fails, the list stays
        // empty and tvEmpty is made visible.
        disposable = RestClient.getRxClient().getExploreCourseSubcategoryCourseList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The list is cleared before the result is added, so it holds exactly the
                    // server's reply.
                    courses.clear();
                    courses.addAll(result);
                    adapter.notifyDataSetChanged();
                }, error -> findViewById(R.id.tvEmpty).setVisibility(android.view.View.VISIBLE));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late result from reaching the views of a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /** Opens the course with this id. */
    public void handleClick(String courseId) {
        CourseNavigator.openCourse(this, courseId);
    }
}
