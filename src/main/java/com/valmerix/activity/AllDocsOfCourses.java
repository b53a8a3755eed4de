package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.graphics.M;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.databinding.FragmentAllDocsOfCoursesBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.Subscription;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The Learn tab's "All docs" of the learner's courses: the enrolled courses (from the server), each
 * with its price line; a tap (androidx.compose.ui.graphics.M) opens the course's documents, or its
 * plans when the course is paid and no subscription of the learner covers it.
 */
public class AllDocsOfCourses extends Fragment {

    public FragmentAllDocsOfCoursesBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    /** The learner's stored profile, whose subscriptions say which courses are covered. */
    public UserCacheManager subscriptionManager;
    public final ArrayList<Course> courses = new ArrayList<>();
    public ArrayList<Subscription> subscribedCourses = new ArrayList<>();
    /** The course tapped last, its category, and whether a subscription covers it. */
    public String courseId = "";
    public String categoryId = "";
    public String categoryName = "";
    public boolean isActiveSubscription;
    /** The document filter of the list opened ("0" is all). */
    public String selectedFilter = "0";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllDocsOfCoursesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        subscriptionManager = new UserCacheManager(requireContext());
        final M onCourseClick = new M(this, 6);
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCourses.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                Course course = courses.get(position);
                holder.bind(course.getTitle(), course.getPurchaseInfo(), onCourseClick);
            }

            @Override
            public int getItemCount() {
                return courses.size();
            }
        });
        loadCourses();
    }

    /** Asks the server for the learner's enrolled courses and lists them. */
    public void loadCourses() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(subscriptionManager.getToken(), "token")
                .build();
        RestClient.getApiService().getEnrolledCourses(params.getMap())
                .enqueue(new ResponseResolver<CourseDictionary>(requireContext(), "getEnrolledCourses", params.toString()) {
                    @Override
                    public void success(CourseDictionary data) {
                        if (!isAdded()) return;
                        binding.progressBar.setVisibility(View.GONE);
                        courses.clear();
                        if (data != null && data.getCourses() != null) {
                            courses.addAll(data.getCourses());
                        }
                        RecyclerView.Adapter<?> adapter = binding.rvCourses.getAdapter();
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(APIError error) {
                        if (isAdded()) binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /** The plans of a paid course ("purchaseInfo" is its price line), for the course's category. */
    public void openPurchase(String purchaseInfo, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", id);
        bundle.putString("catId", categoryId);
        bundle.putString("catName", categoryName);
        bundle.putString("ad_text", purchaseInfo);
        startActivity(new Intent(requireContext(), PaymentBaseActivity.class).putExtras(bundle));
    }
}
