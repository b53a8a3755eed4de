/*
 * Lists the learner's courses that have tests in a RecyclerView whose adapter is built over the
 * courses field. onCreateView creates the binding and adapter, wires the placeholder button, then
 * calls loadCourses. loadCourses shows the loading view, hides the content and placeholder, and
 * enqueues the request with a CoursesForTestCallback that receives this fragment. loadCourses
 * never switches those views back itself. The placeholder button either opens course
 * recommendations or repeats loadCourses, depending on whether emptyState is visible.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.databinding.CoursesForTestBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Course questions" tab of the discuss screen: the learner's courses that have tests
 * (api/getCoursesWithTests, answered to CoursesForTestCallback). A tapped course opens its
 * chapters' tests (N's click). Without courses the placeholder offers joining new ones.
 */
public class CoursesForTestFragment extends Fragment {
    public CoursesForTestBinding binding;
    /**
     * The same list instance goes to the adapter at creation, so updates must clear and refill
     * this object in place for the adapter to see them.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseListAdapter3 adapter;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CoursesForTestBinding.inflate(inflater);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        adapter = new CourseListAdapter3(requireActivity(), courses, "",
                (position, view) -> new androidx.compose.ui.graphics.N(this, 0).onClick(position));
        binding.courseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.courseList.setAdapter(adapter);
        // The placeholder's button retries after an error, or leads to joining courses when there are none.
        binding.emptyView.placeholderButton.setOnClickListener(v -> {
            // The choice rests only on emptyState's visibility, so whatever shows the placeholder
            // must set emptyState to match the no-courses case.
            if (binding.emptyState.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(requireActivity(), RecommendedCourseActivity.class));
            } else {
                loadCourses();
            }
        });
        loadCourses();
        return binding.getRoot();
    }

    public final void loadCourses() {
        // A retry from the placeholder button passes through here too, so the placeholder is
        // hidden again while the new request runs.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        binding.emptyView.placeholderLayout.setVisibility(View.GONE);
        // getMap() is what the request sends, while the toString() text of the same params goes to
        // the callback.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(requireActivity()).getToken(), "token").build();
        RestClient.getApiService().getCoursesWithTests(params.getMap())
                .enqueue(new CoursesForTestCallback(this, requireActivity(), params.toString()));
    }
}
