/*
 * Hosts the explore-courses screen, where a user picks entrance-exam, class or general categories
 * and then joins courses. onCreateView reads saved preferences and fragment arguments, starts the
 * category request and binds several RecyclerViews to lists this fragment owns. Click handlers
 * change those lists in place and then notify the adapters. Network results return through
 * separate callback and subscriber objects that take this fragment as an argument. Two Handlers
 * hold delayed tasks for the enrolment flow, and onDestroy clears both of them.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.DialogClickRouter;
import com.valmerix.activity.HideLoaderTask;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.adapter.CategoryListAdapter;
import com.valmerix.adapter.ChildCategoryAdapter;
import com.valmerix.adapter.CourseAdapter2;
import com.valmerix.adapter.EntranceCategoryAdapter;
import com.valmerix.adapter.SearchHistoryCache;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.FragmentExploreCourseBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fields are public so the helper callbacks and subscribers, which receive this instance, can read
 * and change them directly.
 */
public class ExploreCourseFragment extends Fragment implements View.OnClickListener {
    public FragmentExploreCourseBinding binding;
    public UserCacheManager userCache;
    public CategoryListAdapter categoryListAdapter;
    public ArrayList<Course> courseList;
    public CourseAdapter2 enrollAdapter;
    public boolean isEnrolling;
    public CourseAdapter2 courseListAdapter;
    public FirebaseAnalytics analytics;

    public ArrayList<CategoryItem> categoryItems;
    public ArrayList<Category> mainCategories;
    /**
     * Course ids chosen for joining; enrollMultipleCourses2 sends them as one comma-joined string.
     */
    public ArrayList<String> selectedCourseIds;
    public ArrayList<Course> allCourses;
    /**
     * catName and catId come from preferences and default to "0" when absent, so "0" acts as the
     * "nothing saved" value in the checks below.
     */
    public String categoryName, clickedLink, catName, catId;
    public SharedPreferences prefs;
    /**
     * Decides which category adapter is built in onCreateView and whether main categories are
     * loaded at all; it ends up true only when the arguments contain "default_selection" set to
     * true.
     */
    public boolean defaultSelection=true;
    public ArrayList<Category> entranceCategories;
    public ArrayList<Category> subCategoryList;
    public EntranceCategoryAdapter entranceAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public ChildCategoryAdapter childCategoryAdapter;
    public boolean isExamMode,isClassMode;
    public String selectedCategoryId;
    public String selectedSubCategoryId;
    public Handler delayHandler;
    /**
     * Sorted main categories kept aside so the category grid can be rebuilt from them when the
     * "-1" entry is clicked.
     */
    public ArrayList<Category> storedMainCategories;
    public final String emptyValue = "";
    public boolean showAllCourses;
    public String countryCode = emptyValue;
    public boolean showCategoryCourses;
    public boolean hasMore = false;
    public int currentPage = 1;
    public boolean isFirstLoad=true;
    /**
     * subCategoryId and pageNumber are the inputs to fetchSubcategoryCourses, which reads them
     * from the instance it is given.
     */
    public String subCategoryId;
    public int pageNumber = 0;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dismisses any progress dialog and drops every pending runnable on both handlers, so the
     * delayed loader and timeout tasks cannot run against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        ProgressDialogHelper.dismiss();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        SearchHistoryCache.clearCache(0);
        super.onDestroy();
    }

    public String pendingCategory;
    public Handler timeoutHandler;
    public HideLoaderTask hideLoaderTask;
    public RetryTask retryTask;
    public int totalCount;
    public ClickTask clickTask;
    public com.airbnb.lottie.t timeoutTask;

    /**
     * Static and takes the fragment explicitly, so the caller picks which instance's category id
     * and page are sent. builder.add takes the value first and the key second. doOnError hands the
     * error to CourseListErrorHandler before onErrorResumeNext replaces it with a fallback, so the
     * subscriber never gets the error itself. The request runs on the IO scheduler, and
     * CourseListSubscriber receives the result on the main thread.
     */
    public static void fetchSubcategoryCourses(ExploreCourseFragment fragment) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(fragment.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(fragment.subCategoryId, "CategoryId");
        // The page goes out as text, so page 0 is sent as "0".
        builder.add(String.valueOf(fragment.pageNumber), "pageNumber");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService()
                .getExploreCourseSubcategoryCourseList_Pagination(params.getMap())
                .doOnError(new CourseListErrorHandler(fragment))
                .onErrorResumeNext(new android.support.v4.media.a(14))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseListSubscriber(fragment));
    }

	/**
	 * Builds the view, state and adapters, then starts the category request. prefs is assigned
	 * only while an activity is attached, and the preference reads below depend on it.
	 */
	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the framework adds the returned root to
        // the container.
        binding = FragmentExploreCourseBinding.inflate(getLayoutInflater(), null, false);
        if(getActivity() != null) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        }
        clickedLink = prefs.getString("clicked_link", emptyValue);
        // Both handlers are created here on the main thread, so the tasks later posted to them run
        // on the main thread.
        delayHandler = new Handler();
        timeoutHandler = new Handler();
        categoryItems = new ArrayList<>();
        mainCategories = new ArrayList<>();
        hideLoaderTask = new HideLoaderTask(this, 1);
        retryTask = new RetryTask(this, 1);
        clickTask = new ClickTask(this, 0);
        timeoutTask = new com.airbnb.lottie.t(this, 1);
        userCache = new UserCacheManager(getActivity());
        // Flags not present in the arguments keep their field defaults, which are false.
        if (getArguments() != null) {
            showAllCourses = getArguments().getBoolean("show_all_courses", false);
            getArguments().getBoolean("category_notification", true);
            showCategoryCourses = getArguments().getBoolean("show_category_courses", false);
        }

        // A missing "default_selection" key forces false; only an explicit true selects the
        // default-selection layout.
        if (getArguments() != null && getArguments().containsKey("default_selection")) {
           defaultSelection= getArguments().getBoolean("default_selection", false);
        }
        else{
            defaultSelection=false;
        }

        catName=prefs.getString("catName","0");
        catId=prefs.getString("catId","0");

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(countryCode, "countryCode");
        final CommonParams commonParams = new CommonParams(builder);
        // Results are observed on the main thread, which is still busy running this method, so the
        // lists and adapters created below exist before ExploreCategoriesSubscriber can run.
        RestClient.getApiService()
                .getExploreScreenCategories(commonParams.getMap())
                .doOnError(new CategoryErrorHandler(this, 0))
                .onErrorResumeNext(new androidx.compose.animation.e(12))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExploreCategoriesSubscriber(this));


        courseList = new ArrayList<>();
        selectedCourseIds = new ArrayList<>();
        allCourses = new ArrayList<>();
        entranceCategories = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        storedMainCategories = new ArrayList<>();

        // entranceAdapter and subCategoryAdapter hold references to entranceCategories and
        // subCategoryList, so the click handlers clear and refill those lists and then call
        // notifyDataSetChanged instead of swapping adapters.
        entranceAdapter = new EntranceCategoryAdapter(entranceCategories, requireContext(),
                new EntranceCategoryClickListener(this, 2));
        binding.rvSubCategories.setAdapter(entranceAdapter);

        subCategoryAdapter = new SubCategoryAdapter();
        subCategoryAdapter.categories = subCategoryList;
        // -1 means no sub-category is selected yet.
        subCategoryAdapter.selectedPosition = -1;
        subCategoryAdapter.context = requireContext();
        subCategoryAdapter.listener = new com.payu.india.Payu.a(this);
        binding.rvChildCategories.setAdapter(subCategoryAdapter);
        // Nested scrolling is off, so this list scrolls together with the outer mScroll instead of
        // on its own.
        binding.rvCategoryCourses.setNestedScrollingEnabled(false);
        binding.rvCategoryCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(getActivity());

        orderLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvEnrolledCourses.setLayoutManager(orderLayoutManager);
        courseListAdapter = new CourseAdapter2(allCourses, new androidx.compose.runtime.collection.e(this));
        binding.rvEnrolledCourses.setAdapter(courseListAdapter);

        binding.cvContainer1.setOnClickListener(this);
        // Only the exact setting value "dark_mode_yes" swaps the two category labels to the dark
        // bordered background.
        if (Objects.equals(CommonUtil.Companion.getDarkModeSetting(getActivity()), "dark_mode_yes")) {
            binding.tvCategory1.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
            binding.tvCategory2.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
        }
        binding.cvContainer2.setOnClickListener(this);
        binding.llContainer3.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.tvProceed.setOnClickListener(this);
        binding.btnViewCourses.setOnClickListener(this);
        binding.tvJoinLeave.setOnClickListener(this);

        // The saved category name picks the label. "Class 10" contains "Class" and shows
        // change_your_class. The default "0" is not empty and shows change_your_exam. Only an
        // empty saved name shows change_add_exam.
        if(!TextUtils.isEmpty(catName)) {
            if ((catName.contains("Class") || catName.contains("class"))) {
                binding.tvJoinLeave.setText(R.string.change_your_class);
            } else {
                binding.tvJoinLeave.setText(R.string.change_your_exam);
            }
        }
        else{
            binding.tvJoinLeave.setText(R.string.change_add_exam);
        }
        if(defaultSelection){
            binding.mScroll.setVisibility(View.VISIBLE);
            categoryListAdapter = new CategoryListAdapter(getActivity(), categoryItems, new androidx.compose.ui.graphics.colorspace.q(this));
            binding.rvCategoryCourses.setAdapter(categoryListAdapter);

        }else{
            // With no cached JSON under "main_cat_lis" the main categories are fetched over the
            // network. Otherwise the cached list is parsed, sorted, and every entry from index 2
            // onward is kept. For example, a sorted list of 6 keeps its last 4.
            if(TextUtils.isEmpty(prefs.getString("main_cat_lis", emptyValue))){
                fetchMainCategories();
            }
            else {
                ArrayList<Category> listFromPrefs = new Gson().fromJson(prefs.getString("main_cat_lis", emptyValue), new TypeToken<ArrayList<Category>>() {
                }.getType());
                Collections.sort(listFromPrefs, new androidx.compose.ui.node.A(1));
                storedMainCategories.addAll(listFromPrefs.subList(2, listFromPrefs.size()));
            }
            binding.ivSearch.setVisibility(View.VISIBLE);
            categoryListAdapter = new CategoryListAdapter(getActivity(), categoryItems, new ExamCategoryClickListener(this, 0));
            binding.rvCategoryCourses.setAdapter(categoryListAdapter);
        }
        // The "view all in category" card appears only when the arguments ask for it and both the
        // saved id and name are non-empty and not "0"; otherwise it is hidden.
        if (showCategoryCourses && !TextUtils.isEmpty(catId) && catId != null && !catId.equalsIgnoreCase("0") && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
            binding.tvExploreAllCourses.setText(getString(R.string.view_of)+" "+catName);

            binding.cvExploreAllCourses.setOnClickListener(new DialogClickRouter(this, 3));

          }
        else {
            binding.cvExploreAllCourses.setVisibility(View.GONE);
        }

        binding.mScroll.setOnScrollChangeListener(new ScrollChangeListener(this));
        return binding.getRoot();
    }

    /**
     * Retrofit enqueue runs the call off the main thread. PlayerReadyHandler also gets the
     * activity and the request parameters as text.
     */
    public final void fetchMainCategories() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getMainCategories(params.getMap()).enqueue(new PlayerReadyHandler(this, getActivity(), params.toString()));
    }

    /**
     * A null id is sent as an empty string, so the builder never gets null for "MainCategoryId".
     * SubCategoriesCallback handles the reply.
     */
    public final void fetchDividedSubCategories(String catId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        if (catId == null)
            catId = "";
        builder.add(catId, "MainCategoryId");
        builder.add(countryCode, "countryCode");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService()
                .getDividedSubCategoriesList(params.getMap())
                .enqueue(new SubCategoriesCallback(this, getActivity(), params.toString()));
    }

    /**
     * Shows a progress dialog with the given message, then sends the selected ids joined by
     * commas; ids "12" and "15" go out as "12,15". hideLoaderTask runs after 1.5 s and timeoutTask
     * after 10 s unless onDestroy removes them first, and EnrollCallback handles the server reply.
     */
    public final void enrollMultipleCourses2(String loading) {
        ProgressDialogHelper.show(getActivity(), loading);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(TextUtils.join(",", selectedCourseIds), "CourseIdListCommaSeprated");
        CommonParams params = new CommonParams(builder);
        delayHandler.postDelayed(hideLoaderTask, 1500);
        timeoutHandler.postDelayed(timeoutTask, 10000);
        RestClient.getApiService()
                .enrollMultipleCourses(params.getMap())
                .enqueue(new EnrollCallback(this, getActivity(), params.toString()));
    }

    /**
     * The root view has to be focusable in touch mode and hold focus, or key events never reach
     * BackKeyListener. The null check covers a view that has already been torn down.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getView() == null){
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * Sub-categories are cleared and the adapter notified before the request, so entries from the
     * previous selection vanish at once. Unlike showExamCategory, this sends selectedCategoryId.
     * The analytics event reads categoryName, so callers set it first.
     */
    public final void showClassCategory() {
        subCategoryList.clear();
        subCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);
        fetchDividedSubCategories(selectedCategoryId);

        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", categoryName);
        analytics.logEvent("Main_Category_Click", bundle);

    }

    /**
     * Same steps as showClassCategory, except the request sends selectedSubCategoryId.
     */
    public final void showExamCategory() {
        subCategoryList.clear();
        subCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);
        fetchDividedSubCategories(selectedSubCategoryId);

        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", categoryName);
        analytics.logEvent("Main_Category_Click", bundle);

    }

    /**
     * Each branch is a separate if and not else-if; a view has a single id, so at most one branch
     * runs per click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);
            // With no saved token the enrolment request is skipped, and a runnable is posted to
            // run 2 s later instead.
            if (TextUtils.isEmpty(userCache.getToken())) {
                delayHandler.postDelayed(new androidx.compose.ui.platform.r(this, 4), 2000);
            } else {
                enrollMultipleCourses2("Setting up your courses...");
            }
        }
        // Entrance-exam mode hides the separator and the main category row, and sets categoryName
        // before showExamCategory logs it.
        if(view.getId()==R.id.cvContainer1)
        {
            categoryName = "Entrance Exams";
            isExamMode = true;
            isClassMode = false;
            binding.separator.setVisibility(View.GONE);
            binding.rvMainCategories.setVisibility(View.GONE);
            showExamCategory();

        }
        if(view.getId()==R.id.cvContainer2)
        {
            categoryName = "Class 1 - Class 12";
            binding.separator.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setVisibility(View.GONE);
            isExamMode = false;
            isClassMode=true;
            showClassCategory();

        }
        // Shows the main categories as a two-column grid and clears the entrance list. The layout
        // manager is read back after being set, so the adapter receives the grid manager.
        if(view.getId()==R.id.llContainer3)
        {
            binding.mScroll.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);
            entranceCategories.clear();
            entranceAdapter.notifyDataSetChanged();
            binding.rvMainCategories.setVisibility(View.VISIBLE);

            GridLayoutManager orderLayoutManager = new GridLayoutManager(getActivity(), 2);
            binding.rvMainCategories.setLayoutManager(orderLayoutManager);

            RecyclerView.LayoutManager currentLayoutManager = binding.rvMainCategories.getLayoutManager();
            Context context = requireContext();
            final CategoryItemClickListener clickListener = new CategoryItemClickListener() {
                // The current layout manager tells the state: a grid means the full category view,
                // a linear manager means the horizontal strip. Any id other than "-1" narrows to a
                // horizontal strip, scrolls to the clicked index, loads its sub-categories and
                // marks it selected. "-1" restores the grid and refills mainCategories from
                // storedMainCategories. In the grid state only, the click also sets isGrid false
                // and logs the analytics event.
                @Override
                public final void onCategoryClick(int i, String categoryId, String catName) {
                    if (binding.rvMainCategories.getLayoutManager() instanceof GridLayoutManager) {
                        if(!categoryId.equalsIgnoreCase("-1")) {
                            categoryName = catName;

                            LinearLayoutManager orderLayoutManager = new LinearLayoutManager(requireContext());
                            orderLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            binding.rvMainCategories.setLayoutManager(orderLayoutManager);
                            binding.rvMainCategories.scrollToPosition(i);
                            subCategoryList.clear();
                            subCategoryAdapter.notifyDataSetChanged();
                            fetchDividedSubCategories(categoryId);
                            childCategoryAdapter.isGrid = false;
                            childCategoryAdapter.selectedPosition = i;
                            childCategoryAdapter.notifyDataSetChanged();

                            Bundle bundle = new Bundle();
                            bundle.putString("Cat_Name", categoryName);
                            analytics.logEvent("Main_Category_Click", bundle);
                        }
                        else
                        {
                            GridLayoutManager orderLayoutManager = new GridLayoutManager(requireContext(),2);
                            binding.rvMainCategories.setLayoutManager(orderLayoutManager);
                            mainCategories.clear();
                            mainCategories.addAll(storedMainCategories);
                            childCategoryAdapter.isGrid = true;
                            childCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        // In the strip state, old sub-categories are cleared whatever is clicked
                        // next, and the adapter is notified only when there was something to
                        // remove.
                        if (subCategoryList.size() != 0) {
                            subCategoryList.clear();
                            subCategoryAdapter.notifyDataSetChanged();
                        }

                        if(!categoryId.equalsIgnoreCase("-1")) {
                            categoryName = catName;
                            LinearLayoutManager orderLayoutManager = new LinearLayoutManager(requireContext());
                            orderLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            binding.rvMainCategories.setLayoutManager(orderLayoutManager);
                            binding.rvMainCategories.scrollToPosition(i);
                            fetchDividedSubCategories(categoryId);
                            childCategoryAdapter.selectedPosition = i;
                            childCategoryAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            GridLayoutManager orderLayoutManager = new GridLayoutManager(requireContext(),2);
                            binding.rvMainCategories.setLayoutManager(orderLayoutManager);
                            mainCategories.clear();
                            mainCategories.addAll(storedMainCategories);
                            childCategoryAdapter.isGrid = true;
                            // Leaving the strip for the grid also clears the selection, so no tile
                            // stays highlighted.
                            childCategoryAdapter.selectedPosition = -1;
                            childCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            };

            // categories is the mainCategories list itself, so clearing and refilling that list in
            // the listener changes what this adapter shows after notifyDataSetChanged. The field
            // is assigned before the adapter is attached, so childCategoryAdapter is set by the
            // time the listener can first run.
            ChildCategoryAdapter adapter = new ChildCategoryAdapter();
            adapter.isGrid = true;
            adapter.listener = clickListener;
            adapter.selectedPosition = -1;
            adapter.categories = mainCategories;
            adapter.layoutManager = currentLayoutManager;
            adapter.context = context;
            childCategoryAdapter = adapter;
            binding.rvMainCategories.setAdapter(childCategoryAdapter);
            binding.ivSearch.setVisibility(View.VISIBLE);
        }

        // Opens the home screen on tab 0 with the "analysis" flag. A permission result of 0 is
        // PERMISSION_GRANTED, and only then is the reorder-to-front flag set. The hosting activity
        // then finishes.
        if(view.getId()==R.id.btnViewCourses){
            Intent intent = new Intent(getActivity(), HomeActivity.class);

            intent.putExtra("tab_index", 0);
            intent.putExtra("analysis", true);
            if (ContextCompat.checkSelfPermission(getActivity(),
                    "android.permission.REORDER_TASKS") == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            getActivity().finish();
        }
        // Opens the screen for leaving or changing the saved category; this fragment stays in
        // place.
        if(view.getId()==R.id.tvJoinLeave){
             Intent intent = new Intent(getActivity(), LeaveCategoryActivity.class);
             startActivity(intent);
        }

    }
}
