/*
 * Shows a paged list of recommended courses with a row of category tabs, a filter bottom sheet and
 * a promotional banner. onCreateView builds the view binding and points the course adapter at the
 * shared courses list. It then picks the starting category and calls selectCategory(0).
 * selectCategory resets paging and loads either partner courses (filterType 2) or category
 * courses, showing a stored first page first if there is one. The scroll listener raises the
 * matching page counter and loads the next page. Each response appends to courses and notifies the
 * adapter. isLoading, hasMorePages and the two page counters are shared by these paths, and
 * disposables holds every pending request so it can be cancelled.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.CourseItemClickCallback;
import com.valmerix.activity.HeaderClickListener;
import com.valmerix.activity.InfinityAdClickListener;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.LayoutVariantBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ReminderConfirmationBinding;
import com.valmerix.databinding.ViewMorePlanItemBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursePageResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

@SuppressLint("NotifyDataSetChanged")
public class RecommendedCourseFragment extends Fragment implements View.OnClickListener {

  /**
   * Several binding fields hold views whose type does not match the field name, so every use below
   * casts to the view's real type, as the constructor call in onCreateView shows.
   */
  public ViewMorePlanItemBinding binding;
  public SharedPreferences prefs;
  /**
   * Set by the scroll listener before a next-page load and cleared when a page arrives, so that
   * one bottom-of-list scroll cannot start a second request.
   */
  public boolean isLoading = false;
  /**
   * Copied from each response; once false, the scroll listener stops requesting pages.
   */
  public boolean hasMorePages = true;
  /**
   * Zero-based page counter for category loads; page 0 replaces the list and is the only page
   * stored in prefs.
   */
  public int categoryPage = 0;
  public FirebaseAnalytics firebaseAnalytics;
  /**
   * Zero-based page counter for partner loads, kept separately from categoryPage; both are reset
   * in selectCategory.
   */
  public int partnerPage = 0;
  /**
   * Time of the last filter tap that actually opened the sheet; used to ignore taps within 1000 ms
   * of it.
   */
  public long lastFilterClickTime = 0L;
  public UserCacheManager userCacheManager;
  public String selectedCategoryIds;
  public String selectedCategoryName;
  /**
   * The same list instance is handed to CourseListAdapter, so it must be changed in place with
   * clear/addAll followed by a notify and never reassigned after onCreateView.
   */
  public ArrayList<Course> courses;
  /**
   * Mirrors courses for category results only: it is cleared and filled in showCourses, while the
   * partner path leaves it alone.
   */
  public ArrayList<Course> cachedCourses;
  /**
   * The values 0, 1 and 2 check the all, infinity and partner radio buttons in the filter sheet;
   * only 2 changes the loading path, sending it to partner courses.
   */
  public int filterType = 0;
  public CourseListAdapter coursesAdapter;
  public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest;
  public String defaultCatId, defaultCatName;
  /**
   * Starts at -1 so that the first tap on any tab, including position 0, passes the inequality
   * check in the category click listener.
   */
  public int selectedCategoryPosition = -1;
  public CategoryAdapter categoryAdapter;
  /**
   * Holds every request subscription; selectCategory and onDestroyView clear it so that results
   * for a stale category or a destroyed view are dropped.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Loads one page of courses for selectedCategoryIds, using categoryPage. When offline during a
   * scroll-triggered load, it undoes the page increment the scroll listener made and hides the
   * progress bar. For example, a scroll moves categoryPage from 2 to 3; offline, it goes back to
   * 2, so the next scroll asks for page 3 again. Offline with no load in progress, it returns
   * without changing anything.
   */
  public final void loadCategoryCourses() {
    if (!CommonUtil.Companion.isNetworkAvailable(requireContext())) {
      if (isLoading) {
        categoryPage = categoryPage - 1;
        isLoading = false;
        ((ProgressBar) binding.tvPlanPrice).setVisibility(View.GONE);
      }
      return;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(selectedCategoryIds, "CategoryIds");
    CommonParams commonParams = androidx.compose.ui.platform.b1.c(categoryPage, builder, "pageNumber", builder);
    // The request runs on the io scheduler and is observed on the main thread, so onNext may touch
    // views directly; an error is logged to analytics before onErrorResumeNext takes over.
    RestClient.getApiService().getCategoriesCoursesList_Pagination(commonParams.getMap()).doOnError(
        throwable -> firebaseAnalytics.logEvent(("Er_atmptTest"), null)).onErrorResumeNext(new android.support.v4.media.session.h(12)).subscribeOn(
        io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoursePageResponse>() {
      @Override
      public void onSubscribe(@NonNull Disposable d) { disposables.add(d); }

      @Override
      public void onNext(@NonNull CoursePageResponse coursePageResponse) {
        // Only the first page is stored, together with the category it belongs to, because
        // selectCategory reuses it only when that stored category id matches the current one.
        if (categoryPage == 0)
          prefs.edit().putString("GetCategoriesCoursesList_Pagination", new Gson().toJson(coursePageResponse))
              .putString("GetCategoriesCoursesList_Pagination_catId", selectedCategoryIds).commit();

        // showCourses handles list reset, append and progress hiding for both stored and network
        // pages.
        showCourses(coursePageResponse);

      }
      @Override
      public void onError(@NonNull Throwable e) {}
      @Override
      public void onComplete() {}
    });
  }

  /**
   * Same request shape as loadCategoryCourses, but it pages with partnerPage against the partner
   * endpoint, stores nothing in prefs and does its own list handling in onNext rather than calling
   * showCourses.
   */
  public final void loadPartnerCourses() {
    CommonParams.Builder builder = new CommonParams.Builder();
    android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(selectedCategoryIds, "CategoryIds");
    CommonParams commonParams = androidx.compose.ui.platform.b1.c(partnerPage, builder, "pageNumber", builder);
    RestClient.getApiService().getRecommendedPartnerCoursesList(commonParams.getMap())
        .doOnError(throwable -> {
          firebaseAnalytics.logEvent(("Er_atmptTest"), null);
        })
        .onErrorResumeNext(new androidx.activity.b())
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CoursePageResponse>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) { disposables.add(d); }
          @Override
          public void onNext(@NonNull CoursePageResponse response) {
            // The response can arrive after the fragment is detached; returning here keeps binding
            // and resources from being touched then.
            if (!isAdded()) return;

            response.getCourses().size();
            binding.root.setVisibility(View.GONE);

            // partner courses page through partnerPage, so only its first page replaces the list
            if (partnerPage == 0) {
              courses.clear();
            }

            // Read before the emptiness check; an empty page then forces it to false anyway.
            hasMorePages = response.hasMore();
            courses.addAll(response.getCourses());

            ((ProgressBar) binding.tvPlanPrice).setVisibility(View.GONE);
            ((NoInternetBinding) binding.tvPlanPerMonth).contentLayout.setVisibility(View.GONE);

            // Only a non-empty page clears isLoading and refreshes the list and empty view. An
            // empty page turns paging off, and on page 0 it swaps the list for a "No Courses
            // Found" placeholder.
            if (response.getCourses().size() != 0) {
              isLoading = false;
              courses.size();
              courses.size();

              coursesAdapter.notifyDataSetChanged();
              updateEmptyView();
            } else {
              hasMorePages = false;
              if (partnerPage == 0) {
                ((NoInternetBinding) binding.tvPlanPerMonth).rootView.setVisibility(View.VISIBLE);
                ((NoInternetBinding) binding.tvPlanPerMonth).placeholderText.setText("No Courses Found");
                ((NoInternetBinding) binding.tvPlanPerMonth).placeholderText.setVisibility(View.VISIBLE);
                ((RecyclerView) binding.tvPlanShortMessage).setVisibility(View.GONE);
              }

            }
          }

          @Override
          public void onError(@NonNull Throwable throwable) {
            throwable.getMessage();
          }

          @Override
          public void onComplete() {}
        });

  }

  /**
   * Switches to the category at position in categoriesOfInterest and reloads from page 0. Pending
   * requests are cleared first so a late page of the old category cannot be appended. An empty
   * categoriesOfInterest falls back to the stored default id and name. A null categoriesOfInterest
   * leaves the current selection unchanged.
   */
  public final void selectCategory(int position) {
    disposables.clear();
    isLoading = false;
    ((ProgressBar) binding.tvPlanPrice).setVisibility(View.GONE);
    courses.clear();
    categoryPage = 0;
    partnerPage = 0;
    if (categoriesOfInterest != null) {
      if (categoriesOfInterest.size() == 0) {
        selectedCategoryIds = defaultCatId;
        selectedCategoryName = defaultCatName;
      } else {
        // Prepending "" turns the id and name into Strings whatever their declared types are.
        selectedCategoryIds = "" + categoriesOfInterest.get(position).getId();
        selectedCategoryName = "" + categoriesOfInterest.get(position).getName();
      }
    }

    // The partner path shows the view in binding.root again before loading; each response hides
    // it.
    if (filterType == 2) {
      binding.root.setVisibility(View.VISIBLE);
      loadPartnerCourses();
    } else {
      // A stored first page is shown immediately and then refreshed from the network. When no
      // usable page is stored for this category, only the network load runs.
      String savedResponse = prefs.getString("GetCategoriesCoursesList_Pagination", "");
      CoursePageResponse cachedResponse = new Gson().fromJson(savedResponse, new TypeToken<CoursePageResponse>() { }.getType());
      // A stored page is shown only when it parsed to an object and was saved under the same
      // category id. Otherwise stale courses from another category would flash before the network
      // page replaced them.
      if (cachedResponse != null && TextUtils.equals(selectedCategoryIds, prefs.getString("GetCategoriesCoursesList_Pagination_catId", null))) {
        binding.root.setVisibility(View.GONE);
        showCourses(cachedResponse);
      }
      loadCategoryCourses();
    }
    // The cast assumes the fragment is hosted by RecommendedCourseActivity; any other host throws
    // ClassCastException here.
    RecommendedCourseActivity activity = (RecommendedCourseActivity) requireContext();
    activity.categoryName = selectedCategoryName;
    // Tab 0 is relabelled with the category name followed by the courses string.
    activity.binding.tabLayout.getTabAt(0).setText(activity.categoryName + " " + activity.getString(StringRes.courses));
    Log.d("final_courses", "onCategoryFilterClick: " + new Gson().toJson(courses));
  }

  /**
   * Shared by the stored-page and network paths for category courses. When categoryPage is 0 both
   * lists are emptied first. So a stored page shown in selectCategory and the network page 0 that
   * follows replace each other instead of doubling: 10 stored courses plus 10 fetched give 10
   * rows, not 20. Later pages append.
   */
  public final void showCourses(CoursePageResponse response) {
    isLoading = false;
    binding.root.setVisibility(View.GONE);
    hasMorePages = response.hasMore();
    if (categoryPage == 0) {
      courses.clear();
      cachedCourses.clear();
      // Notifying right after clearing keeps the adapter in step with the now-empty list before
      // new items are added.
      coursesAdapter.notifyDataSetChanged();
    }
    ((ProgressBar) binding.tvPlanPrice).setVisibility(View.GONE);
    ((NoInternetBinding) binding.tvPlanPerMonth).contentLayout.setVisibility(View.GONE);
    // An empty page leaves the list as it was; hasMorePages already came from the response above.
    if (response.getCourses().size() != 0) {
      new ArrayList<>();

      courses.addAll(response.getCourses());
      cachedCourses.addAll(response.getCourses());
      courses.size();

      coursesAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Used only by the partner path: with no courses it shows the placeholder with the no-courses
   * string, otherwise it shows the list and hides the placeholder.
   */
  public final void updateEmptyView() {
    binding.root.setVisibility(View.GONE);
    if (courses.size() == 0) {
      ((NoInternetBinding) binding.tvPlanPerMonth).rootView.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.tvPlanPerMonth).placeholderText.setText(getString(StringRes.no_courses_available));
    } else {
      ((RecyclerView) binding.tvPlanShortMessage).setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.tvPlanPerMonth).rootView.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onClick(View view) {
    // The guard keeps the analytics call from running when the fragment has no attached activity.
    if (!isAdded() || getActivity() == null) {
      return;
    }
    FirebaseAnalytics.getInstance(getActivity()).logEvent("LearnScr_headerCourseScr_filter_click", null);
  }

  public BottomSheetDialog filterDialog;

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the view is attached by the fragment machinery after onCreateView
    // returns it.
    View rootView = getLayoutInflater().inflate(LayoutIds.fragment_recommended_course, null, false);
    // i is reassigned to each ID just before its lookup, so when a lookup comes back null and the
    // nest is left, i names that view in the exception at the end.
    int i = ViewIds.cvFilterByCourseN;
    if ((LinearLayout) androidx.cardview.widget.a.l(i, rootView) != null) {
      View infinityOldView = androidx.cardview.widget.a.l((i = ViewIds.infinityOld), rootView);
      if (infinityOldView != null) {
        InfinityBannerBinding2 binding2 = InfinityBannerBinding2.bind(infinityOldView);
        if ((LinearLayout) androidx.cardview.widget.a.l((i = ViewIds.llFilt), rootView) != null) {
          if ((HorizontalScrollView) androidx.cardview.widget.a.l((i = ViewIds.llFilter), rootView) != null) {
            View infinityBannerView = androidx.cardview.widget.a.l((i = ViewIds.llInfinityBanner), rootView);
            if (infinityBannerView != null) {
              LayoutVariantBinding bannerBinding = LayoutVariantBinding.bindInfinityBanner(infinityBannerView);
              LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l((i = ViewIds.llShimmer), rootView);
              if (shimmerLayout != null) {
                NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l((i = ViewIds.mscroll), rootView);
                if (scrollView != null) {
                  View placeholderView = androidx.cardview.widget.a.l((i = ViewIds.placeholder), rootView);
                  if (placeholderView != null) {
                    NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
                    ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l((i = ViewIds.progressbarsmallnew), rootView);
                    if (progressBar != null) {
                      RecyclerView coursesRecyclerView = (RecyclerView) androidx.cardview.widget.a.l((i = ViewIds.rvCategoryCourses), rootView);
                      if (coursesRecyclerView != null) {
                        RecyclerView categoriesRecyclerView = (RecyclerView) androidx.cardview.widget.a.l((i = ViewIds.rvCourseCategories), rootView);
                        if (categoriesRecyclerView != null) {
                          TextView allCoursesText = (TextView) androidx.cardview.widget.a.l((i = ViewIds.tvAllCourses), rootView);
                          if (allCoursesText != null) {
                            // Argument order matters: the binding's oddly named fields hold these
                            // views, for example tvPlanShortMessage as the course list,
                            // tvPlanPrice as the progress bar and tvPlanMessage as the scroll
                            // view, as their later casts show.
                            this.binding = new ViewMorePlanItemBinding((RelativeLayout) rootView, binding2, bannerBinding, shimmerLayout, scrollView,
                                placeholderBinding, progressBar, coursesRecyclerView, categoriesRecyclerView, allCoursesText);

                            courses = new ArrayList<>();
                            cachedCourses = new ArrayList<>();
                            userCacheManager = new UserCacheManager(getActivity());
                            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                            if (getActivity() != null) {
                              firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                            }

                            // The adapter receives the courses list itself, which is why later
                            // code mutates that list and then calls notifyDataSetChanged.
                            coursesAdapter = new CourseListAdapter(getActivity(), "Recommended", courses, new CourseItemClickCallback(this));
                            ((RecyclerView) binding.tvPlanShortMessage).setLayoutManager(new LinearLayoutManager(getActivity()));
                            ((RecyclerView) binding.tvPlanShortMessage).setAdapter(coursesAdapter);
                            ((RecyclerView) binding.tvPlanShortMessage).setNestedScrollingEnabled(false);

                            ((NestedScrollView) binding.tvPlanMessage).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                              @Override
                              public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                // The last child may be absent, for example while the layout is
                                // still empty; without this check getMeasuredHeight would be
                                // called on null.
                                if (v.getChildAt(v.getChildCount() - 1) == null) return;
                                // Triggers only on downward scrolls that reach the bottom: content
                                // height minus viewport height. With a 3000 px child in a 1000 px
                                // viewport, it fires once scrollY reaches 2000 while moving down.
                                if (scrollY > oldScrollY && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {
                                  // The page counter is raised before the load;
                                  // loadCategoryCourses lowers it again if the device turns out to
                                  // be offline.
                                  if (!isLoading && hasMorePages) {
                                    isLoading = true;
                                    ((ProgressBar) binding.tvPlanPrice).setVisibility(View.VISIBLE);
                                    if (filterType == 2) {
                                      partnerPage = partnerPage + 1;
                                      loadPartnerCourses();
                                    } else {
                                      categoryPage = categoryPage + 1;
                                      loadCategoryCourses();
                                    }
                                  }
                                }
                              }
                            });

                            // Both defaults fall back to "0" when nothing is stored, so they are
                            // never null and pass the isEmpty checks below.
                            defaultCatId = prefs.getString("catId", "0");
                            defaultCatName = prefs.getString("catName", "0");
                            // The banner is set up only for a user whose cached data exists and is
                            // not subscribed; everyone else gets both banner layouts hidden in the
                            // else branch.
                            if (!TextUtils.isEmpty(defaultCatId) && !TextUtils.isEmpty(defaultCatName) && userCacheManager.getUserData() != null &&!
                                userCacheManager.getUserData().isSubscribed()) {
                              if (!TextUtils.isEmpty(defaultCatName)) {
                                int messageIndex = prefs.getInt("message_index", 0);
                                // A stored message_index of 2 or 5 selects the older banner
                                // layout; every other value selects the variant layout. Each path
                                // hides the other layout and logs its own impression event with
                                // the shown ad text in a Bundle.
                                if (messageIndex == 2 || messageIndex == 5) {
                                  ((LinearLayout) ((LayoutVariantBinding) binding.llPlan).rootView).setVisibility(View.GONE);
                                  InfinityBannerBinding2 oldBanner = (InfinityBannerBinding2) binding.ivPlanBestValue;
                                  CommonUtil.Companion.showInfinityBanner(getActivity(), oldBanner.cvInfinityBanner, oldBanner.llInfinityBannerMain, oldBanner.tvAdMainText, oldBanner.tvAdSubText, oldBanner.tvAdSubText2,
                                      oldBanner.ivLogo, oldBanner.ivBannerAd, oldBanner.tvStart, defaultCatName);
                                  Bundle b = new Bundle();
                                  androidx.core.text.d.h(((InfinityBannerBinding2) binding.ivPlanBestValue).tvAdMainText, b, "Ad_Text_old");

                                  firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v_o", b);
                                } else {

                                  ((InfinityBannerBinding2) binding.ivPlanBestValue).rootLayout.setVisibility(View.GONE);
                                  ((LinearLayout) ((LayoutVariantBinding) binding.llPlan).rootView).setVisibility(View.VISIBLE);
                                  LayoutVariantBinding plan = (LayoutVariantBinding) binding.llPlan;
                                  CommonUtil.Companion.showInfinityBanner(getActivity(), (CardView) plan.firstView, (LinearLayout) plan.seventhView, plan.primaryText, plan.secondaryText, (TextView) plan.fourthView,
                                      (ImageView) plan.thirdView, (ImageView) plan.secondView, (TextView) plan.fifthView, defaultCatName);
                                  Bundle b = new Bundle();
                                  androidx.core.text.d.h(((LayoutVariantBinding) binding.llPlan).primaryText, b, "Ad_Text");
                                  firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v", b);
                                }
                              } else {
                                ((LayoutVariantBinding) binding.llPlan).primaryText.setText(StringRes.all_that_you_need_to_study);
                                ((LayoutVariantBinding) binding.llPlan).secondaryText.setText(StringRes.all_tests_all_videos_all_notes);
                              }
                              ((CardView) ((LayoutVariantBinding) binding.llPlan).firstView).setOnClickListener(new HeaderClickListener(this,7));
                              ((InfinityBannerBinding2) binding.ivPlanBestValue).cvInfinityBanner.setOnClickListener(new InfinityAdClickListener(this, 11));
                            } else {
                              ((LinearLayout) ((LayoutVariantBinding) binding.llPlan).rootView).setVisibility(View.GONE);
                              ((InfinityBannerBinding2) binding.ivPlanBestValue).rootLayout.setVisibility(View.GONE);
                            }
                            // Selecting the filter label is required for views that only animate,
                            // such as marquee text, while selected.
                            binding.tvPlanCostPrice.setSelected(true);
                            // Debounced on wall-clock time. A tap at 5000 ms opens the sheet and
                            // records 5000. A tap at 5600 differs by 600, which is not above 1000,
                            // so it is ignored. A tap at 6100 opens it again. Ignored taps leave
                            // lastFilterClickTime unchanged.
                            binding.tvPlanCostPrice.setOnClickListener(v -> {
                              long currentTime = System.currentTimeMillis();
                              if (currentTime - lastFilterClickTime > 1000L) {
                                // A new dialog is built on every accepted tap and stored in
                                // filterDialog, replacing the reference to the previous one.
                                filterDialog = new BottomSheetDialog(requireActivity());
                                View bottomSheetView = LayoutInflater.from(requireContext()).inflate(LayoutIds.filter_all_courses_bottom_sheet, null, false);

                                int bottomSheetRootId = ViewIds.hadingBottom;

                                // Each required sheet view is looked up and null-checked in turn;
                                // a missing one throws a NullPointerException naming its resource.
                                if ((TextView) androidx.cardview.widget.a.l(bottomSheetRootId, bottomSheetView) != null) {
                                  int radio1Id = ViewIds.radio_all_courses;
                                  RadioButton radioAllCourses = (RadioButton) androidx.cardview.widget.a.l(radio1Id, bottomSheetView);

                                  if (radioAllCourses != null) {
                                    int radioGroupId = ViewIds.radioGroup;

                                    if ((RadioGroup) androidx.cardview.widget.a.l(radioGroupId, bottomSheetView) != null) {
                                      int radio3Id = ViewIds.radio_infinity_courses;
                                      RadioButton radioInfinityCourses = (RadioButton) androidx.cardview.widget.a.l(radio3Id, bottomSheetView);

                                      if (radioInfinityCourses != null) {
                                        int radio4Id = ViewIds.radio_partner_courses;
                                        RadioButton radioPartnerCourses = (RadioButton) androidx.cardview.widget.a.l(radio4Id, bottomSheetView);

                                        if (radioPartnerCourses != null) {

                                          ConstraintLayout dialogRoot = (ConstraintLayout) bottomSheetView;
                                          // The binding groups the three radio buttons for the
                                          // listeners below.
                                          ReminderConfirmationBinding dialogBinding = new ReminderConfirmationBinding(dialogRoot, radioAllCourses, radioInfinityCourses, radioPartnerCourses, 3);

                                          filterDialog.setContentView(dialogRoot);

                                          // The bold font is loaded from the app assets and
                                          // applied only to whichever option matches filterType.
                                          Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf");

                                          // Values other than 0, 1 and 2 leave every option
                                          // unchecked and the font unchanged.
                                          switch (filterType) {
                                            case 0:
                                              radioPartnerCourses.setChecked(false);
                                              radioInfinityCourses.setChecked(false);
                                              radioAllCourses.setChecked(true);
                                              radioAllCourses.setTypeface(typeface);

                                              break;
                                            case 2:
                                              radioPartnerCourses.setChecked(true);
                                              radioInfinityCourses.setChecked(false);
                                              radioAllCourses.setChecked(false);
                                              radioPartnerCourses.setTypeface(typeface);
                                              break;
                                            case 1:
                                              radioPartnerCourses.setChecked(false);
                                              radioInfinityCourses.setChecked(true);
                                              radioAllCourses.setChecked(false);
                                              radioInfinityCourses.setTypeface(typeface);
                                              break;
                                          }

                                          // Each listener gets this fragment and the sheet
                                          // binding.
                                          radioAllCourses.setOnClickListener(new AllCoursesRadioListener(this,dialogBinding));

                                          radioPartnerCourses.setOnClickListener(new PartnerCoursesRadioListener(this,dialogBinding));

                                          radioInfinityCourses.setOnClickListener(new InfinityCoursesRadioListener(this,dialogBinding));

                                          filterDialog.show();
                                          // Recorded only after a successful show, so a throw
                                          // above leaves the debounce window unchanged.
                                          lastFilterClickTime = currentTime;
                                        } else {
                                          String errorMessage = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(radio4Id));
                                          throw new NullPointerException(errorMessage);
                                        }
                                      } else {
                                        String errorMessage = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(radio3Id));
                                        throw new NullPointerException(errorMessage);
                                      }
                                    } else {
                                      String errorMessage = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(radioGroupId));
                                      throw new NullPointerException(errorMessage);
                                    }
                                  } else {
                                    String errorMessage = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(radio1Id));
                                    throw new NullPointerException(errorMessage);
                                  }
                                } else {
                                  String errorMessage = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(bottomSheetRootId));
                                  throw new NullPointerException(errorMessage);
                                }
                              }
                            });

                            // Categories come from the host activity. The first entry becomes the
                            // starting selection, and an empty or missing list falls back to the
                            // stored defaults, matching the fallback in selectCategory.
                            categoriesOfInterest = ((RecommendedCourseActivity) requireActivity()).categoriesOfInterest;
                            if (categoriesOfInterest != null && categoriesOfInterest.size() != 0) {
                              selectedCategoryName = "" + categoriesOfInterest.get(0).getName();
                              selectedCategoryIds = "" + categoriesOfInterest.get(0).getId();

                            } else {
                              selectedCategoryIds = defaultCatId;
                              selectedCategoryName = defaultCatName;
                            }

                            // Taps on the already selected position are ignored, so reselecting a
                            // tab neither logs an event nor reloads.
                            ViewClickListener categoryClickListener = (int position, @NonNull View tvTitle) -> {
                              if (position != selectedCategoryPosition) {
                                selectedCategoryPosition = position;
                                firebaseAnalytics.logEvent("LearnScr_headercoursescr_exam_fltr_click", null);
                                selectCategory(position);
                              }
                            };

                            // Built with the same list the activity holds, which may be null; the
                            // 0 matches the starting selection made just above.
                            categoryAdapter = new CategoryAdapter(categoriesOfInterest, 0, categoryClickListener);
                            ((RecyclerView) binding.tvPopular).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            ((RecyclerView) binding.tvPopular).setAdapter(categoryAdapter);

                            // The tab row is hidden when there is at most one category, since
                            // there would be nothing to switch to.
                            if (categoriesOfInterest == null || categoriesOfInterest.size() <= 1) {
                              ((RecyclerView) binding.tvPopular).setVisibility(View.GONE);
                            } else {
                              ((RecyclerView) binding.tvPopular).setVisibility(View.VISIBLE);
                            }

                            // Runs the first load directly without setting
                            // selectedCategoryPosition, so it stays -1 until the user taps a tab.
                            selectCategory(0);

                            return (RelativeLayout) binding.ivCheckPlan;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a view lookup above returned null; i still holds that lookup's ID.
    String errorMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
    throw new NullPointerException(errorMessage);
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroyView() {
    // clear disposes pending requests but leaves the container usable, so a view created again
    // later can still add new subscriptions.
    disposables.clear();
    super.onDestroyView();
  }
}
