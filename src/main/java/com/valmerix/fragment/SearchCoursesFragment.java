/*
 * Shows the courses matching a search query, re-querying searchAllV2 through searchCourses and
 * keeping only the courses part of each reply. onCreateView reads the query argument and builds
 * categoryList from an "All" entry followed by the interests saved as JSON under CAT_ARRAYLIST. It
 * then wires the adapter and runs the first search. The courses list is shared by the adapter and
 * the Rx observer, which replaces its contents on the main thread and then notifies the adapter.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.activity.ActionDispatcher;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.adapter.SearchCourseAdapter;
import com.valmerix.databinding.FragmentSearchCoursesBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.SearchAllResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The courses found for a search ("query" argument), narrowed by one of the learner's categories
 * of interest: the category line opens a sheet of them ("All" first), whose rows go through
 * ActionDispatcher; a found course opens on a tap.
 */
public class SearchCoursesFragment extends Fragment {
    public FragmentSearchCoursesBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categoryList = new ArrayList<>();
    public final ArrayList<Course> courses = new ArrayList<>();
    public SearchCourseAdapter courseAdapter;
    /**
     * An empty selectedCategory means no filter. searchCourses then sends an empty catName and
     * catId 0, whatever filterCategoryName and filterCategoryId hold.
     */
    public String selectedCategory = "";
    public String filterCategoryName = "";
    public int filterCategoryId;
    public String searchQuery = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        binding = FragmentSearchCoursesBinding.inflate(inflater);
        if (getArguments() != null) {
            // A missing key gives an empty query rather than null.
            searchQuery = getArguments().getString("query", "");
        }
        String saved = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("CAT_ARRAYLIST", "");
        // An empty preference skips Gson and leaves interests null, so only the "All" row remains.
        ArrayList<CourseDictionary.UserCategoriesOfInterest> interests = saved.isEmpty() ? null
                : new Gson().fromJson(saved, new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {}.getType());
        // categoryList is a field that outlives the view, so it is cleared first to keep a
        // recreated view from repeating categories.
        categoryList.clear();
        // The "All" entry is parsed from JSON that holds only a name. It always sits at index 0,
        // which is why the label starts with its name.
        categoryList.add(new Gson().fromJson("{\"name\":\"All\"}", CourseDictionary.UserCategoriesOfInterest.class));
        if (interests != null) {
            categoryList.addAll(interests);
        }
        binding.tvCategory.setText(categoryList.get(0).getName());
        binding.tvCategory.setOnClickListener(v -> showCategorySheet());
        courseAdapter = new SearchCourseAdapter(requireActivity(), courses,
                position -> CourseNavigator.openCourse(requireActivity(), courses.get(position).getCourseId()));
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCourses.setAdapter(courseAdapter);
        // The first search uses the argument's query together with whatever the category fields
        // hold at this point.
        searchCourses(searchQuery);
        return binding.getRoot();
    }

    private void showCategorySheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // One dispatcher is built per sheet and handed to every row's bind. It receives kind 0,
        // this fragment and the sheet.
        ActionDispatcher rowClick = new ActionDispatcher(0, this, sheet);
        list.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                holder.bind(categoryList.get(position).getName(), null, rowClick);
            }

            @Override
            public int getItemCount() {
                // The count includes the "All" row, so three saved interests give four rows.
                return categoryList.size();
            }
        });
        sheet.setContentView(list);
        sheet.show();
    }

    /** Searches the courses for query within the chosen category (none chosen: all of them). */
    public final void searchCourses(String query) {
        searchQuery = query;
        UserCacheManager userCache = new UserCacheManager(requireContext());
        // The builder's add takes the value first and the key second.
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(query, "query")
                .add(userCache.getToken(), "token")
                .add(selectedCategory.isEmpty() ? "" : filterCategoryName, "catName")
                .add(selectedCategory.isEmpty() ? 0 : filterCategoryId, "catId")
                .build();
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // onNext can touch the adapter directly.
        RestClient.getApiService().searchAllV2(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchAllResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SearchAllResponse response) {
                        // Each reply replaces the list rather than appending to it; a null courses
                        // field leaves the list empty.
                        courses.clear();
                        if (response.getCourses() != null) {
                            courses.addAll(response.getCourses());
                        }
                        courseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed search empties the list, so courses from an earlier query do
                        // not stay on screen.
                        courses.clear();
                        courseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
