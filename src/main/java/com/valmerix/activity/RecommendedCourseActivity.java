/*
 * Shows a course screen with three learning counters above a two-tab pager of course lists, and
 * sends counter taps to detail screens. onCreate binds the views and keeps shared state
 * (preferences, analytics, user cache, binding) in fields. It also posts the tab and fragment
 * setup to run after it returns. Two listeners keep the selected tab and the pager page in step.
 * onResume first shows counts cached in preferences as JSON, then, when the network is up,
 * requests fresh counts through the REST client with a callback that is given this activity and
 * the request parameters.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActivityRecommendedCourseBinding;
import com.valmerix.databinding.PlaceholderLayoutBinding;
import com.valmerix.databinding.ToolbarLayoutBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecommendedCourseActivity extends AppCompatActivity implements View.OnClickListener
{
    public FirebaseAnalytics analytics;
    public String categoryName;
    /**
     * Starts as an empty list so it is usable when no category list is stored; onCreate replaces
     * it with the stored list after dropping its "All Courses" entries.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;
    /**
     * Created empty in onCreate and never filled in the shown code before the posted setup turns
     * it into JSON for the first page's arguments.
     */
    public ArrayList<Course> recommendedCourses;
    public SharedPreferences prefs;
    public UserCacheManager userCache;
    public ActivityRecommendedCourseBinding binding;
    /**
     * Three separate animator sets inflated from one resource, one per counter text view, because
     * setTarget on an AnimatorSet aims all of its children at a single target.
     */
    public AnimatorSet learningTimeAnimator, docVideoViewedAnimator, testAttemptedAnimator;

    /**
     * Each branch is a separate if, but view ids are distinct, so at most one runs. The doc/video
     * and test counters open the same screen and differ only in which boolean extra, "viewed" or
     * "attempted", is set to true.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llLearningTime)
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        if (view.getId() == R.id.llDocVideoViewed) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewed", true);
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
        if (view.getId() == R.id.llTestAttempted) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("attempted", true);
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
    }

    /**
     * Any missing required view ends in a NullPointerException below, so the rest of the setup
     * runs only when every view was found.
     */
    @Override
    @SuppressLint("ResourceType")
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View root = getLayoutInflater().inflate(R.layout.activity_recommended_course, null, false);
        // Binds the layout's views by hand and fails on the first required view that is missing
        int id;
        // The return at the end of this block is what skips the throw after it; any break jumps
        // straight to that throw.
        missingId:
        {
            // The app bar and options row are only checked for presence; neither is passed into
            // the binding.
            id = R.id.appBarLayout;
            if (androidx.cardview.widget.a.l(id, root) == null) break missingId;
            id = R.id.llDocVideoViewed;
            LinearLayout docVideoLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (docVideoLayout == null) break missingId;
            id = R.id.llLearningTime;
            LinearLayout learningTimeLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (learningTimeLayout == null) break missingId;
            id = R.id.llOptions;
            if (androidx.cardview.widget.a.l(id, root) == null) break missingId;
            id = R.id.llPlaceHolder;
            View placeHolderView = androidx.cardview.widget.a.l(id, root);
            if (placeHolderView == null) break missingId;
            PlaceholderLayoutBinding placeHolder = PlaceholderLayoutBinding.bind(placeHolderView);
            id = R.id.llShimmer;
            LinearLayout shimmer = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (shimmer == null) break missingId;
            id = R.id.llTestAttempted;
            LinearLayout testAttemptedLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (testAttemptedLayout == null) break missingId;
            id = R.id.tabSeparator2;
            View tabSeparator2 = androidx.cardview.widget.a.l(id, root);
            if (tabSeparator2 == null) break missingId;
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) androidx.cardview.widget.a.l(id, root);
            if (tabs == null) break missingId;
            id = R.id.toolbar;
            View toolbarView = androidx.cardview.widget.a.l(id, root);
            if (toolbarView == null) break missingId;
            ToolbarLayoutBinding.bind(toolbarView);
            id = R.id.tvDocVideoViewed;
            TextView tvDocVideoViewed = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvDocVideoViewed == null) break missingId;
            id = R.id.tvLearningTime;
            TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvLearningTime == null) break missingId;
            id = R.id.tvTestAttempted;
            TextView tvTestAttempted = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvTestAttempted == null) break missingId;
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, root);
            if (viewPager == null) break missingId;
            // The root is cast to RelativeLayout, so the layout's top-level view must be one.
            binding = new ActivityRecommendedCourseBinding((RelativeLayout) root, docVideoLayout, learningTimeLayout,
                    placeHolder, shimmer, testAttemptedLayout, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime,
                    tvTestAttempted, viewPager);
            setContentView(root);
            analytics = FirebaseAnalytics.getInstance(this);
            recommendedCourses = new ArrayList<>();
            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            userCache = new UserCacheManager(this);
            // The back button and title live in the included toolbar and are looked up after
            // setContentView, since before it findViewById would return null.
            ImageView ivBackButton = findViewById(R.id.ivBackButton);
            ivBackButton.setVisibility(View.VISIBLE);
            ivBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RecommendedCourseActivity.this.finish();
                }
            });
            ((TextView) findViewById(R.id.tvTitle)).setText(R.string.courses);
            // The runnable goes onto the main thread's queue, so it runs after onCreate has
            // returned and reads the fields set above.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    // With no stored name the default "0" is used, so the first tab would read "0
                    // " followed by the courses string.
                    categoryName = prefs.getString("catName", "0");
                    binding.tabs.getTabAt(0).setText(categoryName + " " + getString(R.string.courses));
                    TabLayout.Tab exploreTab = binding.tabs.getTabAt(1);
                    View exploreTabParent = exploreTab.parent;
                    // Throws when the second tab's parent is null, because that object's
                    // resources supply the tab text.
                    if (exploreTabParent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    exploreTab.setText(exploreTabParent.getResources().getText(R.string.explore_courses));
                    Gson gson = new Gson();
                    // recommendedCourses is still empty here, so Gson writes "[]" into the first
                    // fragment's arguments.
                    String recommendedCoursesJson = gson.toJson(recommendedCourses);
                    Bundle recommendedCoursesBundle = new Bundle();
                    recommendedCoursesBundle.putString("recommended_courses", recommendedCoursesJson);
                    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                    Bundle exploreCoursesBundle = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true);
                    exploreCoursesBundle.putBoolean("show_category_courses", true);
                    Fragment recommendedCoursesFragment = new RecommendedCourseFragment();
                    recommendedCoursesFragment.setArguments(recommendedCoursesBundle);
                    // Pages are added in this order, so page 0 is the recommended list and page 1
                    // is the explore list, matching tabs 0 and 1 used by the listeners below.
                    pagerAdapter.addFragment(recommendedCoursesFragment, "");
                    Fragment exploreCoursesFragment = new ExploreCourseFragment();
                    exploreCoursesFragment.setArguments(exploreCoursesBundle);
                    pagerAdapter.addFragment(exploreCoursesFragment, "");
                    binding.viewPager.setAdapter(pagerAdapter);
                    // A limit of 1 keeps one page on each side of the current one, so with only
                    // two pages both fragments stay alive while switching.
                    binding.viewPager.setOffscreenPageLimit(1);
                    binding.viewPager.setPageTransformer(false, new com.valmerix.util.CardPageTransformer());
                    // The shimmer is hidden only once the adapter is in place, so it covers the
                    // pager until the posted setup has run.
                    binding.shimmer.setVisibility(View.GONE);
                }
            });
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public final void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public final void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public final void onTabSelected(TabLayout.Tab tab) {
                    // Only two pages exist, so any position other than 0 maps to page 1.
                    if (tab.getPosition() == 0) {
                        binding.viewPager.setCurrentItem(0);
                    } else {
                        binding.viewPager.setCurrentItem(1);
                    }
                }
            });
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public final void onPageScrollStateChanged(int state) {
                }

                @Override
                public final void onPageSelected(int position) {
                    // Mirrors the tab listener above, so a swipe updates the highlighted tab; the
                    // explore-page event is logged each time page 1 becomes selected.
                    if (position == 0) {
                        binding.tabs.getTabAt(0).select();
                    } else {
                        binding.tabs.getTabAt(1).select();
                    }
                    if (position == 1) {
                        analytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                    }
                }
            });
            // Logged once per onCreate, not per resume.
            analytics.logEvent("LearnScr_headerCourseScr_courses_view", null);
            binding.learningTimeLayout.setOnClickListener(this);
            binding.docVideoLayout.setOnClickListener(this);
            binding.testAttemptedLayout.setOnClickListener(this);
            binding.placeHolder.tryAgainText.setOnClickListener(new TryAgainClickListener());
            binding.placeHolder.viewDownloadsCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    startActivity(new Intent(RecommendedCourseActivity.this, OfflineContentActivity.class));
                }
            });

            getIntent();
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "");
            // An empty string means no list was stored, and the field keeps its initial empty
            // list.
            if (!prefs.getString("CAT_ARRAYLIST", "").isEmpty()) {
                categoriesOfInterest = new Gson().fromJson(prefs.getString("CAT_ARRAYLIST", ""),
                        new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {}.getType());
                for (int i = 0; i < categoriesOfInterest.size(); i++) {
                    if (categoriesOfInterest.get(i).getName().equals("All Courses")) {
                        categoriesOfInterest.remove(i);
                        // Stepping back keeps the index on the element that shifted into the
                        // removed slot. For example, ["All Courses", "All Courses", "Maths"] loses
                        // both leading entries instead of skipping the second one.
                        i--;
                    }
                }
            }
            // Each animator set is only aimed at its text view here; nothing in this method starts
            // them.
            learningTimeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
            docVideoViewedAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
            testAttemptedAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
            learningTimeAnimator.setTarget(binding.tvLearningTime);
            docVideoViewedAnimator.setTarget(binding.tvDocVideoViewed);
            testAttemptedAnimator.setTarget(binding.tvTestAttempted);
            return;
        }
        // id still holds the last id assigned before the break, so the message names the first
        // view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Gson returns null for an empty string, so when no counts are cached the counters are
        // left as the layout defines them until a response arrives.
        UserAnalyticsCounts analyticsCounts = new Gson().fromJson(prefs.getString("GetUserAnalyticsCounts", ""),
                new TypeToken<UserAnalyticsCounts>() {}.getType());
        if (analyticsCounts != null) {
            showAnalyticsCounts(analyticsCounts);
        }
        // Cached counts are shown first so the screen has values while the network request is
        // pending; with no network only the cached values appear.
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
            CommonParams commonParams = androidx.compose.animation.core.j0.c(userCache, builder, "token", builder);
            // The callback gets this activity twice and both the string form and the parameter
            // object, so it can work with the same request data that was sent.
            RestClient.getApiService().getUserAnalyticsCounts(commonParams.getMap()).enqueue(new UserAnalyticsCountsCallback(this, this, commonParams.toString(), commonParams));
        }
    }

    /**
     * Called from onResume with cached counts. It fills all three counters and makes them visible
     * in one pass, so they appear together.
     */
    public final void showAnalyticsCounts(UserAnalyticsCounts analyticsCounts) {
        this.binding.tvTestAttempted.setText(String.valueOf(analyticsCounts.getTestsAttempted()));
        // Docs and videos share one counter, for example 3 docs viewed and 4 videos viewed show as
        // "7".
        int totalDocVideoViewed = analyticsCounts.getDocsViewed() + analyticsCounts.getVideosViewed();
        this.binding.tvDocVideoViewed.setText(String.valueOf(totalDocVideoViewed));
        this.binding.tvLearningTime.setVisibility(View.VISIBLE);
        this.binding.tvDocVideoViewed.setVisibility(View.VISIBLE);
        this.binding.tvTestAttempted.setVisibility(View.VISIBLE);
        // A missing learning time shows as "0m" and returns early; otherwise the stored value and
        // the "m" suffix are passed on together with the learning-time view.
        if (analyticsCounts.getLearningTime() == null) {
            this.binding.tvLearningTime.setText("0m");
            return;
        }

        android.support.v4.media.a.n(analyticsCounts.getLearningTime(), "m", this.binding.tvLearningTime);
    }
}
